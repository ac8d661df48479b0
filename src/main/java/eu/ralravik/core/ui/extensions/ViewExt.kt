package eu.ralravik.core.ui.extensions

import android.os.Build
import android.view.View

/**
 * Uses a software layer instead of hardware acceleration on devices whose model name contains GOOGLE_PIXEL_7
 */
fun View.switchOffHWAccelerationForImpactedDevices() {
    // Lowercased substring match, so "Pixel 7 Pro" and "Pixel 7a" also qualify.
    if (Build.MODEL.lowercase().contains(GOOGLE_PIXEL_7)) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }
}

const val GOOGLE_PIXEL_7 = "pixel 7"

/*
 * Activity helpers for screen metrics, font weight, system UI flags and orientation. Each function
 * reads or writes state on the activity's window or resources.
 */
package eu.ralravik.core.ui.extensions

import android.annotation.TargetApi
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Point
import android.os.Build
import android.view.View
import kotlin.math.pow
import kotlin.math.sqrt

fun Activity.getScreenHeightPx(): Int {
    val size = Point()
    windowManager.defaultDisplay.getRealSize(size)
    return size.y
}

/**
 * Returns the physical diagonal in inches by dividing real pixel width and height by each axis
 * dpi. For example, 1080x2400 px at 420 dpi gives 2.571 and 5.714 inches, so the diagonal is
 * sqrt(6.61 + 32.65), about 6.27.
 */
fun Activity.getScreenInches(): Float {
    val width: Float
    val height: Float

    with(Point()) {
        windowManager.defaultDisplay.getRealSize(this)
        width = x / resources.displayMetrics.xdpi
        height = y / resources.displayMetrics.ydpi
    }

    return sqrt(width.pow(2.0f) + height.pow(2.0f))
}

/**
 * Caps the system font weight adjustment at FONT_WEIGHT_ALLOWANCE
 */
@TargetApi(Build.VERSION_CODES.S)
fun Activity.ignoreFontWeightAdjustment() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // This only lowers the value: an adjustment at or below the allowance, including a
        // negative one, is left as is.
        if (resources.configuration.fontWeightAdjustment > FONT_WEIGHT_ALLOWANCE)
            resources.configuration.fontWeightAdjustment = FONT_WEIGHT_ALLOWANCE
    }
}

/**
 * @param[integer] system UI visibility flags, nothing is changed when null
 */
fun Activity.setUiVisibility(integer: Int?) {
    integer?.let { flags ->
        window.decorView.apply {
            systemUiVisibility = flags
        }
    }
}

fun Activity.getOrientationConfigAsActivityInfoFlag(): Int {
    // Landscape maps to the sensor variant so either landscape side is allowed, and any other
    // orientation falls back to the user's choice.
    return when (resources.configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        else -> ActivityInfo.SCREEN_ORIENTATION_USER
    }
}

fun Activity.goImmersive() {
    // The flags are assigned rather than OR-ed in, so any other visibility flags already on the
    // decor view are cleared.
    window.decorView.systemUiVisibility =
        (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

const val FONT_WEIGHT_ALLOWANCE = 1

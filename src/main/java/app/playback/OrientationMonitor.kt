/*
 * Turns device rotation readings into an orientation plus a landscape flag, and notifies the
 * listener only when either value changes. The last values are kept in the companion, so all
 * monitors share them. A new monitor reports nothing for an unchanged position unless it is
 * constructed with resetStatic. The sensor listener stays off until setEnabled(true) is called.
 */
package app.playback

import android.content.Context
import android.content.res.Configuration
import android.hardware.SensorManager
import android.view.OrientationEventListener

class OrientationMonitor(context: Context, resetStatic: Boolean = false) {
    private var enabled = true

    init {
        if (resetStatic) {
            lastOrientation = Configuration.ORIENTATION_UNDEFINED
            lastLandscape = null
        }
    }

    var listener: OnOrientationChangeListener? = null
    private val orientationListener = OrientationListener(context, this)

    fun setEnabled(value: Boolean) {
        enabled = value
        if (value) { orientationListener.enable() }
        else { orientationListener.disable() }
    }

    /**
     * This value is shared across instances and stays ORIENTATION_UNDEFINED until the first
     * reading.
     */
    fun getOrientation(): Int = lastOrientation

    private class OrientationListener(
        context: Context,
        private val orientationMonitor: OrientationMonitor
    ) : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
        override fun onOrientationChanged(degrees: Int) {
            if (degrees == ORIENTATION_UNKNOWN) return

            var orientation = Configuration.ORIENTATION_LANDSCAPE

            var landscape = false
            // Mapping: 60..140 gives LANDSCAPE with landscape true, 141..224 gives PORTRAIT with
            // true, 225..300 gives LANDSCAPE with false, and 0..59 or 301..359 gives PORTRAIT with
            // false.
            if (degrees in 60..300) {
                // 141..224 is upside-down portrait, 60..140 the second landscape side
                if (degrees in 141..224) {
                    orientation = Configuration.ORIENTATION_PORTRAIT
                    landscape = true
                } else if (degrees < 225) landscape = true
            } else {
                orientation = Configuration.ORIENTATION_PORTRAIT
            }

            // lastLandscape starts as null, so the first reading after a reset always notifies the
            // listener.
            if (orientation != lastOrientation || landscape != lastLandscape) {
                lastOrientation = orientation
                lastLandscape = landscape
                orientationMonitor.listener?.onOrientationChange(
                    orientationMonitor,
                    orientation,
                    landscape
                )
            }
        }
    }

    fun interface OnOrientationChangeListener {
        fun onOrientationChange(monitor: OrientationMonitor, orientation: Int, landscape: Boolean)
    }

    companion object {
        private var lastOrientation = Configuration.ORIENTATION_UNDEFINED
        private var lastLandscape: Boolean? = null
    }
}

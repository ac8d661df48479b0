/*
 * Maps Android orientation constants to readable names, and checks whether the current
 * configuration orientation fits an activity's requested screen orientation.
 */
package app.playback

import android.content.pm.ActivityInfo
import android.content.res.Configuration

object OrientationNames {
    /**
     * Expects an ActivityInfo requested-orientation value, not a Configuration orientation;
     * getOrientationShortName handles those.
     */
    fun getOrientationName(orientation: Int): String = when (orientation) {
        ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED -> "UNSPECIFIED"
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> "LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE -> "SENSOR_LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT -> "SENSOR_PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> "PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_USER -> "USER"
        ActivityInfo.SCREEN_ORIENTATION_BEHIND -> "BEHIND"
        ActivityInfo.SCREEN_ORIENTATION_SENSOR -> "SENSOR"
        ActivityInfo.SCREEN_ORIENTATION_NOSENSOR -> "NOSENSOR"
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> "FULL_SENSOR"
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> "REVERSE_LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT -> "REVERSE_PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> "USER_LANDSCAPE"
        ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT -> "USER_PORTRAIT"
        ActivityInfo.SCREEN_ORIENTATION_FULL_USER -> "FULL_USER"
        ActivityInfo.SCREEN_ORIENTATION_LOCKED -> "LOCKED"
        else -> "UNKNOWN"
    }

    /**
     * Takes a Configuration.orientation value; ORIENTATION_UNDEFINED and ORIENTATION_SQUARE fall
     * through to "UNKNOWN".
     */
    fun getOrientationShortName(orientation: Int): String = when (orientation) {
        Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
        Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
        else -> "UNKNOWN"
    }

    /**
     * True when the requested orientation allows the current one. UNSPECIFIED, SENSOR and
     * FULL_SENSOR fit both sides, the other accepted values fit only one side, and USER,
     * FULL_USER, NOSENSOR, BEHIND and LOCKED fit neither. Example: PORTRAIT with SENSOR_LANDSCAPE
     * gives false.
     */
    fun isOrientationCompatible(configOrientation: Int, activityOrientation: Int): Boolean = when (configOrientation) {
        Configuration.ORIENTATION_LANDSCAPE -> when (activityOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE -> true

            else -> false
        }
        // Portrait accepts the reverse and user portrait variants as well as the sensor-driven
        // ones, mirroring the landscape branch. A configuration that is neither landscape nor
        // portrait is never compatible.
        Configuration.ORIENTATION_PORTRAIT -> when (activityOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED,
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR,
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT,
            ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR -> true

            else -> false
        }
        else -> false
    }
}

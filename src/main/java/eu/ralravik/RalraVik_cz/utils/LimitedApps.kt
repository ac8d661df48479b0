package eu.ralravik.RalraVik_cz.utils

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.PowerManager
import android.provider.Settings
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.dialog.SimpleDialogFactory
import java.util.EnumMap

/**
 * Devices whose system limits this app in the background (battery optimisation on for it) may
 * deliver push notifications late or not at all.
 */
class LimitedApps private constructor() {

    /**
     * Warns the user once per alert type that the app is limited in the background; the positive
     * button opens the system's battery optimisation settings.
     */
    class LimitedAppsAlert private constructor(private val type: TYPE) {

        enum class TYPE(val shownPreferenceKey: String) {
            NOTIFICATION("LIMITED_APPS_ALERT_NOTIFICATION_SHOWN")
        }

        /**
         * Does nothing when the app is not limited or this type was already shown on this device.
         */
        fun showAlertType(activity: Activity) {
            if (!isLimited(activity)) return
            val preferences = activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            if (preferences.getBoolean(type.shownPreferenceKey, false)) return
            preferences.edit().putBoolean(type.shownPreferenceKey, true).apply()

            SimpleDialogFactory(
                activity,
                activity.getString(R.string.limited_apps_notification_title),
                activity.getString(R.string.limited_apps_notification_message),
                activity.getString(R.string.limited_apps_open_settings),
                activity.getString(R.string.limited_apps_not_now),
                null,
                { dialog, which ->
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        openBatteryOptimizationSettings(activity)
                    }
                    dialog.dismiss()
                }
            ).show()
        }

        private fun openBatteryOptimizationSettings(activity: Activity) {
            val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            }
        }

        companion object {
            private const val PREFERENCES = "LIMITED_APPS_ALERT_PREFS"
            private val instances = EnumMap<TYPE, LimitedAppsAlert>(TYPE::class.java)

            @JvmStatic
            fun getInstance(type: TYPE): LimitedAppsAlert = synchronized(instances) {
                instances.getOrPut(type) { LimitedAppsAlert(type) }
            }
        }
    }

    companion object {
        /**
         * True when the system applies battery optimisation to this app.
         */
        @JvmStatic
        fun isLimited(context: Context): Boolean {
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
                ?: return false
            return !powerManager.isIgnoringBatteryOptimizations(context.packageName)
        }
    }
}

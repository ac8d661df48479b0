/*
 * Shows a dialog about the floating window only when the app may draw overlays and a stored flag
 * allows it, and then clears that flag. showMessage checks the permission and reads the flag
 * through canDisplayMessage, which also refreshes displayingEnabled. It then calls
 * disableDisplaying whether or not the dialog appeared, so once the flag is stored as false, later
 * calls show nothing.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.provider.Settings

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.SimpleDialogFactoryMaker
import eu.ralravik.core.translate.Translate
import javax.inject.Inject

class FloatingWindowMessageManager @Inject constructor(
        private val translate: Translate,
        private val simpleDialogFactoryMaker: SimpleDialogFactoryMaker
) {

    /**
     * Cached copy of the stored flag; starting at true means the first disableDisplaying always
     * writes false.
     */
    private var displayingEnabled = true

    companion object {
        const val FW_MESSAGE_PREFS = "FW_MESSAGE_PREFS"
        const val CAN_SHOW_FW_MESSAGE = "CAN_SHOW_FW_MESSAGE"
    }

    fun disableDisplaying(activity: Activity) {
        // When the cache is already false the preference write is skipped, so repeated calls do no
        // work.
        if (displayingEnabled) {
            displayingEnabled = false
            activity.getSharedPreferences(
                FW_MESSAGE_PREFS,
                Context.MODE_PRIVATE
            )
                .edit()
                .putBoolean(CAN_SHOW_FW_MESSAGE, false)
                .apply()
        }
    }

    @SuppressLint("NewApi")
    fun showMessage(activity: Activity?) {
        if (activity != null) {
            // Without overlay permission the flag is not read, yet disableDisplaying below still
            // stores false.
            if (Settings.canDrawOverlays(activity) && canDisplayMessage(activity)) {
                simpleDialogFactoryMaker
                    .make(
                        activity,
                        translate.get(R.string.PHP_TRANS_PORTABLE_FLOATING_WINDOW_END_SUPPORT_TITLE),
                        translate.get(R.string.PHP_TRANS_PORTABLE_FLOATING_WINDOW_END_SUPPORT_MESSAGE),
                        translate.get(R.string.PHP_TRANS_CANCEL),
                        onClickListener = { di, i -> if (i == DialogInterface.BUTTON_POSITIVE) di.dismiss() },
                        iconRes = R.drawable.fw_message_image
                    )
                    .create()
                    .show()
            }
            disableDisplaying(activity)
        }
    }

    private fun canDisplayMessage(activity: Activity): Boolean {
        // A missing key reads as true, so the message stays allowed until something stores false.
        displayingEnabled = activity
                .getSharedPreferences(FW_MESSAGE_PREFS, Context.MODE_PRIVATE)
                .getBoolean(CAN_SHOW_FW_MESSAGE, true)
        return displayingEnabled
    }
}

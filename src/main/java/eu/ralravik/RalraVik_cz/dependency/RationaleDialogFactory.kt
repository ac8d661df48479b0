/*
 * Shows a message dialog with one button that runs a caller-supplied action.
 */
package eu.ralravik.RalraVik_cz.dependency

import android.app.Activity
import eu.ralravik.core.ui.dialog.SimpleDialogFactory

class RationaleDialogFactory(
    private val msgTxt: String,
    private val okButtonTxt: String
) {
    fun create(activity: Activity, callback: () -> Unit) {
        SimpleDialogFactory(activity,
            null,
            msgTxt,
            okButtonTxt,
            null,
            null,
            { dialogInterface, _ ->
                callback.invoke()
                // The callback runs before the dialog is dismissed, so it starts while the dialog
                // is still showing.
                dialogInterface.dismiss()
            }
        ).show()
    }
}

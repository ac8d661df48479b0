/*
 * Shows the sort-settings dialog stretched to full width, and refuses a second show until the
 * current one is dismissed, when the dismiss listener clears the flag again.
 */
package eu.ralravik.RalraVik_cz.myFs.sortSettingsDialog

import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.appcompat.app.AlertDialog

class ShowSortSettingsDialog {

    /**
     * Set when a show starts and cleared only by the dismiss listener.
     */
    private var dialogShownOnce = false

    fun showDialog(dialog: AlertDialog) {
        if (!dialog.isShowing && !dialogShownOnce) {
            dialogShownOnce = true
            dialog.show()
            dialog.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
            dialog.setOnDismissListener {
                dialogShownOnce = false
            }
        }
    }
}

/*
 * Static pair of calls used around a dialog's show: the first makes its window non-focusable and
 * copies system UI visibility, the second restores focusability.
 */
package eu.ralravik.core.ui.dialog

import android.view.Window
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE

class DialogFocusHelper {

    companion object {
        /**
         * @see DialogFocusFixed
         */
        fun disableFocusAndCopyUiVisibility(window: Window?, activityWindow: Window?) {
            window?.setFlags(FLAG_NOT_FOCUSABLE, FLAG_NOT_FOCUSABLE)

            // Copy the activity's system UI visibility to the dialog window.
            val oldSystemUiVisibility = activityWindow?.decorView?.systemUiVisibility
            // Without an activity window the dialog keeps its own visibility flags; a null dialog
            // window skips both steps.
            if (oldSystemUiVisibility != null) {
                window?.decorView?.systemUiVisibility = oldSystemUiVisibility
            }
        }

        /**
         * @see DialogFocusFixed
         */
        fun enableFocus(window: Window?) {
            window?.clearFlags(FLAG_NOT_FOCUSABLE)
        }
    }
}

package eu.ralravik.core.ui.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog
import eu.ralravik.core.ui.extensions.unwrapActivity

/**
 * Sets the FLAG_NOT_FOCUSABLE flag on the dialog window while it is being shown
 * and switches back after it is displayed.
 */
class AlertDialogFocusFixed(
    context: Context, themeResId: Int = 0
) : AlertDialog(context, themeResId) {

    /**
     * FLAG_NOT_FOCUSABLE must already be set when super.show() adds the window; focus is given
     * back right after.
     */
    override fun show() = DialogFocusHelper.run {
        disableFocusAndCopyUiVisibility(window, context.unwrapActivity()?.window)
        super.show()
        enableFocus(window)
    }

    open class Builder(context: Context, private val themeResId: Int = 0) :
        AlertDialog.Builder(context, themeResId) {

        /**
         * Builder dialogs are created as AlertDialogFocusFixed so their show() gets the focus
         * handling.
         */
        override fun create(): AlertDialog =
            AlertDialogFocusFixed(context, themeResId)
    }
}

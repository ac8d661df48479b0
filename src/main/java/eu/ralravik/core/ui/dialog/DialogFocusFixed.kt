/*
 * Dialog whose show makes its window non-focusable and copies the activity's system UI visibility,
 * then makes it focusable again.
 */
package eu.ralravik.core.ui.dialog

import android.content.Context
import androidx.activity.ComponentDialog
import eu.ralravik.core.ui.extensions.unwrapActivity

class DialogFocusFixed(
    context: Context,
    themeResId: Int
) : ComponentDialog(context, themeResId) {

    override fun show() = DialogFocusHelper.run {
        disableFocusAndCopyUiVisibility(window, context.unwrapActivity()?.window)
        super.show()
        enableFocus(window)
    }

}

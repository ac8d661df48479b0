/*
 * Supplies preview lambdas for the text field component, one filled and one empty. Both reuse a
 * single string resource for label and hint and pass a no-op change handler, so the value never
 * updates.
 */
package eu.ralravik.login.components.textInput.textfields

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import eu.ralravik.login.R

object TextFieldComponentPreviews {

    /**
     * Pairs a filled email value with isError set to true.
     */
    internal val textFieldComponentPreview: @Composable () -> Unit = {
        TextFieldComponent(
            value = "email@email.com",
            onValueChange = {},
            labelRes = R.string.PHP_TRANS_PORTABLE_USER_EMAIL_VERIFICATION_DESC,
            hintRes = R.string.PHP_TRANS_PORTABLE_USER_EMAIL_VERIFICATION_DESC,
            modifier = Modifier.fillMaxWidth(),
            isError = true,
        )
    }

    /**
     * Omits isError, so the component's default applies.
     */
    internal val textFieldComponentPreviewEmpty: @Composable () -> Unit = {
        TextFieldComponent(
            value = "",
            onValueChange = {},
            labelRes = R.string.PHP_TRANS_PORTABLE_USER_EMAIL_VERIFICATION_DESC,
            hintRes = R.string.PHP_TRANS_PORTABLE_USER_EMAIL_VERIFICATION_DESC,
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

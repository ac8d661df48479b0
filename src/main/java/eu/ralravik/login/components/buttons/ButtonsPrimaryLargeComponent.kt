/*
 * Wraps the shared IconButtonComponent as the login screen's large primary button, fixing its
 * colours from LsTheme and resolving its label from a string resource. Callers supply only the
 * text, the click handler and optional loading and enabled flags. The preview renders it inside
 * LsTheme, which must be present for the theme colours to be read.
 */
package eu.ralravik.login.components.buttons

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.R
import eu.ralravik.core.ui.compose.button.IconButtonComponent
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun ButtonsPrimaryLargeComponent(
    @StringRes textResource: Int,
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    isEnabled: Boolean = true,
    onButtonClicked: () -> Unit
) {
    // stringResource reads the current configuration, so the label follows locale changes on
    // recomposition; isLoading and isEnabled pass through unchanged for IconButtonComponent to
    // apply.
    IconButtonComponent(
        buttonText = stringResource(id = textResource),
        onClick = onButtonClicked,
        backgroundColor = LsTheme.colors.other.primaryButtonHighlight,
        textColor = LsTheme.colors.core.contentWhite,
        modifier = modifier,
        isEnabled = isEnabled,
        isLoading = isLoading
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun ButtonsPrimaryLargePreview() {
    LsTheme {
        // The trailing lambda binds to onButtonClicked, the last parameter, as a no-op.
        ButtonsPrimaryLargeComponent(R.string.app_name) {}
    }
}

/*
 * Same shape as the email variant, but with the Facebook icon and label: a transparent,
 * secondary-coloured IconButtonComponent whose only inputs are the click action and the modifier.
 * Its preview renders it inside LsTheme on a white background.
 */
package eu.ralravik.login.components.buttons.social

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.button.IconButtonComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.R

@Composable
fun ButtonsSocialFacebookSecondaryComponent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // As in the email button, the bare false is positional and takes the slot after leftIcon, so
    // the named arguments before it must keep their declared order.
    IconButtonComponent(
        buttonText = stringResource(R.string.PHP_TRANS_CONTINUE_VIA_FACEBOOK),
        onClick = onClick,
        backgroundColor = LsTheme.colors.other.transparent,
        textColor = LsTheme.colors.core.contentSecondary,
        modifier = modifier,
        leftIcon = R.drawable.ic_social_facebook,
        false
    )
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun FacebookPreview() {
    LsTheme {
        // An empty click lambda keeps taps in the preview from doing anything.
        ButtonsSocialFacebookSecondaryComponent(onClick = {})
    }
}

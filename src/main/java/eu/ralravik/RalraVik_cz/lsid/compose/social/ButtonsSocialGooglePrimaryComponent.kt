/*
 * Renders a login button inviting the user to continue with Google, drawn with the Google icon and
 * the theme's social button colour; the caller supplies the click handler and modifier, which pass
 * straight through to LoginScreenButton.
 */
package eu.ralravik.RalraVik_cz.lsid.compose.social

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.lsid.compose.LoginScreenButton
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun ButtonsSocialGooglePrimaryComponent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    LsTheme {
        LoginScreenButton(
            buttonText = stringResource(id = R.string.PHP_TRANS_CONTINUE_VIA_GOOGLE),
            leftIcon = R.drawable.ic_social_google,
            onClick = onClick,
            backgroundColor = LsTheme.colors.social.googleButton,
            textColor = LsTheme.colors.other.buttonHighlightContentPrimary,
            modifier = modifier,
            iconPaddingStart = ButtonsSocialGooglePrimaryComponentStyle.iconPaddingStart
        )
    }
}

/**
 * Shows the button inside LsTheme with an empty click handler and the default modifier.
 */
@Composable
private fun GooglePreview() {
    LsTheme {
        ButtonsSocialGooglePrimaryComponent({})
    }
}

/*
 * Draws the continue-via-email login button inside the theme, with a transparent background,
 * secondary text color and the email icon on the left. It passes the click handler and modifier
 * straight through to the shared login button.
 */
package eu.ralravik.RalraVik_cz.lsid.compose.social

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.lsid.compose.LoginScreenButton
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun ButtonsSocialEmailSecondaryComponent(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    LsTheme {
        LoginScreenButton(
            buttonText = stringResource(id = R.string.PHP_TRANS_CONTINUE_VIA_EMAIL),
            leftIcon = R.drawable.ic_social_email,
            onClick = onClick,
            backgroundColor = LsTheme.colors.other.transparent,
            textColor = LsTheme.colors.core.contentSecondary,
            modifier = modifier,
            false,
        )
    }
}

/**
 * This is a design-time preview only: the empty onClick makes taps do nothing, and the default
 * Modifier is used.
 */
@Preview
@Composable
private fun EmailPreview() {
    LsTheme {
        ButtonsSocialEmailSecondaryComponent(
            onClick = {}
        )
    }
}

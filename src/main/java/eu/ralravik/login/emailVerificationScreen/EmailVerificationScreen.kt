/*
 * Shows an email-verification prompt: a tinted icon, a heading, the localized confirmation
 * sentence with the user's address in bold, and two buttons. EmailVerificationScreen builds the
 * styled text and places Icon above InfoBox. InfoBox only renders what it is given and passes both
 * click callbacks unchanged to the accept button and the text button. The only state kept here is
 * the remembered styled text, and the caller decides what the clicks do.
 */
package eu.ralravik.login.emailVerificationScreen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.material.Text
import eu.ralravik.core.ui.compose.theme.LsDimensions
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.R
import eu.ralravik.login.components.ButtonsText
import eu.ralravik.login.components.buttons.ButtonsPrimaryLargeComponent

@Composable
public fun EmailVerificationScreen(
    email: String,
    onPositiveBtnClicked: () -> Unit,
    onNegativeBtnClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The email is passed to the resource as a format argument, so the resulting string normally
    // contains the address word for word, which the split below relies on.
    val rawText = stringResource(R.string.PHP_TRANS_PORTABLE_USER_ACCOUNT_VERIFICATION_CONFIRM_TEXT, email)
    // Renders the e-mail in bold inside the localized confirmation text
    val descText = remember(email) {
        val activeEmail = email
        val (firstPart, secondPart) = rawText.split(activeEmail).let {
            it.getOrNull(0) to it.getOrNull(1)
        }
        // Each part is appended only if it is present, while the address is always appended in
        // bold between them.
        buildAnnotatedString {
            firstPart?.let { append(it) }
            withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                append(activeEmail)
            }
            secondPart?.let { append(it) }
        }
    }
    // The sides use the shared large spacing and the top gap comes from the screen's own style
    // object; no bottom padding is applied.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = LsDimensions.spacing.largeSpacing,
                top = EmailVerificationScreenStyle.positionalSpacingLarge,
                end = LsDimensions.spacing.largeSpacing,
            ),
    ) {
        Icon()
        Spacer(Modifier.height(EmailVerificationScreenStyle.positionalSpacingMedium))
        InfoBox(
            descText,
            onPositiveBtnClicked,
            onNegativeBtnClicked,
        )
    }
}

/**
 * contentDescription is null, so accessibility services skip this image as decoration, and the
 * tint recolors the drawable to the theme's gray.
 */
@Composable
private fun Icon() {
    Image(
        painter = painterResource(R.drawable.icon_05_settings_email),
        contentDescription = null,
        modifier = Modifier.size(EmailVerificationScreenStyle.imageSize),
        contentScale = ContentScale.Fit,
        colorFilter = ColorFilter.tint(
            color = LsTheme.colors.core.contentGray,
        ),
    )
}

/**
 * Stacks the heading, the description, the accept button and the wrong-email text button, with an
 * equal medium gap between each.
 */
@Composable
private fun InfoBox(
    descText: AnnotatedString,
    onPositiveBtnClicked: () -> Unit,
    onNegativeBtnClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val theme = LsTheme
    Column(horizontalAlignment = Alignment.CenterHorizontally, modifier = modifier) {
        Text(
            text = stringResource(R.string.PHP_TRANS_PORTABLE_USER_EMAIL_VERIFICATION_DESC),
            color = theme.colors.foundation.accent,
            style = theme.typography.titles.h4,
        )
        Spacer(Modifier.height(LsDimensions.spacing.mediumSpacing))
        Text(
            text = descText,
            color = theme.colors.foundation.accent,
            textAlign = TextAlign.Center,
            style = theme.typography.main.caption2Regular,
        )
        Spacer(Modifier.height(LsDimensions.spacing.mediumSpacing))
        // The test tags give UI tests fixed handles on the two actions that do not depend on the
        // localized labels.
        ButtonsPrimaryLargeComponent(
            textResource = R.string.PHP_TRANS_PORTABLE_USER_ACCEPT_TEXT,
            modifier = Modifier.testTag("BTN_POSITIVE"),
            onButtonClicked = onPositiveBtnClicked,
        )
        Spacer(Modifier.height(LsDimensions.spacing.mediumSpacing))
        ButtonsText(
            text = stringResource(R.string.PHP_TRANS_PORTABLE_USER_PUT_WRONG_EMAIL),
            modifier = Modifier.testTag("BTN_NEGATIVE"),
            onClick = onNegativeBtnClicked,
        )
    }
}

/**
 * The preview wraps the screen in LsTheme because the composables read their colors and typography
 * from it.
 */
@Preview
@Composable
private fun Preview() = LsTheme {
    EmailVerificationScreen(
        email = "user@example.com",
        onPositiveBtnClicked = {},
        onNegativeBtnClicked = {},
    )
}

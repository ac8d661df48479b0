/*
 * Renders the privacy-policy string as centered clickable text. The caller annotates the raw
 * string, and each tap hands back that annotated string with the tapped character offset, so the
 * caller can find which link was hit.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun TermsOfUseText(
    onLinkClicked: (annotatedString: AnnotatedString, offset: Int) -> Unit,
    annotateText: (String) -> AnnotatedString
) {
    LsTheme {
        val annotatedString = annotateText(stringResource(R.string.PHP_TRANS_PORTABLE_LOGIN_PRIVACY_POLICY))
        // Keyed on both inputs so that a tap is always paired with the current text.
        val onClick = remember(onLinkClicked, annotatedString) {
            { offset: Int -> onLinkClicked(annotatedString, offset) }
        }
        ClickableText(
            text = annotatedString,
            style = LsTheme.typography.main.overline3Regular.copy(
                color = LsTheme.colors.core.contentSecondary,
                textAlign = TextAlign.Center
            ),
            onClick = onClick
        )
    }
}

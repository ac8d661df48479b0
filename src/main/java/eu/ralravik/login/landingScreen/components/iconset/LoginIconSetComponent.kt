/*
 * Renders one benefit item as a centred column, with a tinted icon above a centred caption. The
 * drawable and string resource ids are passed in and resolved at composition time, and the colours
 * and typography come from LsTheme. The preview wraps the item in LsTheme so those theme lookups
 * have values.
 */
package eu.ralravik.login.landingScreen.components.iconset

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.login.R

@Composable
fun LoginIconSetComponent(@DrawableRes icon: Int, @StringRes description: Int, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // contentDescription is null, so accessibility services skip the icon and the caption
        // below carries the meaning.
        Icon(
            painter = painterResource(id = icon), contentDescription = null, tint = LsTheme.colors.core.contentPrimary
        )
        // The gap between icon and caption comes from the shared LoginBenefitBoxItemStyle value
        // rather than a literal, so items stay evenly spaced.
        Spacer(modifier = Modifier.height(LoginBenefitBoxItemStyle.iconTextSpacer))
        Text(
            text = stringResource(id = description), color = LsTheme.colors.foundation.accent, textAlign = TextAlign.Center, style = LsTheme.typography.main.caption2Regular
        )
    }
}

@Preview
@Composable
private fun PreviewLoginBenefitBoxItem() {
    LsTheme {
        // The fixed 109.dp width narrows the column, so the preview shows how the centred caption
        // wraps.
        LoginIconSetComponent(
            icon = R.drawable.ic_benefit_audio,
            description = R.string.PHP_TRANS_ENJOY_AUDIO_COMMENTARY,
            modifier = Modifier.width(109.dp)
        )
    }
}

/*
 * Draws a full-width, rounded, highlighted box holding a centred title and description, both from
 * fixed string resources. The public composable sets the theme, shape and padding, then hands the
 * two resource ids to a private header that lays out the texts with a spacer between them.
 */
package eu.ralravik.RalraVik_cz.lsid.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
fun LoginBenefitBoxComponent(
    modifier: Modifier = Modifier,
) {
    // The box's shape and colour are read inside this wrapper, so they take the values this theme
    // supplies.
    LsTheme {
        // The caller's modifier comes first in the chain. Clip runs before background so the
        // highlight fills only the rounded shape; in the other order, square corners would show.
        Box(
            modifier = modifier
                .clip(LsTheme.shapes.medium)
                .background(color = LsTheme.colors.core.backgroundHighlight)
                .fillMaxWidth(),
        ) {
            // A fresh Modifier is used here, so nothing the caller passed is applied twice; the
            // padding keeps the texts off the rounded edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = LoginBenefitBoxStyle.inBoxPaddingWidth,
                        vertical = LoginBenefitBoxStyle.inBoxPaddingHeight,
                    ),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The header receives resource ids rather than strings, so it looks them up
                // itself.
                LoginBenefitBoxHeader(
                    title = R.string.PHP_TRANS_PORTABLE_REGISTRATION_TITLE,
                    description = R.string.PHP_TRANS_PORTABLE_REGISTRATION_MSG,
                )
            }
        }
    }
}

/**
 * The title and description must be string resource ids; the modifier is optional and this file's
 * only caller leaves it at the default.
 */
@Composable
private fun LoginBenefitBoxHeader(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @StringRes description: Int,
) {
    Column (
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(title),
            style = LsTheme.typography.titles.h3,
            color = LsTheme.colors.foundation.accent,
            textAlign = TextAlign.Center,
        )

        // The vertical gap between the title and the description comes from the shared style, not
        // from either text.
        Spacer(modifier = Modifier.height(LoginBenefitBoxStyle.headerSpacing))

        Text(
            text = stringResource(description),
            style = LsTheme.typography.main.caption2Regular,
            color = LsTheme.colors.foundation.accent,
            textAlign = TextAlign.Center,
        )
    }
}

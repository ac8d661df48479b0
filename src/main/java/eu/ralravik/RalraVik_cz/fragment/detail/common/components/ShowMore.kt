/*
 * Shows a full-width, centred row with caption-styled text followed by a tinted dropdown icon,
 * inside LsTheme. The row reacts to taps only when a callback is passed. The preview shows it with
 * a no-op click handler.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.common.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect

@Preview
@Composable
private fun Preview() {

    ShowMore(
        text = "Show more",
        modifier = Modifier,
        onClick = { }
    )
}

@Composable
fun ShowMore(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    LsTheme {
        // A null onClick falls back to a bare Modifier, so the row gets no ripple and no click
        // handling.
        val clickableModifier = onClick
            ?.let {
                Modifier.clickableWithLsRippleEffect(onClick = onClick)
            }
            ?: Modifier

        // The caller's modifier is chained last, after the click and semantics modifiers. It
        // therefore adds to them and is applied inside the clickable area rather than replacing
        // it.
        val rootModifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(clickableModifier)
            .semantics {
                // This description is fixed and does not follow the text argument.
                contentDescription = "Show more button"
            }
            .then(modifier)

        Row(
            modifier = rootModifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding is the only spacing between the text and the icon.
            Text(
                text = text,
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.spacing_l),
                        bottom = dimensionResource(R.dimen.spacing_l),
                        end = dimensionResource(R.dimen.spacing_m)
                    ),
                color = LsTheme.colors.foundation.accent,
                style = LsTheme.typography.main.caption2Regular
            )

            // The icon width comes from icon_size_s. Its tint is a colour resource rather than a
            // theme colour.
            Image(
                painter = painterResource(R.drawable.icon_01_action_dropdown),
                contentDescription = "Show more icon",
                colorFilter = ColorFilter.tint(colorResource(id = R.color.icon_primary)),
                modifier = Modifier.width(dimensionResource(id = R.dimen.icon_size_s))
            )
        }
    }
}

/*
 * Renders a live commentary comment as tagged text with clickable links, padded on every side;
 * each link tap passes its URL to onLinkClicked. The preview uses plain text.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.liveComments

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.core.ui.compose.TaggedText
import eu.ralravik.core.ui.compose.theme.LsTheme

@Composable
@Preview(showBackground = true)
private fun Preview() {
    LsTheme {
        EventLiveCommentsCricketComment(
            text = "actual",
            onLinkClicked = {},
        )
    }
}

/**
 * Applies LsTheme itself. The caller's modifier comes before the padding, so any size it sets
 * includes the padding.
 */
@Composable
fun EventLiveCommentsCricketComment(
    text: String,
    onLinkClicked: (url: String) -> Unit,
    modifier: Modifier = Modifier,
) = LsTheme {
        // The text colour is set to contentPrimary by copying the overline style, not passed as a
        // separate colour.
        TaggedText(
            text = text,
            modifier = modifier
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_xl),
                    top = dimensionResource(id = R.dimen.spacing_m),
                    end = dimensionResource(id = R.dimen.spacing_xl),
                    bottom = dimensionResource(id = R.dimen.spacing_m)
                ),
            style = LsTheme.typography.main.overline1Regular.copy(color = LsTheme.colors.core.contentPrimary),
            onLinkClicked = onLinkClicked,
            linksClickable = true,
        )
    }

/*
 * Draws a summary header row inside LsTheme, with the label at the start and optional secondary
 * text at the end. The label is always shown in upper case. Secondary text appears only when it is
 * non-empty, and its case, colour, style and test tag depend on isSecondaryImportant. The previews
 * render three variants: label only, label with secondary text, and label with important secondary
 * text.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.RalraVik_cz.R
import androidx.compose.material.Text

@Composable
fun EventSummaryHeader(model: EventSummaryHeaderModel, modifier: Modifier = Modifier) {
    LsTheme {
        // The row fills the width and takes a fixed height from StyleSummaryHeader. SpaceBetween
        // pushes the label to the start and the secondary text to the end.
        Row(
            modifier = modifier.background(LsTheme.colors.core.backgroundSecondary)
                .fillMaxWidth()
                .height(StyleSummaryHeader.headerHeight)
                .padding(
                    start = dimensionResource(id = R.dimen.spacing_xl),
                    end = dimensionResource(id = R.dimen.spacing_xl)
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = model.label.uppercase(),
                color = LsTheme.colors.core.contentSecondary,
                style = LsTheme.typography.main.overline1Bold
            )
            // With empty secondary text only the label is drawn, so it sits alone at the start.
            if (model.secondaryText.isNotEmpty()) {
                // Important secondary text copies the label's colour, bold style and upper case.
                // The "SECONDARY_TEXT_IMPORTANT" tag lets tests tell it apart.
                if (model.isSecondaryImportant) {
                    Text(
                        text = model.secondaryText.uppercase(),
                        color = LsTheme.colors.core.contentSecondary,
                        style = LsTheme.typography.main.overline1Bold,
                        modifier = Modifier.testTag("SECONDARY_TEXT_IMPORTANT")
                    )
                } else {
                    // Ordinary secondary text keeps its own case and uses a lighter regular style
                    // and colour, under the "SECONDARY_TEXT" tag.
                    Text(
                        text = model.secondaryText,
                        color = LsTheme.colors.core.backgroundSupportMid,
                        style = LsTheme.typography.main.overline6Regular,
                        modifier = Modifier.testTag("SECONDARY_TEXT")
                    )
                }
            }


        }
    }
}

@Composable
@Preview
private fun Preview() {
    EventSummaryHeader(model = EventSummaryHeaderModel("test"))
}

@Composable
@Preview
private fun Preview1() {
    EventSummaryHeader(model = EventSummaryHeaderModel("test", "some text"))
}

@Composable
@Preview
private fun Preview2() {
    // Setting isSecondaryImportant renders the uppercase bold branch.
    EventSummaryHeader(model = EventSummaryHeaderModel("test", "some text", isSecondaryImportant = true))
}

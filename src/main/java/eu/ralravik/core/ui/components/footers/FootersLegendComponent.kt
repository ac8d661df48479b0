/*
 * Renders a footer legend as a full-width column of rows, each pairing an icon with a title,
 * styled from LsTheme colors and typography. FootersLegendComponent checks the model's runtime
 * type and draws only the horizontal variant, handing its legends and a top-padded modifier to
 * HorizontalLegends. That function emits one LegendRow per entry, in list order.
 */
package eu.ralravik.core.ui.components.footers

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel
import eu.ralravik.multiplatform.components.footers.FootersLegendComponentModel.Legend
import eu.ralravik.multiplatform.components.footers.FootersLegendHorizontalComponentModel

@Composable
fun FootersLegendComponent(
    model: FootersLegendComponentModel,
    modifier: Modifier = Modifier,
) {
    // Any other model subtype renders nothing, and the caller's modifier goes unused in that case.
    if( model is FootersLegendHorizontalComponentModel ) {
        HorizontalLegends(
            model.legends,
            modifier.padding(top = FootersLegendComponentStyle.PARENT_TOP_PADDING)
        )
    }
}

@Composable
private fun HorizontalLegends(
    legends: List<Legend>,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier.fillMaxWidth().background(LsTheme.colors.core.backgroundPrimary)
    ) {
        // An empty list still produces the empty background-colored column.
        legends.forEach {
            LegendRow(it)
        }
    }
}

@Composable
private fun LegendRow(
    legend: Legend,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the padded margin is also filled with the
    // background color.
    Row(
        modifier.background(LsTheme.colors.core.backgroundPrimary).padding(
            start = FootersLegendComponentStyle.HORIZONTAL_PADDING,
            top = FootersLegendComponentStyle.TOP_PADDING,
            end = FootersLegendComponentStyle.HORIZONTAL_PADDING
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painterResource(legend.icon),
            contentDescription = null,
            modifier = Modifier.padding(end = FootersLegendComponentStyle.ICON_TEXT_PADDING)
        )
        Text(
            legend.title,
            color = LsTheme.colors.core.contentPrimary,
            style = LsTheme.typography.main.overline2Regular,
        )
    }
}

@Preview
@Composable
private fun PreviewHorizontal() {
    LsTheme {
    }
}

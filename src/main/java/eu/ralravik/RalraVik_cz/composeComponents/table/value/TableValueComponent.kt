/*
 * Renders one table cell value as a single centered line of text, styled by the model's type and
 * highlighted flag. The public composable maps the type to a theme content color. It then hands
 * that color, the model and the caller's modifier to a private helper, which picks the typography
 * and applies an optional fixed width. Both functions read colors and text styles from LsTheme, so
 * they must run inside that theme. A preview shows every type in plain and highlighted form.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.value

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

@Composable
fun TableValueComponent(
    model: TableValueComponentModel,
    modifier: Modifier = Modifier,
) {
    // The when is exhaustive over the five types, so adding a Type requires a new branch here.
    // QUATERNARY reuses contentTertiary, the same color as TERTIARY. Only the smaller overline
    // typography chosen in ResolvedText tells the two apart.
    when (model.type) {
        TableValueComponentModel.Type.PRIMARY ->
            ResolvedText(model = model, color = LsTheme.colors.core.contentPrimary, modifier = modifier)
        TableValueComponentModel.Type.SECONDARY ->
            ResolvedText(model = model, color = LsTheme.colors.core.contentSecondary, modifier = modifier)
        TableValueComponentModel.Type.TERTIARY ->
            ResolvedText(model = model, color = LsTheme.colors.core.contentTertiary, modifier = modifier)
        TableValueComponentModel.Type.LIVE ->
            ResolvedText(model = model, color = LsTheme.colors.core.contentLive, modifier = modifier)
        TableValueComponentModel.Type.QUATERNARY ->
            ResolvedText(model = model, color = LsTheme.colors.core.contentTertiary, modifier = modifier)
    }
}

@Composable
private fun ResolvedText(
    model: TableValueComponentModel,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // Two inputs select the style. QUATERNARY uses the overline2 family and every other type uses
    // caption2; highlighted picks Bold over Regular within that family. For example, SECONDARY
    // with highlighted true gives caption2Bold, and QUATERNARY with highlighted false gives
    // overline2Regular.
    val style =
        if (model.type == TableValueComponentModel.Type.QUATERNARY && model.highlighted) {
            LsTheme.typography.main.overline2Bold
        } else if (model.type == TableValueComponentModel.Type.QUATERNARY) {
            LsTheme.typography.main.overline2Regular
        } else if (model.highlighted) {
            LsTheme.typography.main.caption2Bold
        } else {
            LsTheme.typography.main.caption2Regular
        }

    Text(
        text = model.content,
        modifier = if (model.width != 0) modifier.width(model.width.dp) else modifier,
        color = color,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = style,
    )
}

@Preview
@Composable
private fun TableValueComponentPreview() {
    // The samples are wrapped in LsTheme so the color and typography lookups resolve. The column
    // stacks ten samples, a plain and a highlighted one for each type. The first sample passes 200
    // where the others pass 100, which shows the fixed-width path at two sizes.
    LsTheme {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            TableValueComponent(
                TableValueComponentModel(
                    "primary",
                    200,
                    false,
                    TableValueComponentModel.Type.PRIMARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "primary_highlighted",
                    100,
                    true,
                    TableValueComponentModel.Type.PRIMARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "secondary",
                    100,
                    false,
                    TableValueComponentModel.Type.SECONDARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "secondary_highlighted",
                    100,
                    true,
                    TableValueComponentModel.Type.SECONDARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "tertiary",
                    100,
                    false,
                    TableValueComponentModel.Type.TERTIARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "tertiary_highlighted",
                    100,
                    true,
                    TableValueComponentModel.Type.TERTIARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "live",
                    100,
                    false,
                    TableValueComponentModel.Type.LIVE,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "live_highlighted",
                    100,
                    true,
                    TableValueComponentModel.Type.LIVE,
                ),
            )
            // These last two samples cover the only type whose style differs from the rest. They
            // share the tertiary color but render in overline2 rather than caption2.
            TableValueComponent(
                TableValueComponentModel(
                    "QUATERNARY",
                    100,
                    false,
                    TableValueComponentModel.Type.QUATERNARY,
                ),
            )
            TableValueComponent(
                TableValueComponentModel(
                    "QUATERNARY_highlighted",
                    100,
                    true,
                    TableValueComponentModel.Type.QUATERNARY,
                ),
            )
        }
    }
}

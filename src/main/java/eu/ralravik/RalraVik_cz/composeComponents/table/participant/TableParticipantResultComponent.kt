/*
 * Draws one participant result row in Compose: an optional title cell on the left, then value
 * cells from the model. The row becomes clickable only when the model has a non-null raceStageId,
 * and a click hands that id to the caller's callback. The four previews render the same composable
 * with different models, to compare rows with and without values and with and without a stage id.
 */
package eu.ralravik.RalraVik_cz.composeComponents.table.participant

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.composeComponents.table.value.TableValueComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.core.ui.compose.utils.clickableWithLsRippleEffect
import eu.ralravik.multiplatform.components.table.TableParticipantResultComponentModel
import eu.ralravik.multiplatform.components.table.value.TableValueComponentModel

/**
 * Lays out one 40 dp high full-width row on the primary background color. Cells come from the
 * model: the title, if present, then every entry of values in list order. onRowClicked receives
 * the raceStageId and is never called while that id is null.
 */
@Composable
fun TableParticipantResultComponent(
    model: TableParticipantResultComponentModel,
    modifier: Modifier = Modifier,
    onRowClicked: (String) -> Unit,
) {
    // The ripple click modifier is added only for rows with a stage id. A null id gives a plain
    // Modifier, so the row shows no ripple and takes no clicks.
    val customModifier = if (model.raceStageId != null) {
        Modifier.clickableWithLsRippleEffect {
            // The id is read again inside the lambda and null-checked with let, because the outer
            // check does not carry into the lambda as a smart cast; if the id is null at click
            // time, nothing is invoked.
            model.raceStageId?.let { onRowClicked.invoke(it) }
        }
    } else {
        Modifier
    }
    // The caller's modifier is chained after the click, width, height and background modifiers, so
    // it adds to them rather than replacing them.
    Row(
        modifier = customModifier
            .fillMaxWidth()
            .height(40.dp)
            .background(LsTheme.colors.core.backgroundPrimary)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a title, the end padding is 4 dp when value cells follow and 16 dp when the title
        // is the only cell, so the text never touches the row edge.
        model.title?.let {
            TableParticipantGeneralComponent(
                it,
                modifier = Modifier.padding(
                    top = 0.dp,
                    bottom = 0.dp,
                    end = if (model.values.isNotEmpty()) 4.dp else 16.dp,
                    start = 16.dp,
                ),
            )
            // The weighted spacer takes all leftover width and pushes the value cells to the right
            // edge. Without a title there is no spacer, so Arrangement.Start places the values
            // from the left.
            Spacer(modifier = Modifier.weight(1f))
        }
        // An empty values list draws no value cells.
        model.values.forEach {
            TableValueComponent(it)
        }
    }
}

@Preview(name = "light_theme")
@Composable
private fun TableParticipantResultComponentPreview() {
    LsTheme {
        // Preview built from null and empty model arguments, with a click handler that does
        // nothing.
        TableParticipantResultComponent(
            TableParticipantResultComponentModel(
                null,
                emptyList(),
                null,
            ),
        ) {

        }
    }
}

@Preview(name = "light_theme")
@Composable
private fun TableParticipantResultComponentPreview2() {
    LsTheme {
        // Two values, no title and a null stage id, so the cells sit at the left and the row is
        // not clickable.
        TableParticipantResultComponent(
            TableParticipantResultComponentModel(
                title = null,
                values = listOf(
                    TableValueComponentModel(
                        content = "1:10,00%1:06,23%88,65",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "2.",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                ),
                raceStageId = null,
            ),
        ) {

        }
    }
}

@Preview(name = "light_theme")
@Composable
private fun TableParticipantResultComponentPreview3() {
    LsTheme {
        // Four values with a non-null raceStageId, so this preview shows the clickable variant
        // with its ripple.
        TableParticipantResultComponent(
            TableParticipantResultComponentModel(
                title = null,
                values = listOf(
                    TableValueComponentModel(
                        content = "1.",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "70",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "657",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "3:46,731",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                ),
                raceStageId = "",
            ),
        ) {

        }
    }
}

@Preview(name = "light_theme")
@Composable
private fun TableParticipantResultComponentPreview4() {
    LsTheme {
        // The same four values as the previous preview but with a null raceStageId, so the two
        // rows can be compared without the click modifier.
        TableParticipantResultComponent(
            TableParticipantResultComponentModel(
                title = null,
                values = listOf(
                    TableValueComponentModel(
                        content = "1.",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "70",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "657",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                    TableValueComponentModel(
                        content = "3:46,731",
                        width = 40,
                        highlighted = false,
                        type = TableValueComponentModel.Type.PRIMARY,
                    ),
                ),
                raceStageId = null,
            ),
        ) {

        }
    }
}

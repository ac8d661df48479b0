/*
 * Draws one fixed-height header bar for a table. The public composable lays out every
 * TableHeaderItemComponentModel in the model's values side by side in a single Row. The row sets
 * the height, width and background, and each cell's own drawing is left to
 * TableHeaderItemComponent. Three private previews render the bar with the same four centred
 * headers, and the third places it in a taller box to show that the bar keeps its own height.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.tableView

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import eu.ralravik.RalraVik_cz.composeComponents.table.header.TableHeaderItemComponent
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel

/**
 * Four centred headers, each 2 wide.
 */
@Preview
@Composable
private fun HeadersTableViewComponentPreview() {
    // Wrapped in LsTheme so the theme colours that the row reads come from this theme in the
    // preview.
    LsTheme {
        HeadersTableViewNoDuelComponent(
            HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        "S",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    ),
                    TableHeaderItemComponentModel(
                        "บ",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    ),
                    TableHeaderItemComponentModel(
                        "ทบ",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    ),
                    TableHeaderItemComponentModel(
                        "O",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    )
                )
            )
        )
    }
}

/**
 * The caller's modifier is applied before the modifiers set here, so any padding the caller adds
 * sits outside the 24dp height and the background. An empty values list still gives an empty 24dp
 * bar in the background colour.
 */
@Composable
fun HeadersTableViewNoDuelComponent(
    model: HeadersTableViewNoDuelComponentModel,
    modifier: Modifier = Modifier,
) {
    // Background comes after the size modifiers, so it fills exactly the full-width 24dp area.
    // Children are centred vertically within that height.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(24.dp)
            .background(LsTheme.colors.core.backgroundSecondary),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Entries are drawn in list order from left to right, one cell per entry.
        model.values.forEach {
            // weight(1f) on every cell splits the row width equally, whatever the model's third
            // argument holds. Four headers in a 360dp row get 90dp each. Because the weights take
            // up all the space, SpaceBetween leaves no gaps between cells.
            TableHeaderItemComponent(
                model = it,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * The same four headers as above.
 */
@Preview
@Composable
private fun HeadersTableViewNoDuelComponentPreview2() {
    LsTheme {
        HeadersTableViewNoDuelComponent(
            HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        "S",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    ),
                    TableHeaderItemComponentModel(
                        "บ",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    ),
                    TableHeaderItemComponentModel(
                        "ทบ",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    ),
                    TableHeaderItemComponentModel(
                        "O",
                        TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        2
                    )
                )
            )
        )
    }
}

/**
 * The same four headers inside a box taller than the row.
 */
@Preview
@Composable
private fun HeadersTableViewNoDuelComponentPreview3() {
    LsTheme {
        // The box is 27dp tall, but the row fixes its own height at 24dp. It therefore sits at the
        // box's top with 3dp of the box left empty below it.
        Box(modifier = Modifier.height(27.dp).fillMaxWidth()) {
            HeadersTableViewNoDuelComponent(
                HeadersTableViewNoDuelComponentModel(
                    listOf(
                        TableHeaderItemComponentModel(
                            "S",
                            TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                            2
                        ),
                        TableHeaderItemComponentModel(
                            "บ",
                            TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                            2
                        ),
                        TableHeaderItemComponentModel(
                            "ทบ",
                            TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                            2
                        ),
                        TableHeaderItemComponentModel(
                            "O",
                            TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                            2
                        )
                    )
                )
            )
        }
    }

}

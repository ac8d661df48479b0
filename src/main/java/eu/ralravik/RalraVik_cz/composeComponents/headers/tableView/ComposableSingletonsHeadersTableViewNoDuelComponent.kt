/*
 * Three composable lambdas that each lay out a fixed sample of table header rows built by
 * HeadersTableViewNoDuelComponent. Each lambda stacks two rows in a full-width Column, and in
 * every row the four items share one weight value: 70 in the upper row and 120 in the lower one.
 * The lambdas differ only in the type of the first item (LEADING, TRAILING or CENTER), while the
 * other three items are always CENTER. So comparing the rows within a lambda isolates the effect
 * of weight, and comparing lambdas isolates the effect of the first item's type. Nothing here
 * holds state or takes input, so the lambdas can be invoked in any order.
 */
package eu.ralravik.RalraVik_cz.composeComponents.headers.tableView

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import eu.ralravik.multiplatform.components.headers.tableView.HeadersTableViewNoDuelComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel

/**
 * Pairs a LEADING first column with three CENTER columns. Arrangement.Top and Alignment.Start
 * place the two rows from the top edge, aligned to the start side, and fillMaxWidth lets the
 * Column take the full available width so the header rows have the whole width to lay themselves
 * out in.
 */
internal val lambda1: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Upper row, with weight 70 on all four items. Because the item texts and types match the
        // row below, any visible difference between the two rows comes only from the weight passed
        // to TableHeaderItemComponentModel.
        HeadersTableViewNoDuelComponent(
            model = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        text = "LEADING",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.LEADING,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER1",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER2",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER3",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                ),
            ),
        )

        // Lower row, repeating the texts and types of the row above with weight 120 on every item.
        // Changing one weight here without changing the other three would mix two variables in the
        // comparison.
        HeadersTableViewNoDuelComponent(
            model = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        text = "LEADING",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.LEADING,
                        weight = 120,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER1",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 120,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER2",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 120,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER3",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 120,
                    ),
                ),
            ),
        )
    }
}

/**
 * Same two-row layout as lambda1, but the first item is TRAILING instead of LEADING, so it shows
 * how that type renders next to CENTER columns.
 */
internal val lambda2: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Row with weight 70; it matches the first row of lambda1 except that the first item is
        // TRAILING and its text reads "TRAILING".
        HeadersTableViewNoDuelComponent(
            model = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        text = "TRAILING",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER1",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER2",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER3",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                ),
            ),
        )

        // Row with weight 120, pairing with the row above the same way the second row of lambda1
        // pairs with its first.
        HeadersTableViewNoDuelComponent(
            model = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        text = "TRAILING",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.TRAILING,
                        weight = 120,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER1",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 120,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER2",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 120,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER3",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 120,
                    ),
                ),
            ),
        )
    }
}

/**
 * Case with no LEADING or TRAILING item: all four items are CENTER, which gives a baseline for the
 * other two lambdas.
 */
internal val lambda3: @Composable () -> Unit = {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Weight 70 row made only of CENTER items; the first text "CENTER" only tells it apart
        // from the numbered columns.
        HeadersTableViewNoDuelComponent(
            model = HeadersTableViewNoDuelComponentModel(
                listOf(
                    TableHeaderItemComponentModel(
                        text = "CENTER",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER1",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER2",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                    TableHeaderItemComponentModel(
                        text = "CENTER3",
                        type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                        weight = 70,
                    ),
                ),
            ),
        )

        // Weight 120 counterpart of the row above, with the same four texts and types in the same
        // order.
        HeadersTableViewNoDuelComponent(model = HeadersTableViewNoDuelComponentModel(
            listOf(
                TableHeaderItemComponentModel(
                    text = "CENTER",
                    type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                    weight = 120,
                ),
                TableHeaderItemComponentModel(
                    text = "CENTER1",
                    type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                    weight = 120,
                ),
                TableHeaderItemComponentModel(
                    text = "CENTER2",
                    type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                    weight = 120,
                ),
                TableHeaderItemComponentModel(
                    text = "CENTER3",
                    type = TableHeaderItemComponentModel.TableHeaderItemType.CENTER,
                    weight = 120,
                ),
            ),
        ))
    }
}

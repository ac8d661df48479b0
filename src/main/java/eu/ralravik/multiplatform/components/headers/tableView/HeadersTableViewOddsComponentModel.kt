/*
 * Holds a single left cell text plus any number of right cell texts.
 */
package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

data class HeadersTableViewOddsComponentModel(
    val leftCell: String,
    val rightCells: List<String>
) : EmptyConfigUIComponentModel

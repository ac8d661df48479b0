/*
 * Carries the header items of a table view header; data-class equality compares the list element
 * by element, in order.
 */
package eu.ralravik.multiplatform.components.headers.tableView

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel
import eu.ralravik.multiplatform.components.table.TableHeaderItemComponentModel

data class HeadersTableViewNoDuelComponentModel(
    val values: List<TableHeaderItemComponentModel>
) : EmptyConfigUIComponentModel

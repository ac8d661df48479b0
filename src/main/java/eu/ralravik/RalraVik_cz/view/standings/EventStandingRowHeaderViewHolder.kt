/*
 * Binds the standings table header layout once and exposes its views: the division and group
 * headers with their dividers, the container that receives dynamic columns, and the two fixed
 * column labels. It also holds a list of dynamic column views, which starts empty.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.databinding.StandingTableHeaderContainerBinding

class EventStandingRowHeaderViewHolder(internal var root: View) {
    val binding = StandingTableHeaderContainerBinding.bind(root)
    val headerDivisionDivider: View = binding.divisionDivider
    val headerDivision = binding.headerDivision
    val header = binding.header
    val headerDivider = binding.headerDivider
    val headerContainerLabel = binding.tableHeaderLabel
    val columnLabel0 = binding.columnLabel0
    val columnLabel1 = binding.columnLabel1
    val columns : MutableList<TextView> = mutableListOf() // my factory support only this type
}

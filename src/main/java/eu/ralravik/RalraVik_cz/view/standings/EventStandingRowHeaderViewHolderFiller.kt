/*
 * Fills a standings table header for one team group. It decides which of the division and
 * group-name headers to show, writes the two fixed column labels, then supplies one label view for
 * each entry in the group's column widths. The holder's column views carry over between fills
 * through DynamicColumnFactory, which inflates views only for indices the holder does not yet
 * have.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.content.Context
import android.view.View

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.ui.extensions.getDpToPx

class EventStandingRowHeaderViewHolderFiller(
    private val dynamicColumnFactory: DynamicColumnFactory =
        DynamicColumnFactory(R.layout.fragment_standing_table_row_header_textview),
    private val layoutInflaterGetterFactory: () -> LayoutInflaterGetter = {LayoutInflaterGetter()}
) : ViewHolderFiller<EventStandingRowHeaderViewHolder, TeamGroup> {

    companion object {
        /**
         * Labels 0 and 1 go to the fixed columnLabel0 and columnLabel1, so dynamic column i shows
         * label i + 2.
         */
        private const val OFFSET_DEFAULT_LABELS = 2
    }

    override fun fillHolder(context: Context, holder: EventStandingRowHeaderViewHolder, teamGroup: TeamGroup) {
        var division = teamGroup.divisionType
        var groupName = teamGroup.groupName


        // Each header is shown only when its value is non-null.
        var divisionVisible = division?.let { View.VISIBLE } ?: View.GONE
        var groupNameVisible = groupName?.let { View.VISIBLE } ?: View.GONE

        // A group that has a name but no division type, and is not in a division, shows that name
        // in the division header and hides the group header. For example, a name "A" with a null
        // divisionType appears as the division "A".
        if(hasOnlyGroupNames(teamGroup)){
            groupName = ""
            division = teamGroup.groupName
            divisionVisible = View.VISIBLE
            groupNameVisible = View.GONE
        }

        holder.headerDivisionDivider.visibility = divisionVisible
        holder.headerDivision.visibility = divisionVisible
        holder.headerDivision.text = division

        holder.headerDivider.visibility = groupNameVisible
        holder.header.visibility = groupNameVisible
        holder.header.text = groupName
        holder.columnLabel0.text = teamGroup.getColumnLabel(0)
        holder.columnLabel1.text = teamGroup.getColumnLabel(1)

        // A fresh getter is made for each fill, and the factory asks it for an inflater only when
        // a view must be created.
        val layoutInflaterGetter = layoutInflaterGetterFactory()

        // Column views already in holder.columns are reused; only missing indices are inflated. A
        // reused view takes this group's width, and views past this group's columns are hidden.
        for(columnIndex in 0 until teamGroup.columns.widths.size){
            val textView = dynamicColumnFactory.createColumn(context, layoutInflaterGetter,
                holder.columns, columnIndex, holder.headerContainerLabel, teamGroup.columns.widths[columnIndex])
            textView.text = teamGroup.getColumnLabel(columnIndex + OFFSET_DEFAULT_LABELS)
            textView.layoutParams = textView.layoutParams.apply { width = getDpToPx(teamGroup.columns.widths[columnIndex].toIntOrNull() ?: 0) }
            textView.visibility = View.VISIBLE
        }
        holder.columns.drop(teamGroup.columns.widths.size).forEach { it.visibility = View.GONE }
    }

    private fun hasOnlyGroupNames(group: TeamGroup) : Boolean =
        group.groupName != null && group.divisionType == null && !group.isInDivision
}

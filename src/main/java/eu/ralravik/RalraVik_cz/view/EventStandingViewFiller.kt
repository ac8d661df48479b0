/*
 * Creates or reuses list rows for a standings table: group headers and team rows. Each method
 * takes a possibly recycled view. It reuses that view when its tag already holds the matching
 * holder type. Otherwise it inflates the layout and stores a new holder as the tag. Binding is
 * then passed to the injected filler for that row kind.
 */
package eu.ralravik.RalraVik_cz.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.standings.Team
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolder
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowHeaderViewHolderFiller
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolder
import eu.ralravik.RalraVik_cz.view.standings.EventStandingRowViewHolderFiller

class EventStandingViewFiller(
    private val eventStandingRowViewHolderFiller: EventStandingRowViewHolderFiller,
    private val eventStandingRowHeaderViewHolderFiller: EventStandingRowHeaderViewHolderFiller
) : ViewFiller() {

    fun fillTeamGroupView(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup,
        teamGroup: TeamGroup
    ): View {
        val rowView: View
        val holder: EventStandingRowHeaderViewHolder
        val tag = view?.tag

        // Checking the tag's type means a recycled team row offered here is not reused, and a
        // fresh header is inflated instead.
        if (view != null && tag is EventStandingRowHeaderViewHolder) {
            rowView = view
            holder = tag
        } else {
            // attachToRoot is false, so the parent only provides layout params and the caller adds
            // the returned view.
            rowView =
                inflater.inflate(R.layout.standing_table_header_container, parent, false)

            holder = EventStandingRowHeaderViewHolder(rowView)
            rowView.tag = holder
        }
        // Binding uses the parent's context, and it runs for both reused and new rows.
        eventStandingRowHeaderViewHolderFiller.fillHolder(parent.context, holder, teamGroup)
        return rowView
    }

    fun fillTeamView(
        inflater: LayoutInflater,
        view: View?,
        parent: ViewGroup,
        team: Team
    ): View {
        val rowView: View
        val holder: EventStandingRowViewHolder
        val tag = view?.tag

        // The same type check as for headers: a recycled header view is never filled as a team
        // row.
        if (view != null && tag is EventStandingRowViewHolder) {
            rowView = view
            holder = tag
        } else {
            rowView =
                inflater.inflate(R.layout.standing_table_row, parent, false)

            holder = EventStandingRowViewHolder(rowView)
            rowView.tag = holder
        }
        eventStandingRowViewHolderFiller.fillHolder(parent.context, holder, team)
        return rowView
    }
}

/*
 * Looks up, once per inflated row view, every view that EventH2HRowFiller writes to. It also hides
 * the odds, service and extra-row sections, which this row does not use. The sub-holders receive
 * the root and find their own views.
 */
package eu.ralravik.RalraVik_cz.view

import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder

class EventH2HRowHolder(var root: View) {
    val mgIconOrDateHolder: MgIconOrDateHolder
    val participantImageHome: ImageLoaderView?
    val participantImageAway: ImageLoaderView?
    val eventViewHolder: EventViewFiller.EventViewHolder
    val winLoseIconHolder: WinLoseIconHolder
    val eventStage: TextView

    init {
        mgIconOrDateHolder = MgIconOrDateHolder(root)
        // The logos are nullable because a layout may lack these ids.
        participantImageHome = root.findViewById(R.id.participant_logo_home)
        participantImageAway = root.findViewById(R.id.participant_logo_away)
        // The holder starts empty, and its view fields are assigned just below from this row's
        // ids, before any fill runs.
        eventViewHolder = EventViewFiller.EventViewHolder()
        winLoseIconHolder = WinLoseIconHolder(root)
        eventStage = root.findViewById(R.id.event_list_part_stage)
        eventViewHolder.homeName = root.findViewById(R.id.home)
        eventViewHolder.awayName = root.findViewById(R.id.away)
        eventViewHolder.homeResultCurrent = root.findViewById(R.id.event_list_result_home)
        eventViewHolder.awayResultCurrent = root.findViewById(R.id.event_list_result_away)
        eventViewHolder.resultRoot = root.findViewById(R.id.event_list_result)

        // The odds view is dereferenced without a null check, so the layout must contain it. The
        // service and extra-row views may be absent.
        root.findViewById<View>(R.id.event_list_odds).visibility = View.GONE
        root.findViewById<View>(R.id.event_list_service)?.visibility = View.GONE
        root.findViewById<View>(R.id.event_list_extra_row)?.visibility = View.GONE
    }
}

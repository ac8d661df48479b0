/*
 * Adds navigation on top of EventListDuelFiller: each fill makes the row open its event's detail,
 * then hands binding to that filler.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item.filler

import eu.ralravik.RalraVik_cz.view.league.NavigatorHelper
import eu.ralravik.multiplatform.ui.ViewFiller

class EventListDuelTimelineFiller(
    private val eventListDuelFiller: EventListDuelFiller
) : ViewFiller<EventListDuelModel, EventListDuelHolder> {
    override fun fill(model: EventListDuelModel, viewHolder: EventListDuelHolder) {
        // The listener is replaced on every fill, so a reused row always opens the event it now
        // shows.
        viewHolder.root.setOnClickListener {
            NavigatorHelper().navigateToEventDetail(model.eventModel.id, model.eventModel.sportId)
        }
        eventListDuelFiller.fill(model, viewHolder)
    }
}

/*
 * Fills a no-duel event list row for the timeline. It wires a tap on the row to the no-duel event
 * detail screen, binds the my-games icon to the event and sets the row background. It then hands
 * the holder to the wrapped NoDuelEventFiller for the remaining content.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.league.NavigatorHelper
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller

class NoDuelEventTimelineFiller(private val noDuelEventFiller: NoDuelEventFiller,
                                private val navigatorHelper: NavigatorHelper = NavigatorHelper(),
                                private val eventInMyTeamsResolver: EventInMyTeamsResolver = EventInMyTeamsResolver()) : ViewHolderFiller<NoDuelEventListViewHolder, NoDuelEventModel> {

    override fun fillHolder(context: Context, holder: NoDuelEventListViewHolder, model: NoDuelEventModel) {
        // The ids are read into locals when the row is filled, so the click listener navigates
        // with this model's values.
        val homeEventParticipantId = model.eventModel.homeEventParticipantId
        val noDuelId = model.eventModel.noDuelId
        val sportId = model.eventModel.sportId
        val entity = model.eventModel.entity
        holder.contentView.setOnClickListener {
            navigatorHelper.navigateToNoDuelEventDetail(
                homeEventParticipantId, noDuelId,
                sportId
            )
        }
        holder.myGamesIcon.setEvent(model.myGamesEventEntity) {
            eventInMyTeamsResolver.resolve(entity)
        }
        holder.contentView.setBackgroundResource(R.drawable.bg_event_list)
        noDuelEventFiller.fillHolder(context, holder, model)
    }
}

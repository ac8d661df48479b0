/*
 * Binds one head-to-head row model onto an EventH2HRowHolder. fill is the only public entry point.
 * It first passes the date or icon slot and the win/lose icon to their own fillers. It then sets
 * the row background, the stage label, and the participant names, results and images. Each
 * collaborator is a constructor parameter with a default, so other implementations can be passed
 * in. The class keeps no per-row state, so one instance can fill any number of holders in turn.
 */
package eu.ralravik.RalraVik_cz.view

import android.view.View

import androidx.core.content.ContextCompat

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantImageModel
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconFiller
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconModel
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.ResolverMultiplatform
import eu.ralravik.multiplatform.config.Settings

class EventH2HRowFiller(
    private val mgIconOrDateFiller: MgIconOrDateFiller = MgIconOrDateFiller(),
    private val winLoseIconFiller: eu.ralravik.multiplatform.ui.ViewFiller<WinLoseIconModel, WinLoseIconHolder> = WinLoseIconFiller(),
    private val participantImageFiller: ViewHolderFiller<ImageLoaderView, ParticipantImageModel> = ParticipantImageFiller(),
    private val eventViewFiller: EventViewFiller = EventViewFiller.createForEventList(),
    private val configResolver: ResolverMultiplatform = ConfigResolver
) : eu.ralravik.multiplatform.ui.ViewFiller<EventH2HViewFiller.RowDataModel, EventH2HRowHolder> {

    /**
     * Names and results are filled through the shared EventViewFiller. The home and away images
     * are filled separately, and each nullable image view from the holder is handed to the image
     * filler as it is.
     */
    private fun fillParticipants(model: EventH2HViewFiller.RowDataModel, holder: EventH2HRowHolder) {
        eventViewFiller.fillEventViewHolder(holder.root.context, holder.eventViewHolder, model)
        participantImageFiller.fillHolder(holder.root.context, holder.participantImageHome, model.homeParticipantImage)
        participantImageFiller.fillHolder(holder.root.context, holder.participantImageAway, model.awayParticipantImage)

    }

    private fun fillStage(model: EventH2HViewFiller.RowDataModel, holder: EventH2HRowHolder) {
        // getById can return null for an id it does not know. Both that case and Finished leave
        // the label empty, so a refilled holder never keeps an older stage text.
        val stage = EventStage.getById(model.stageId)
        holder.eventStage.text = if (stage == null || stage == EventStage.Finished) {
            ""
        } else {
            // The short name comes from the sport's default settings. A stage that has no short
            // name also yields an empty string.
            val settings = Settings.getDefault(model.sportId)
            configResolver.forSettings(settings).names.eventStageNames.getShortName(stage) ?: ""
        }
    }

    private fun setBackground(model: EventH2HViewFiller.RowDataModel, holder: EventH2HRowHolder) {
        // The row whose event is the source event, for example both ids 42, gets the highlight
        // colour; every other row gets the selector drawable. Both branches set a background, so a
        // holder filled again for another event loses an earlier highlight.
        if (model.sourceEventId == model.eventId) {
            holder.root.setBackgroundColor(ContextCompat.getColor(holder.root.context, R.color.highlighted_background))
        } else {
            holder.root.background = ContextCompat.getDrawable(holder.root.context, R.drawable.bg_list_selector)
        }
    }

    override fun fill(model: EventH2HViewFiller.RowDataModel, viewHolder: EventH2HRowHolder) {
        mgIconOrDateFiller.fill(model.startTimeDateModel, viewHolder.mgIconOrDateHolder)
        // With no win/lose model, the winner icon is hidden if the layout has one, so an icon from
        // an earlier fill does not stay visible.
        model.winLoseIconModel?.also {
            winLoseIconFiller.fill(it, viewHolder.winLoseIconHolder)
        } ?: run {
            viewHolder.winLoseIconHolder.winnerIcon?.visibility = View.GONE
        }
        setBackground(model, viewHolder)
        fillStage(model, viewHolder)
        fillParticipants(model, viewHolder)
    }
}

/*
 * Binds the golf header by handing the model's parts to their own fillers: the first participant,
 * the rank, the results and the info sentence. A null part skips its filler, so those views keep
 * what an earlier fill put there. The info line is handled only when the layout has one; a null
 * sentence hides it, otherwise the sentence filler writes it.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.header.noduel

import android.content.Context
import android.view.View
import android.widget.TextView
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsHolder
import eu.ralravik.RalraVik_cz.view.event.list.item.GolfResultsModel
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankModel
import eu.ralravik.RalraVik_cz.view.participant.ParticipantPageInfoViewHolder
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundModel

/**
 * Fills the golf event detail header from a GolfViewModel. Parts the model does not hold are left
 * as they are; the info line is hidden when the model has none.
 */
class GolfViewFiller(
    private val participantFiller: ViewHolderFiller<ParticipantPageInfoViewHolder, ParticipantViewModel>,
    private val rankFiller: ViewHolderFiller<TextView, ParticipantRankModel>,
    private val golfResultsFiller: ViewHolderFiller<GolfResultsHolder, GolfResultsModel>,
    private val infoSentenceFiller: ViewFiller<TextWithBackgroundModel, eu.ralravik.multiplatform.ui.view.TextView>
) : ViewHolderFiller<GolfViewHolder, GolfViewModel> {

    /**
     * Of the two participant models, only the first is read here.
     */
    override fun fillHolder(context: Context, holder: GolfViewHolder, model: GolfViewModel) {
        model.participantViewModelFirst?.let { participantFiller.fillHolder(context, holder.participantViewHolder, it) }
        model.participantRankModel?.let { rankFiller.fillHolder(context, holder.rank, it) }
        model.golfResultsModel?.let { golfResultsFiller.fillHolder(context, holder.golfResultsHolder, it) }
        // eventInfo is null when the layout has no event_info view, and then the model's sentence
        // is ignored.
        holder.eventInfo?.let { eventInfo ->
            val infoSentenceModel = model.infoSentenceModel
            if (infoSentenceModel == null) {
                eventInfo.visibility = View.GONE
            } else {
                infoSentenceFiller.fill(infoSentenceModel, eventInfo.toMPTextView())
            }
        }
    }
}

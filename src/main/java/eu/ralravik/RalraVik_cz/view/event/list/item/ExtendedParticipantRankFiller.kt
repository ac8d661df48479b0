/*
 * Fills a no-duel row's rank text view by event stage. Scheduled events show a start time through
 * the time filler, canceled ones show the stage title, and all others get the participant rank
 * from the wrapped rank filler. Every branch sets the text appearance first, so styling from an
 * earlier bind of the view is replaced.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

import android.content.Context
import android.widget.TextView

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.multiplatform.TimeFillerUseCase
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.ui.ViewFiller
import eu.ralravik.multiplatform.ui.widgetFiller.TimeModel

class ExtendedParticipantRankFiller(
    private val rankFiller: ViewHolderFiller<TextView, ParticipantRankModel>,
    private val timeFiller: ViewFiller<in TimeModel, in eu.ralravik.multiplatform.ui.view.TextView>,
    private val timeFillerUseCase: TimeFillerUseCase = TimeFillerUseCase()
) : ViewHolderFiller<TextView, ExtendedParticipantRankModel> {

    override fun fillHolder(context: Context, holder: TextView, model: ExtendedParticipantRankModel) {
        // Scheduled and Canceled are tested first, so they win even when the rank model reports a
        // live stage type.
        if (model.eventStage == EventStage.Scheduled) {
            holder.setTextAppearance(context, R.style.event_list_eventStage)
            timeFiller.fill(
                timeFillerUseCase.createTimeModel(model),
                timeFillerUseCase.createTimeViewHolder(holder)
            )
        } else if (model.eventStage == EventStage.Canceled) {
            holder.setTextAppearance(context, R.style.event_list_event_no_duel_text_view)
            holder.text = model.stageTitle
        } else if (model.rankModel.eventStageType() == EventStageType.Live) {
            holder.setTextAppearance(context, R.style.event_list_event_no_duel_text_view)
            // A live row whose participant status is 0 gets the primary colour; this must come
            // after setTextAppearance, which would otherwise overwrite the colour.
            if (model.rankModel.eventParticipantStatus() == 0) {
                holder.setTextColor(context.resources.getColor(R.color.fs_primary))
            }
            rankFiller.fillHolder(context, holder, model.rankModel)
        } else {
            holder.setTextAppearance(context, R.style.event_list_event_no_duel_text_view)
            rankFiller.fillHolder(context, holder, model.rankModel)
        }
    }
}

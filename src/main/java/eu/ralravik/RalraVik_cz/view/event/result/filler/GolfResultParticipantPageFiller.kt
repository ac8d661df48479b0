/*
 * Fills a single TextView with a golf participant's score. The formatter's output for the wrapped
 * model is cast to a Duel score. If there is no away score, the home score is shown directly.
 * Otherwise the delegate filler writes the text. The golf text appearance and a live-dependent
 * color are then applied in both cases.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler

import android.content.Context
import android.widget.TextView

import androidx.core.widget.TextViewCompat

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.core.ui.extensions.getColorCompat
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class GolfResultParticipantPageFiller @JvmOverloads constructor(
    private val eventScoreResultParticipantPageFiller: ViewHolderFiller<TextView, ResultsModel>,
    private val eventResultsFormatter: Formatter<EventStatusModel, EventScore>,
    private val eventStatusModelWrapperFactory: (ResultsModel) -> EventStatusModel = { EventStatusModelWrapper(it) }
) : ViewHolderFiller<TextView, ResultsModel> {

    override fun fillHolder(context: Context, holder: TextView, model: ResultsModel) {
        // Any other score kind makes this cast throw ClassCastException.
        val duelModel = eventResultsFormatter.format(eventStatusModelWrapperFactory.invoke(model)) as EventScore.Duel

        if (duelModel.awayScore.isEmpty()) {
            holder.text = duelModel.homeScore
        } else {
            eventScoreResultParticipantPageFiller.fillHolder(context, holder, model)
        }

        TextViewCompat.setTextAppearance(holder, R.style.event_list_one_result_current_golf)

        // The color is set after the text appearance, because a style can carry its own text
        // color. Live events get fs_primary, and all others get textColorPrimary.
        holder.setTextColor(
                context.getColorCompat(if (model.isLive) R.color.fs_primary else R.color.textColorPrimary))
    }
}

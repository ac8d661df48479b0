/*
 * Turns a results model into a formatted score and writes it into an event row's current-result
 * views. The model is wrapped by the factory into an EventStatusModel, and the formatter's
 * EventScore is then handled by kind. Duel fills both sides and shows the separator. Text puts the
 * whole score on the home side and hides the away side. Cricket leaves the views as they are. The
 * style filler always runs last, after the score has been written.
 */
package eu.ralravik.RalraVik_cz.view.event.result.filler

import android.content.Context
import android.view.View
import android.widget.TextView

import eu.ralravik.RalraVik_cz.view.EventViewFiller
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel

class EventScoreResultFiller @JvmOverloads constructor(
    private val resultsFormatter: Formatter<EventStatusModel, EventScore>,
    private val resultStyleFiller: ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel>,
    private val eventStatusModelWrapperFactory: (ResultsModel) -> EventStatusModel = { EventStatusModelWrapper(it) }
) : ViewHolderFiller<EventViewFiller.EventViewHolder, ResultsModel> {
    // An empty value hides the view with INVISIBLE, so it keeps its layout space and the row does
    // not shift. A non-empty value makes the view visible and sets its text. A null view is
    // skipped and the method returns null.
    private fun fillSideCurrentResult(value: String, textView: TextView?): Unit? {
        return textView?.let {
            if (value.isEmpty()) {
                textView.visibility = View.INVISIBLE
            } else {
                textView.visibility = View.VISIBLE
                textView.text = value
            }
        }
    }

    override fun fillHolder(context: Context, holder: EventViewFiller.EventViewHolder, model: ResultsModel) {
        val scoreResult = resultsFormatter.format(eventStatusModelWrapperFactory.invoke(model))
        when (scoreResult) {
            is EventScore.Duel -> {
                fillSideCurrentResult(scoreResult.homeScore, holder.homeResultCurrent)
                fillSideCurrentResult(scoreResult.awayScore, holder.awayResultCurrent)
                showScoreSeparator(holder.scoreSeparator)
            }
            is EventScore.Cricket -> {
                // Cricket scores are not filled here
            }
            is EventScore.Text -> {
                fillSideCurrentResult(scoreResult.score, holder.homeResultCurrent)
                // The empty string hides the away view, so a Text score shows on the home side
                // only.
                fillSideCurrentResult("", holder.awayResultCurrent)
            }
        }
        // This is reached for every score kind, Cricket included, so styling applies even when no
        // score was written.
        resultStyleFiller.fillHolder(context, holder, model)
    }


    // Only the alpha is set here, to fully opaque.
    private fun showScoreSeparator(textView: TextView?) {
        textView?.alpha = 1.0f
    }
}

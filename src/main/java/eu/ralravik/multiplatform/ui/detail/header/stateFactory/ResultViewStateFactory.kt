/*
 * Builds a ResultViewState for the event header from an EventStatusModel. A formatter chosen by
 * sport id turns the model into an EventScore. Each EventScore case is then mapped to the matching
 * view state, and all three cases share a live or non-live score color.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore
import eu.ralravik.multiplatform.ui.detail.Formatter
import eu.ralravik.multiplatform.ui.detail.header.EventStatusModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * The default formatter looks up the duel settings config for the given sport id and builds a
 * score formatter from that config's translations, anew on each create call.
 */
class ResultViewStateFactory(
    private val formatter: (Int) -> Formatter<EventStatusModel, EventScore> = { sportId: Int ->
        val config = ConfigResolver.forSettings(Settings.getForDuel(sportId))
        val scoreConverter = config.detail.scoreFormatterFactory
        scoreConverter(config.translates)
    }
) : KoinComponent {
    private val resources: Resources by inject()

    fun create(model: EventStatusModel): ResultViewState {
        val score = formatter(model.sportId).format(model)
        // Only the stage type picks the color, while the score kind picks the state's shape.
        val textColor =
            if (EventStageType.isLive(model.stageTypeId)) resources.color.score_live
            else resources.color.score_non_live

        return when (score) {
            is EventScore.Duel -> {
                ResultViewState.Duel(
                    awayScore = score.awayScore,
                    homeScore = score.homeScore,
                    textColorRes = textColor
                )
            }
            is EventScore.Text -> ResultViewState.Text(score.score, textColor)
            is EventScore.Cricket -> {
                ResultViewState.Cricket(
                    wickets = score.wickets,
                    overs = score.overs,
                    textColorRes = textColor
                )
            }
        }
    }
}

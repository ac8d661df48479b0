/*
 * Formats a live tennis score as both players' games in the last set, followed by their GAME
 * results in brackets, giving text like "4 : 3 ( 1 : 0 )".
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class TennisScoreStageFormatter : StageFormatter{
    override val isPeriodic: Boolean
        get() = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (!model.common.isLive) return StageFormatterResult(model.stageName, false)

        // During a medical timeout or a pending stage, only the stage name is shown, as for
        // non-live events.
        if (model.common.eventStageId == EventStage.MedicalTimeout.id || model.common.eventStageId == EventStage.Pending.id) {
            return  StageFormatterResult(model.stageName, false)
        } else {
            // If any of the four results is missing, empty text is returned instead of the stage
            // name.
            val lastSetGameHome = model.common.results[TeamSide.HOME]?.get(ResultType.GAMES_IN_LAST_SET)
                ?: return StageFormatterResult("", false)
            val currentSetGameHome = model.common.results[TeamSide.HOME]?.get(ResultType.GAME)
                ?: return StageFormatterResult("", false)

            val lastSetGameAway = model.common.results[TeamSide.AWAY]?.get(ResultType.GAMES_IN_LAST_SET)
                ?: return StageFormatterResult("", false)
            val currentSetGameAway = model.common.results[TeamSide.AWAY]?.get(ResultType.GAME)
                ?: return StageFormatterResult("", false)

            // Home values come before away values on both sides of each separator.
            return StageFormatterResult("$lastSetGameHome : $lastSetGameAway ( $currentSetGameHome : $currentSetGameAway )", false)
        }
    }
}

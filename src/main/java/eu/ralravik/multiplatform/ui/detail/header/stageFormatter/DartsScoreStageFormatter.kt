/*
 * Formats a live darts score from per-participant statistics: current points for both sides,
 * preceded by current leg results when the event plays on sets, giving text like "2 : 1 ( 301 :
 * 140 )".
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.repository.model.entity.StatsType

class DartsScoreStageFormatter : StageFormatter {
    override val isPeriodic: Boolean
        get() = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        // A non-live event gives the stage name, but any missing statistic below gives empty text
        // instead.
        if (!model.common.isLive) return StageFormatterResult(model.stageName, false)
        val statsData = model.common.statsData ?: return StageFormatterResult("", false)
        // Statistics are keyed by participant id, taken from the base model's home and away
        // participants.
        val homePoints = statsData[model.base.homeEventParticipant?.id]?.get(StatsType.CURRENT_POINTS)
            ?: return StageFormatterResult("", false)
        val awayPoints = statsData[model.base.awayEventParticipant?.id]?.get(StatsType.CURRENT_POINTS)
            ?: return StageFormatterResult("", false)
        // Set play needs leg results as well as points.
        return if (model.base.settings.isPlayingOnSets) {
            val homeLegs = statsData[model.base.homeEventParticipant?.id]?.get(StatsType.CURRENT_LEG_RESULT)
                ?: return StageFormatterResult("", false)
            val awayLegs = statsData[model.base.awayEventParticipant?.id]?.get(StatsType.CURRENT_LEG_RESULT)
                ?: return StageFormatterResult("", false)
            StageFormatterResult("$homeLegs : $awayLegs ( $homePoints : $awayPoints )", false)
        } else {
            StageFormatterResult("$homePoints : $awayPoints", false)
        }

    }
}

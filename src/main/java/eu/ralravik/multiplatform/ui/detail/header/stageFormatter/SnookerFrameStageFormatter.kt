/*
 * Shows the live stage name with the frame being played, worked out from both players' current
 * results and put into a localised frame label.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

class SnookerFrameStageFormatter : StageFormatter  {
    override val isPeriodic: Boolean
        get() = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (!model.common.isLive) return StageFormatterResult(model.stageName, false)
        val frameNumberText = model.resources.strings.asString(model.resources.strings.snookerFrameNumber)
        val homeLegs = model.common.results[TeamSide.HOME]?.get(ResultType.CURRENT)?.toInt()
            ?: return StageFormatterResult("", false)
        val awayLegs = model.common.results[TeamSide.AWAY]?.get(ResultType.CURRENT)?.toInt()
            ?: return StageFormatterResult("", false)
        // Frames already won by either side plus one is the frame in progress: results of 3 and 2
        // give frame 6.
        val frameNumber = homeLegs + awayLegs + 1

        // Every "%s" in the label is replaced by the frame number.
        return StageFormatterResult(model.stageName + " - " + frameNumberText.replace("%s", frameNumber.toString()), false)
    }
}

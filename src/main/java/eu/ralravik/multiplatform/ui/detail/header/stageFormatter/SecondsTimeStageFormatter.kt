/*
 * Shows a live minutes:seconds clock for stages with automatic time, measured from the stage start
 * and offset by earlier halves so the clock keeps counting across stages; every other case shows
 * just the stage name.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.time.DateTimeUtils

class SecondsTimeStageFormatter(val halfLength: StageFormatter.Constants) : StageFormatter {
    override val isPeriodic: Boolean
        get() = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (!model.common.isLive) return StageFormatterResult(model.stageName, false)
        val stage = EventStage.getById(model.common.eventStageId) ?: return StageFormatterResult(model.stageName, false)
        if (!stage.isStageWithAutoTime()) return StageFormatterResult(model.stageName, false)

        val startTime = model.common.eventStageStartTime ?: return StageFormatterResult(model.stageName, false)
        var halftimeDiff = halfLength.minutes * 60
        val timeDiffSeconds = DateTimeUtils.getSecondsFromMillis(model.currentTime.currentTimeUTCMillis) - startTime
        // The second half adds one half length in seconds and extra time adds two, so the clock
        // continues from where the earlier periods ended.
        val seconds = when (stage) {
            EventStage.SecondHalf -> (halftimeDiff + timeDiffSeconds)
            EventStage.Extratime -> {
                halftimeDiff *= 2
                halftimeDiff + timeDiffSeconds
            }
            else -> {
                timeDiffSeconds
            }
        }
        val minutesResult = seconds / 60
        // Seconds are zero-padded: 125 total seconds gives 2 minutes and "05", shown as "2:05".
        val secondsResult = "${seconds % 60}".padStart(2, '0')
        return StageFormatterResult("${model.stageName} - $minutesResult:$secondsResult", false)
    }
}

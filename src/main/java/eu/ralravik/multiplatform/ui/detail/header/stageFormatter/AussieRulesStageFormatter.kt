/*
 * Shows the live minute of the current stage, counted from its start time and capped at the
 * quarter length with a plus sign; outside live play, or without a start time, only the stage name
 * is returned.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.time.DateTimeUtils
import kotlin.math.ceil

class AussieRulesStageFormatter : StageFormatter {
    override val isPeriodic: Boolean
        get() = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        if (!model.common.isLive) return StageFormatterResult(model.stageName, false)
        val startTime = model.common.eventStageStartTime ?: return StageFormatterResult(model.stageName, false)

        val quarterLength = StageFormatter.Constants.QUARTER_20

        val timeDiffSeconds = DateTimeUtils.getSecondsFromMillis(model.currentTime.currentTimeUTCMillis) - startTime

        // Minutes round up: 90 seconds since the stage start gives ceil(1.5) = 2, shown as
        // "<stage> - 2".
        var timeValue = ceil((timeDiffSeconds) / 60.0).toInt()
        val timeStr = if (timeValue > quarterLength.minutes) {
            "${quarterLength.minutes}+"
        } else {
            timeValue.toString()
        }

        return StageFormatterResult("${model.stageName} - $timeStr", true)
    }
}

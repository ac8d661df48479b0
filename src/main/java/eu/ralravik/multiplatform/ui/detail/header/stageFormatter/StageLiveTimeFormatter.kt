package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.time.DateTimeUtils

/**
 * The live match minute after the stage name, counted from the stage start: the first half from 1,
 * the second half after halfLength, extra time after both halves. Past the stage's length it shows
 * the stage's last minute with "+" (for example "45+"). Seven-a-side rugby uses sevenRugbyHalfLength
 * when given. Extra time gets a minute only with extratimeLength; other stages show just the name.
 */
class StageLiveTimeFormatter(
    private val halfLength: StageFormatter.Constants,
    private val sevenRugbyHalfLength: StageFormatter.Constants? = null,
    private val extratimeLength: StageFormatter.Constants? = null,
) : StageFormatter {
    override val isPeriodic: Boolean
        get() = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        val nameOnly = StageFormatterResult(model.stageName, false)
        if (!model.common.isLive) return nameOnly
        val stage = EventStage.getById(model.common.eventStageId) ?: return nameOnly
        val startTime = model.common.eventStageStartTime ?: return nameOnly

        val half = (sevenRugbyHalfLength?.takeIf { model.base.settings.isSevenRugby } ?: halfLength).minutes
        val (offset, length) = when (stage) {
            EventStage.FirstHalf -> 0 to half
            EventStage.SecondHalf -> half to half
            EventStage.Extratime -> 2 * half to (extratimeLength?.minutes ?: return nameOnly)
            else -> return nameOnly
        }
        val elapsedSeconds = DateTimeUtils.getSecondsFromMillis(model.currentTime.currentTimeUTCMillis) - startTime
        val minuteOfStage = elapsedSeconds / 60 + 1
        val minute = if (minuteOfStage > length) "${offset + length}+" else "${offset + minuteOfStage}"
        return StageFormatterResult("${model.stageName} - $minute", true)
    }
}

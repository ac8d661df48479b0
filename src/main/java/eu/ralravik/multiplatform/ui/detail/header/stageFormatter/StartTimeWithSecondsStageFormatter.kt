/*
 * Uses the seconds formatter when the event's settings have a live centre, and the start time
 * formatter otherwise; it reports periodic whichever one is chosen.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

class StartTimeWithSecondsStageFormatter(
    private val startTimeFormatter: StageFormatter,
    private val secondsFormatter: StageFormatter
) : StageFormatter {
    override val isPeriodic: Boolean
        get() = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return if (model.base.settings.hasLiveCentre)
            secondsFormatter.format(model)
        else
            startTimeFormatter.format(model)
    }
}

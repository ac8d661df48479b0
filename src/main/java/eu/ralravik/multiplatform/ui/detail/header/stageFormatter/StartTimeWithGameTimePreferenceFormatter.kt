/*
 * Delegates to the game time formatter whenever game time is present, and otherwise to the start
 * time formatter; it reports periodic whichever delegate runs.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

class StartTimeWithGameTimePreferenceFormatter(
    private val gameTimeFormatter: StageFormatter,
    private val startTimeFormatter: StageFormatter
) : StageFormatter {
    override val isPeriodic: Boolean
        get() = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return if (model.common.gameTime != null)
            gameTimeFormatter.format(model)
        else
            startTimeFormatter.format(model)
    }
}

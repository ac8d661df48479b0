/*
 * Appends the model's game time to the stage name and turns the ticker on; a missing, zero or
 * negative game time shows only the stage name.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

class GameTimeStageFormatter : StageFormatter {
    override val isPeriodic: Boolean
        get() = true

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        val gameTime = model.common.gameTime
        return if (gameTime == null || gameTime <= 0) {
            StageFormatterResult(model.stageName, false)
        } else {
            StageFormatterResult("${model.stageName} - $gameTime", true)
        }
    }
}

/*
 * Yields empty text with no ticker for any model, and reports itself as not periodic.
 */
package eu.ralravik.multiplatform.ui.detail.header.stageFormatter

class EmptyStageFormatter : StageFormatter {
    override val isPeriodic: Boolean
        get() = false

    override fun format(model: StageInfoDataModel): StageFormatterResult {
        return StageFormatterResult("", false)
    }
}

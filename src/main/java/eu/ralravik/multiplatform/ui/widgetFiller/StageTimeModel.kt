/*
 * Inputs that decide whether and how StageTimeFiller shows a start time.
 */
package eu.ralravik.multiplatform.ui.widgetFiller

data class StageTimeModel(
    val eventStageTypeId: Int,
    val homeResult: String?,
    val awayResult: String?,
    val timeModel: TimeModel
)

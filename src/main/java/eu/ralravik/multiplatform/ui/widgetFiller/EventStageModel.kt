package eu.ralravik.multiplatform.ui.widgetFiller

/**
 * Data from which EventStage should be filled
 * @param stageText text to show in stage view
 */
open class EventStageModel(
    open val stageText: String,
    open val isLive: Boolean,
    val liveColorRes: Int,
    val defaultColorRes: Int
)

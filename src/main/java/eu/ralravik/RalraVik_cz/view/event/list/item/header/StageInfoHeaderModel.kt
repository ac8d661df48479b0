package eu.ralravik.RalraVik_cz.view.event.list.item.header

import eu.ralravik.multiplatform.EventStage

/**
 * The stage info part of a no-duel league header: stage name, the stage's status and its start
 * time in seconds (0 when unknown).
 */
data class StageInfoHeaderModel(
    val sportId: Int,
    val stageName: String?,
    val eventStage: EventStage?,
    val stageTime: Int
)

/*
 * Bundles the event fields that a layout choice depends on and derives three flags from them once,
 * at construction.
 */
package eu.ralravik.RalraVik_cz.sportList

import eu.ralravik.multiplatform.EventStage
import eu.ralravik.multiplatform.EventStageType

data class LayoutResolverParams(
    val stageTypeId: Int,
    val stageId: Int,
    val isDuel: Boolean,
    val hasFinalResult: Boolean,
    val isNationalEvent: Boolean,
    val eventParticipantOnCourse: Int,
) {
    /**
     * Only an on-course value of exactly 1 counts. A live stage type with value 2 gives false.
     */
    val isLiveAndOnCourse = stageTypeId == EventStageType.Live.id && eventParticipantOnCourse == 1
    val isStageInterrupted = stageId == EventStage.Interrupted.id
    /**
     * Either condition is enough: a live stage type, or the interrupted stage.
     */
    val isStageLiveOrInterrupted = stageTypeId == EventStageType.Live.id || isStageInterrupted
}

/*
 * Immutable input for the service indicator: sport and stage ids, the marked serving side, and
 * per-participant stats keyed by participant id.
 */
package eu.ralravik.multiplatform.ui.detail.header

import eu.ralravik.multiplatform.repository.model.entity.StatsType

data class ServiceStateModel(
    val sportId: Int,
    val mergedEventStageTypeId: Int,
    val eventStageId: Int,
    val serviceSide: Int?,
    val statsData: Map<@EventParticipantId String, Map<StatsType, String>>?,
    val homeEventParticipantId: String,
    val awayEventParticipantId: String,
)

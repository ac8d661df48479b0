/*
 * Accumulates per-participant stats in the call order startParticipantTransaction, then statsType
 * and value pairs, then commit, which merges the staged pairs into that participant's map.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.repository.model.entity.StatsType

class StatsDataBuilder {
    private val data: MutableMap<String, MutableMap<StatsType, String>> = mutableMapOf()
    private var intermediateStatsType: StatsType? = null
    private val intermediateParticipantData: MutableMap<StatsType, String> = mutableMapOf()
    private var participantId: String? = null

    fun commit() {
        // With no open participant, commit discards the staged values.
        participantId?.also { participantId ->
            data.getOrPut(participantId) { mutableMapOf() }.putAll(intermediateParticipantData)
        }
        intermediateParticipantData.clear()
        participantId = null
    }

    fun startParticipantTransaction(participantId: String) {
        intermediateStatsType = null
        intermediateParticipantData.clear()
        this.participantId = participantId
    }

    /**
     * A value with no preceding statsType is dropped, and each statsType pairs with only one
     * value.
     */
    fun value(value: String) {
        intermediateStatsType?.also { intermediateParticipantData[it] = value }
        intermediateStatsType = null
    }

    /**
     * Returns the internal map itself, so later commits still show in it.
     */
    fun build(): Map<String, Map<StatsType, String>> {
        return this.data
    }

    fun statsType(statsType: StatsType) {
        intermediateStatsType = statsType
    }
}

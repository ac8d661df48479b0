/*
 * Models a ranked results list that is assembled incrementally from feed nodes. The outer Builder
 * keeps one open Row.Builder: callers fill it through getOrCreateRowBuilder and close it with
 * storeRow. Team members follow the same get-or-create and store pattern. Jersey types and names
 * go through the outer builder, so each one reaches both the current row and the model-wide sets.
 * Row.Builder keeps stats codes and values in two parallel lists and pairs them into StatsData
 * only when the row is built.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.util.extension.addDot

/**
 * The model-level jerseys collect every jersey added across all rows. teamMembers is nullable in
 * the type, but the builder always passes a list, which may be empty.
 */
data class NoDuelDetailSummaryModel(
    val results: List<Row>,
    val jerseys: Set<Jersey>,
    val teamMembers: List<TeamMember>?,
    override val metaData: MetaData
) : HasMetaData {
    data class Jersey(
        val type: EventIncidentSubType,
        val name: String
    )

    data class Row(
        val statsData: List<StatsData>,
        val name: String,
        val rank: String,
        val raceTime: String,
        val raceGap: String,
        val isFinalResult: Boolean,
        val stageStatus: Int,
        val raceStageId: String?,
        val raceStatus: String?,
        val isLive: Boolean,
        val isCanceled: Boolean,
        val jerseys: Set<Jersey>,
    ) {
        /**
         * Accumulates a single row. Scalar setters overwrite the previous value, while the two
         * stats setters append, so repeated calls add stats columns in call order.
         */
        class Builder {
            private val statsDataResult = mutableListOf<String>()
            private val statsDataResultType = mutableListOf<Int>()
            /**
             * Left public so the outer builder can add names directly. Names are paired with
             * jerseys by insertion order at build time.
             */
            val jerseyNames = mutableSetOf<String>()
            val jerseys = mutableSetOf<EventIncidentSubType>()
            private var roundName = ""
            private var rank = ""
            private var raceTime = ""
            private var raceGap = ""
            private var raceStatus = ""
            private var isFinalResult = false
            private var stageStatus: Int = 0
            private var raceStageId: String? = null
            var isLive = false
            var isCanceled = false

            fun setRoundName(value: String) {
                roundName = value
            }

            /**
             * Rank is passed through addDot before it is stored; the other string setters store
             * their value unchanged.
             */
            fun setRaceRank(value: String) {
                rank = value.addDot()
            }

            fun setRaceTime(value: String) {
                raceTime = value
            }

            fun setRaceGap(value: String) {
                raceGap = value
            }

            fun setRaceStatus(value: String) {
                raceStatus = value
            }

            fun setIsFinalResult(isFinalResult: Boolean) {
                this.isFinalResult = isFinalResult
            }

            fun setStageStatus(stageStatus: Int) {
                this.stageStatus = stageStatus
            }

            fun setStatsDataResult(value: String) {
                statsDataResult += value
            }

            fun setStatsDataResultType(value: Int) {
                statsDataResultType += value
            }

            fun setRaceStageId(value: String) {
                raceStageId = value
            }

            // Maps each feed result type code to its stats type and pairs it with the result value
            private fun zipWinterSportResult(types: List<Int>, results: List<String>): List<StatsData> =
                types.map {
                    // Codes with no branch become UNDEFINED rather than being dropped. zip then
                    // stops at the shorter list: for types [5, 6, 2] and results ["1:02", "+3"],
                    // the row gets TIME 1:02 and DIFF +3, and the POINTS code is discarded.
                    when (it) {
                        2 -> StatsDataType.POINTS
                        3, 4, 21 -> StatsDataType.JUMPS
                        5 -> StatsDataType.TIME
                        6 -> StatsDataType.DIFF
                        7 -> StatsDataType.RANK
                        9 -> StatsDataType.SHOOTING
                        10 -> StatsDataType.MISSED_SHOT
                        19 -> StatsDataType.INCIDENT
                        20 -> StatsDataType.LAPS_DISTANCE
                        else -> StatsDataType.UNDEFINED
                    }
                }.zip(results).map { StatsData(it.first, it.second) }

            /**
             * Jersey types and names are zipped in insertion order. Because both are sets, a
             * repeated type or name is kept once, and any unmatched extra on either side is
             * dropped.
             */
            fun build() = Row(
                zipWinterSportResult(statsDataResultType, statsDataResult),
                name = roundName,
                rank = rank,
                raceTime = raceTime,
                raceGap = raceGap,
                raceStatus = raceStatus,
                isFinalResult = isFinalResult,
                stageStatus = stageStatus,
                raceStageId = raceStageId,
                isLive = isLive,
                isCanceled = isCanceled,
                jerseys = (jerseys zip jerseyNames).map { Jersey(it.first, it.second) }.toSet()
            )
        }
    }

    class Builder: ModelBuilder<NoDuelDetailSummaryModel> {
        private var rowBuilder: Row.Builder? = null
        val metaDataBuilder = MetaData.Builder()
        private val rows = mutableListOf<Row>()
        private val teamMembers = mutableListOf<TeamMember>()
        private var teamMemberBuilder: TeamMember.Builder? = null
        private val jerseys = mutableSetOf<EventIncidentSubType>()
        private val jerseyNames = mutableSetOf<String>()
        /**
         * Records the jersey both for the whole model and for the current row, creating that row
         * builder if none is open.
         */
        fun addJersey(jersey: EventIncidentSubType) {
            jerseys += jersey
            getOrCreateRowBuilder().jerseys += jersey
        }

        fun addJerseyName(name: String) {
            jerseyNames += name
            getOrCreateRowBuilder().jerseyNames += name
        }

        fun getOrCreateRowBuilder(): Row.Builder =
            (rowBuilder ?: Row.Builder().also { rowBuilder = it })

        /**
         * Closes the current row; if no row builder is open, nothing is added. The next
         * getOrCreateRowBuilder call then starts an empty row.
         */
        fun storeRow() {
            rowBuilder?.build()?.also {
                rows += it
            }
            rowBuilder = null
        }

        /**
         * Flushes the open row first, so the last row needs no storeRow call. A team member that
         * is still open is not flushed here and must be stored beforehand.
         */
        override fun build(): NoDuelDetailSummaryModel {
            storeRow()
            return NoDuelDetailSummaryModel(
                rows,
                (jerseys zip jerseyNames).map { Jersey(it.first, it.second) }.toSet(),
                teamMembers,
                metaDataBuilder.build(),
            )
        }

        fun getOrCreateTeamMemberBuilder(): TeamMember.Builder =
            (teamMemberBuilder ?: TeamMember.Builder().also { teamMemberBuilder = it })

        /**
         * teamMemberBuilder is cleared here, so the next get-or-create call starts a fresh
         * team member.
         */
        fun storeTeamMember() {
            teamMemberBuilder?.build()?.also {
                teamMembers += it
            }
            teamMemberBuilder = null
        }
    }
}

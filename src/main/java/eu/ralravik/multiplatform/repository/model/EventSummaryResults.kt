/*
 * Models the parsed summary of one event: metadata, either a results table or a list of incidents,
 * and match-info rows. Nested builders gather fields while input is read. The top-level Builder
 * owns one metadata, table and match-info builder, plus at most one pending incident and one
 * pending header, which storeSummaryIncident moves into the incidents list. Incidents nest: when
 * setIncidentType targets a builder whose type is already nonzero, it stores any pending
 * sub-incident and opens a new one, so later setters fill that sub-incident. build should come
 * last: it flushes pending items, prepends the referee row and picks the Results variant.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

data class EventSummaryResults (
    override val metaData: MetaData,
    val results: Results,
    val matchInfo: MatchInfo
) : HasMetaData {

    /**
     * Implemented here by TableResults and Incidents; the top-level Builder chooses one of them on
     * each build.
     */
    sealed interface Results

    data class TableResults(
        val results: Map<TeamSide, Map<ResultType, String>>,
        val extraRowResults: Map<ResultType, String>,
        val participantStartPosHome: String,
        val participantStartPosAway: String,
        val bestOfFrames: String,
        val batsman: String?,
        val bowler: String?,
        val recentOvers: String?
    ) : Results {
        class Builder(
            val resultsBuilder: ResultsBuilder = ResultsBuilder()
        ) {
            var batsman: String? = null
            var bowler: String? = null
            var recentOvers: String? = null
            val extraRowResults: MutableMap<ResultType, String> = mutableMapOf()
            var participantStartPosHome: String = ""
            var participantStartPosAway: String = ""
            var bestOfFrames: String = ""

            /**
             * extraRowResults is handed over as the builder's own mutable map, so later writes
             * through the builder show up in the built TableResults.
             */
            fun build(): TableResults = TableResults(
                resultsBuilder.build(),
                extraRowResults,
                participantStartPosHome,
                participantStartPosAway,
                bestOfFrames,
                batsman,
                bowler,
                recentOvers
            )
        }
    }

    data class Incidents(
        val list: List<IncidentModel>
        ) : Results

    /**
     * value is the short code read from input. getByValue scans the entries in order and falls
     * back to UNKNOWN for any code that has no match, so it never returns null.
     */
    enum class MatchInfoType(val value: String) {
        UNKNOWN (""),
        REFEREE("REF"),
        REFEREE_COUNTRY("RCO"),
        VENUE("VEN"),
        ATTENDANCE("ATT");

        companion object {
            fun getByValue(search: String): MatchInfoType = MatchInfoType.values().find { it.value == search } ?: UNKNOWN
        }
    }

    data class MatchInfo(val rows: List<Row>) {
        data class Row (
            val type: MatchInfoType,
            val value: String,
            val country: Int = NO_COUNTRY,
            val secondaryValue: String = "",
            val secondaryCountry: Int = NO_COUNTRY
        ) {
            companion object {
                /**
                 * Marks a row with no country id. Builder uses the same -1 literal for referee
                 * countries that are not yet set.
                 */
                const val NO_COUNTRY = -1
            }
        }

        /**
         * Each added row takes the type that is current at that moment, so setCurrentType must be
         * called before addMatchInfoRow. Referee data is kept apart and only becomes a row in
         * buildRefereeIfExists.
         */
        class Builder {
            private val list = mutableListOf<Row>()
            var currentType = MatchInfoType.UNKNOWN
                private set
            private var refereeName: String? = null
            private var refereeNameSecondary: String = ""
            private var refereeCountry = -1
            private var refereeCountrySecondary = -1

            /**
             * Inserts at index 0 so the referee comes first, e.g. [VENUE, ATTENDANCE] becomes
             * [REFEREE, VENUE, ATTENDANCE]. Nothing is added when no name was ever set.
             */
            fun buildRefereeIfExists() {
                refereeName?.let {
                    list.add(0, Row(MatchInfoType.REFEREE, it, refereeCountry, refereeNameSecondary, refereeCountrySecondary))
                }
            }

            /**
             * The first call fills the primary country and every later call overwrites the
             * secondary, so ids 5, 7, 9 give primary 5 and secondary 9. Passing -1 leaves the
             * primary unset, so the next id still goes to the primary.
             */
            fun setRefereeCountryId(refereeCountry: Int) {
                if (this.refereeCountry == -1) {
                    this.refereeCountry = refereeCountry
                } else {
                    refereeCountrySecondary = refereeCountry
                }
            }
            /**
             * Uses the same first-then-secondary rule as the country: the first name is the
             * primary, and each later name replaces the secondary.
             */
            fun setRefereeName(refereeName: String) {
                if (this.refereeName == null) {
                    this.refereeName = refereeName
                } else {
                    refereeNameSecondary = refereeName
                }
            }

            fun addMatchInfoRow(value: String) {
                list.add(Row(currentType, value))
            }

            fun setCurrentType(type: String) {
                currentType = MatchInfoType.getByValue(type)
            }

            fun build(): MatchInfo = MatchInfo(list)
        }
    }

    sealed interface IncidentModel {
        data class Incident(
            val type: EventIncidentType?,
            val name: String,
            val side: TeamSide,
            val time: String,
            val participantName: String,
            val participantId: String?,
            val subType: EventIncidentSubType,
            val subName: String,
            val homeScore: String?,
            val awayScore: String?,
            val subIncidents: List<Incident>
        ) : EventSummaryResults.IncidentModel {
            /**
             * isSubType is true only for builders made by createSubIncidentBuilder. type and
             * subType stay raw ints until build maps them through getById.
             */
            class Builder(
                val isSubType: Boolean = false
            ) {
                var type: Int = 0
                var name: String = ""
                var side: TeamSide = TeamSide.HOME
                    private set
                var time: String = ""
                var participantName: String = ""
                var participantId: String? = null
                var subType: Int = 0
                var subName: String = ""
                var homeScore: String? = null
                var awayScore: String? = null
                private val subIncidents = mutableListOf<Incident>()
                var subIncidentBuilder: Builder? = null
                    private set

                /**
                 * Stores the pending sub-incident first so that it is included in the returned
                 * Incident's subIncidents.
                 */
                fun build(): Incident {
                    storeSubIncident()
                    return Incident(
                        EventIncidentType.getById(type),
                        name,
                        side,
                        time,
                        participantName,
                        participantId,
                        EventIncidentSubType.getById(subType),
                        subName,
                        homeScore,
                        awayScore,
                        subIncidents
                    )
                }

                /**
                 * Replaces any pending sub-builder without storing it. setIncidentType therefore
                 * calls storeSubIncident right before this.
                 */
                fun createSubIncidentBuilder() = Builder(true)
                    .also {
                        subIncidentBuilder = it
                    }

                /**
                 * The pending sub-incident is kept only when validateSummaryIncident accepts the
                 * sub-incident's own type and subType. It is cleared either way, so each sub-incident
                 * is stored at most once.
                 */
                fun storeSubIncident() {
                    subIncidentBuilder?.let {
                        if (EventIncidentType.validateSummaryIncident(it.type, it.subType)) {
                            subIncidents.add(it.build())
                        }
                    }
                    subIncidentBuilder = null
                }

                /**
                 * Side ids that TeamSide.sideById does not resolve fall back to HOME. This method
                 * is the only way to set side from outside.
                 */
                fun setSide(side: Int) {
                    this.side = TeamSide.sideById(side) ?: TeamSide.HOME
                }
            }
        }

        data class Header(
            val name: String,
            val resultHome: String,
            val resultAway: String
        ) : EventSummaryResults.IncidentModel {
            class Builder() {
                var name = ""
                var resultHome = ""
                var resultAway = ""
                fun build() = Header(
                    name,
                    resultHome,
                    resultAway
                )
            }
        }
    }

    /**
     * shouldParseIncidents picks the Results variant that build returns. In the table case, any
     * incidents that were collected are dropped.
     */
    class Builder(private val shouldParseIncidents: Boolean) {
        val metaDataBuilder = MetaData.Builder()
        val tableResultsBuilder = TableResults.Builder()
        val matchInfoBuilder = MatchInfo.Builder()
        private val incidents = mutableListOf<IncidentModel>()
        private var incidentBuilder: IncidentModel.Incident.Builder? = null
        private var headerBuilder: IncidentModel.Header.Builder? = null

        // Returns the pending sub-incident builder if there is one, otherwise the main incident builder.
        fun getOrCreateIncidentBuilder(): IncidentModel.Incident.Builder {
            if (incidentBuilder == null) {
                incidentBuilder = IncidentModel.Incident.Builder()
            }

            // incidentBuilder was set just above, so the let always runs. While a sub-builder is
            // pending, every setter reached through here fills the sub-incident and not its
            // parent.
            return incidentBuilder?.let { builder ->
                builder.subIncidentBuilder?.let { builder.subIncidentBuilder } ?: builder
            }!!
        }
        /**
         * A type of 0 counts as unset. Trace: on a fresh builder, type 3 goes to the parent. Then
         * type 5 finds the parent already typed, so a sub-builder is opened and gets 5. Then type
         * 7 finds that sub already typed, so the parent stores it (if it is valid) and opens a new
         * sub with 7.
         */
        fun setIncidentType(type: Int) {
            val incidentBuilder = getOrCreateIncidentBuilder()
            if (incidentBuilder.type != 0 ) {
                if (incidentBuilder.isSubType) {
                    this.incidentBuilder?.storeSubIncident()
                    this.incidentBuilder?.createSubIncidentBuilder()
                } else {
                    incidentBuilder.storeSubIncident()
                    incidentBuilder.createSubIncidentBuilder()
                }
            }
            getOrCreateIncidentBuilder().type = type
        }

        /**
         * The header is added before the incident. Both references are cleared, so the next
         * getOrCreate call starts a fresh builder.
         */
        fun storeSummaryIncident() {
            headerBuilder?.let {
                incidents.add(it.build())
            }
            headerBuilder = null

            incidentBuilder?.let {
                incidents.add(it.build())
            }
            incidentBuilder = null
        }

        /**
         * Returns the same header builder until storeSummaryIncident clears it.
         */
        fun getOrCreateStageBuilder(): IncidentModel.Header.Builder {
            return headerBuilder ?: IncidentModel.Header.Builder().also {
                headerBuilder = it
            }
        }


        /**
         * Both branches flush the last pending header and incident and add the referee row; only
         * the Results variant differs.
         */
        fun build(): EventSummaryResults {
            if (shouldParseIncidents) {
                storeSummaryIncident()
                matchInfoBuilder.buildRefereeIfExists()
                return EventSummaryResults(
                    metaDataBuilder.build(),
                    EventSummaryResults.Incidents(incidents),
                    matchInfoBuilder.build()
                )
            } else {
                storeSummaryIncident()
                matchInfoBuilder.buildRefereeIfExists()
                return EventSummaryResults(
                    metaDataBuilder.build(),
                    tableResultsBuilder.build(),
                    matchInfoBuilder.build()
                )
            }
        }
    }
}

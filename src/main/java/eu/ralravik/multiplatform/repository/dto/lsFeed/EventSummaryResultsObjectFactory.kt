/*
 * Turns a stream of parsed feed elements into an EventSummaryResults model by filling the
 * EventSummaryResults.Builder that the base factory is given through the constructor lambda. Each
 * value element carries a property key and a string value, and onValue routes it to a builder
 * field. The shouldParseIncidents flag picks the mode. When it is set, incident and stage keys are
 * tried; otherwise the table-result keys are tried. In both modes, keys not claimed by a mode fall
 * through to the meta-data sign and match-info handling. onAnchor closes the incident collected so
 * far at each END_ROW delimiter, and buildModel returns the builder's result.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.EventSummaryResults
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.MatchInfoType.ATTENDANCE
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.MatchInfoType.REFEREE
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.MatchInfoType.REFEREE_COUNTRY
import eu.ralravik.multiplatform.repository.model.EventSummaryResults.MatchInfoType.VENUE
import eu.ralravik.multiplatform.repository.model.entity.ResultType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide

/**
 * Responsible for translating data from the API parsing session to the EventSummaryResults model
 */
class EventSummaryResultsObjectFactory(private val shouldParseIncidents: Boolean) :
    LsFeedObjectFactory<EventSummaryResults.Builder, EventSummaryResults>({ EventSummaryResults.Builder(shouldParseIncidents) }) {

    // Property keys as they appear in the feed. Many incident keys have an X-suffixed variant that
    // the mapping functions treat exactly like the plain key, so either spelling fills the same
    // field.
    companion object {
        const val STAGE_NAME = "AC"
        const val SIDE = "IA"
        const val SIDE_NEW = "IAX"
        const val TIME = "IB"
        const val TIME_NEW = "IBX"
        const val INCIDENT_NAME = "IK"
        const val INCIDENT_SUBNAME = "IL"
        const val INCIDENT_NAME_NEW = "IKX"
        const val INCIDENT_SUBNAME_NEW = "ILX"
        const val INCIDENT_TYPE = "IE"
        const val INCIDENT_TYPE_NEW = "IEX"
        const val INCIDENT_SUBTYPE = "IJ"
        const val INCIDENT_SUBTYPE_NEW = "IJX"
        const val PARTICIPANT_NAME = "IF"
        const val PARTICIPANT_NAME_NEW = "IFX"
        const val PARTICIPANT_ID = "IM"
        const val PARTICIPANT_ID_NEW = "IMX"
        /**
         * These two score keys exist only in the X-suffixed form and are written onto the current
         * incident, not onto the table results.
         */
        const val AWAY_SCORE = "IOX"
        const val HOME_SCORE = "INX"

        const val RESULT_HOME = "IG"
        const val RESULT_AWAY = "IH"

        const val RESULT_PART_X_HOME = "BS"
        const val RESULT_PART_X_AWAY = "BT"
        const val RESULT_PART_1_HOME = "BA"
        const val RESULT_PART_1_AWAY = "BB"
        const val RESULT_PART_2_HOME = "BC"
        const val RESULT_PART_2_AWAY = "BD"
        const val RESULT_PART_3_HOME = "BE"
        const val RESULT_PART_3_AWAY = "BF"
        const val RESULT_PART_4_HOME = "BG"
        const val RESULT_PART_4_AWAY = "BH"
        const val RESULT_PART_5_HOME = "BI"
        const val RESULT_PART_5_AWAY = "BJ"
        const val RESULT_PART_6_HOME = "BK"
        const val RESULT_PART_6_AWAY = "BL"
        const val RESULT_PART_7_HOME = "BM"
        const val RESULT_PART_7_AWAY = "BN"
        const val RESULT_PART_8_HOME = "BO"
        const val RESULT_PART_8_AWAY = "BP"
        const val RESULT_PART_9_HOME = "BQ"
        const val RESULT_PART_9_AWAY = "BR"

        const val RESULT_PESAPALLO_SECOND_HALF_HOME = "BU"
        const val RESULT_PESAPALLO_SECOND_HALF_AWAY = "BV"

        const val RESULT_PESAPALLO_PENALTIES_HOME = "FA"
        const val RESULT_PESAPALLO_PENALTIES_AWAY = "FB"

        const val RESULT_PART_1_EX_HOME = "DA"
        const val RESULT_PART_1_EX_AWAY = "DB"
        const val RESULT_PART_2_EX_HOME = "DC"
        const val RESULT_PART_2_EX_AWAY = "DD"
        const val RESULT_PART_3_EX_HOME = "DE"
        const val RESULT_PART_3_EX_AWAY = "DF"
        const val RESULT_PART_4_EX_HOME = "DG"
        const val RESULT_PART_4_EX_AWAY = "DH"
        const val RESULT_PART_5_EX_HOME = "DI"
        const val RESULT_PART_5_EX_AWAY = "DJ"

        /**
         * These match-time keys are stored per ResultType with no team side, separately from the
         * scores that resultsBuilder holds for the same ResultType.
         */
        const val RESULT_MATCH_TIME_CURRENT = "RB"
        const val RESULT_MATCH_TIME_PART_1 = "RC"
        const val RESULT_MATCH_TIME_PART_2 = "RD"
        const val RESULT_MATCH_TIME_PART_3 = "RE"
        const val RESULT_MATCH_TIME_PART_4 = "RF"
        const val RESULT_MATCH_TIME_PART_5 = "RG"

        /**
         * These keys feed the same PART_n_EX result slots as the RESULT_PART_n_EX keys above, so
         * both key families target one field per side and part.
         */
        const val HOME_SCORE_PART_1_OVERS_OUTS_WICKETS = "DO"
        const val AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS = "DP"
        const val HOME_SCORE_PART_2_OVERS_OUTS_WICKETS = "DK"
        const val AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS = "DL"
        const val HOME_SCORE_PART_3_OVERS_OUTS_WICKETS = "DM"
        const val AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS = "DN"
        const val HOME_SCORE_PART_4_OVERS_OUTS_WICKETS = "DQ"
        const val AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS = "DR"

        const val RESULT_ERRORS_HOME = "WH"
        const val RESULT_ERRORS_AWAY = "WI"
        const val RESULT_HITS_HOME = "WF"
        const val RESULT_HITS_AWAY = "WG"

        const val BATSMAN = "SIA" // eq batsman
        const val BOWLER = "SIB" // eq bowler
        const val RECENT_OVERS = "SIC"
        const val BEST_OF_FRAMES = "DY"

        const val RESULT_PARTICIPANT_START_POS_HOME = "PSPH"
        const val RESULT_PARTICIPANT_START_POS_AWAY = "PSPA"

        const val MATCH_INFO_ROW = "MIT"
        const val MATCH_INFO_VALUE = "MIV"
    }

    // Maps one table-result property onto this builder and returns true if the key was recognised.
    // A false result tells onValue to try the shared keys instead. Scores go through
    // resultsBuilder.setResult, keyed by TeamSide and ResultType, and single-valued details are
    // stored directly as strings.
    private fun EventSummaryResults.TableResults.Builder.mapProperties(
        property: String,
        value: String
    ): Boolean {
        when (property) {
            RESULT_PART_1_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_1, value)
            RESULT_PART_1_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_1, value)
            RESULT_PART_2_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_2, value)
            RESULT_PART_2_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_2, value)
            RESULT_PART_3_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_3, value)
            RESULT_PART_3_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_3, value)
            RESULT_PART_4_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_4, value)
            RESULT_PART_4_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_4, value)
            RESULT_PART_5_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_5, value)
            RESULT_PART_5_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_5, value)
            RESULT_PART_6_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_6, value)
            RESULT_PART_6_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_6, value)
            RESULT_PART_7_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_7, value)
            RESULT_PART_7_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_7, value)
            RESULT_PART_8_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_8, value)
            RESULT_PART_8_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_8, value)
            RESULT_PART_9_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_9, value)
            RESULT_PART_9_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_9, value)

            // PART_X is handled like the numbered parts, only under its own ResultType.
            RESULT_PART_X_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_X, value)
            RESULT_PART_X_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_X, value)

            RESULT_PESAPALLO_SECOND_HALF_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PESAPALLO_SECOND_HALF, value)
            RESULT_PESAPALLO_SECOND_HALF_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PESAPALLO_SECOND_HALF, value)

            RESULT_PART_1_EX_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_1_EX, value)
            RESULT_PART_1_EX_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_1_EX, value)
            RESULT_PART_2_EX_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_2_EX, value)
            RESULT_PART_2_EX_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_2_EX, value)
            RESULT_PART_3_EX_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_3_EX, value)
            RESULT_PART_3_EX_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_3_EX, value)
            RESULT_PART_4_EX_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_4_EX, value)
            RESULT_PART_4_EX_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_4_EX, value)
            RESULT_PART_5_EX_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_5_EX, value)
            RESULT_PART_5_EX_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_5_EX, value)

            // Here "DO" for the home side lands in PART_1_EX, the same slot that "DA" fills.
            HOME_SCORE_PART_1_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_1_EX, value)
            AWAY_SCORE_PART_1_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_1_EX, value)

            HOME_SCORE_PART_2_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_2_EX, value)
            AWAY_SCORE_PART_2_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_2_EX, value)

            HOME_SCORE_PART_3_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_3_EX, value)
            AWAY_SCORE_PART_3_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_3_EX, value)

            HOME_SCORE_PART_4_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PART_4_EX, value)
            AWAY_SCORE_PART_4_OVERS_OUTS_WICKETS -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PART_4_EX, value)

            // Each of these fills extraRowResults under one ResultType. For example, "RC" with
            // value "45" sets extraRowResults[PART_1] = "45" and leaves the PART_1 scores in
            // resultsBuilder untouched. CURRENT appears only in this map.
            RESULT_MATCH_TIME_CURRENT -> extraRowResults[ResultType.CURRENT] = value
            RESULT_MATCH_TIME_PART_1 -> extraRowResults[ResultType.PART_1] = value
            RESULT_MATCH_TIME_PART_2 -> extraRowResults[ResultType.PART_2] = value
            RESULT_MATCH_TIME_PART_3 -> extraRowResults[ResultType.PART_3] = value
            RESULT_MATCH_TIME_PART_4 -> extraRowResults[ResultType.PART_4] = value
            RESULT_MATCH_TIME_PART_5 -> extraRowResults[ResultType.PART_5] = value

            RESULT_PESAPALLO_PENALTIES_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.PESAPALLO_PENALTIES, value)
            RESULT_PESAPALLO_PENALTIES_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.PESAPALLO_PENALTIES, value)

            RESULT_HITS_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.HITS, value)
            RESULT_HITS_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.HITS, value)

            RESULT_ERRORS_HOME -> resultsBuilder.setResult(TeamSide.HOME, ResultType.ERRORS, value)
            RESULT_ERRORS_AWAY -> resultsBuilder.setResult(TeamSide.AWAY, ResultType.ERRORS, value)

            // These values are copied as raw strings with no parsing or checks.
            BATSMAN -> batsman = value
            BOWLER -> bowler = value
            RECENT_OVERS -> recentOvers = value

            BEST_OF_FRAMES -> bestOfFrames = value

            RESULT_PARTICIPANT_START_POS_HOME -> participantStartPosHome = value
            RESULT_PARTICIPANT_START_POS_AWAY -> participantStartPosAway = value
            else -> return false
        }
        // This is reached only when a branch above matched, because the else branch has already
        // returned false.
        return true
    }

    // Maps one incident property and returns whether the key was recognised. Every field setter
    // goes through getOrCreateIncidentBuilder, so consecutive values add to the same open incident
    // until onAnchor calls storeSummaryIncident at an END_ROW. Numeric fields fall back to 0 when
    // the text is not an integer, so "2" gives 2 and "x" gives 0.
    private fun EventSummaryResults.Builder.mapIncidentProperties(
        property: String,
        value: String
    ): Boolean {
        when (property) {
            // The side arrives as text and is passed to setSide as an Int. A value that fails to
            // parse becomes 0 rather than causing an error.
            SIDE, SIDE_NEW -> getOrCreateIncidentBuilder().setSide(value.toIntOrNull() ?: 0)
            TIME, TIME_NEW -> getOrCreateIncidentBuilder().time = value
            INCIDENT_NAME, INCIDENT_NAME_NEW -> getOrCreateIncidentBuilder().name = value
            INCIDENT_SUBNAME, INCIDENT_SUBNAME_NEW -> getOrCreateIncidentBuilder().subName = value
            // Unlike the other incident fields, the type is passed to setIncidentType on the outer
            // builder rather than set on the incident builder.
            INCIDENT_TYPE, INCIDENT_TYPE_NEW -> setIncidentType(value.toIntOrNull() ?: 0)
            INCIDENT_SUBTYPE, INCIDENT_SUBTYPE_NEW -> getOrCreateIncidentBuilder().subType = value.toIntOrNull() ?: 0
            PARTICIPANT_NAME, PARTICIPANT_NAME_NEW -> getOrCreateIncidentBuilder().participantName = value
            PARTICIPANT_ID, PARTICIPANT_ID_NEW -> getOrCreateIncidentBuilder().participantId = value

            HOME_SCORE -> getOrCreateIncidentBuilder().homeScore = value
            AWAY_SCORE -> getOrCreateIncidentBuilder().awayScore = value
            else -> return false
        }
        return true
    }

    // Stage name and stage results are written to the builder returned by getOrCreateStageBuilder.
    // The return value tells onValue whether the key was consumed.
    private fun EventSummaryResults.Builder.mapStageProperties(
        property: String,
        value: String
    ): Boolean {
        when (property) {
            STAGE_NAME -> getOrCreateStageBuilder().name = value
            RESULT_HOME -> getOrCreateStageBuilder().resultHome = value
            RESULT_AWAY -> getOrCreateStageBuilder().resultAway = value
            else -> return false
        }
        return true
    }

    // An END_ROW delimiter closes the incident collected so far
    override fun onAnchor(modelBuilder: EventSummaryResults.Builder, anchor: FeedElement.Anchor) {
        // Other delimiter types are ignored here, so an incident stays open until an END_ROW
        // arrives.
        if (anchor.delimiterType == DelimiterType.END_ROW) {
            modelBuilder.storeSummaryIncident()
        }
    }

    // Routes one property/value pair. The mode-specific mappers run first and return early on a
    // match. Only unclaimed keys reach the shared when block, and keys matched nowhere are
    // silently dropped.
    override fun onValue(modelBuilder: EventSummaryResults.Builder, value: FeedElement.Value) {
        // In incident mode the table-result keys are never tried, so score keys such as "BA" reach
        // the shared block, match nothing there and are dropped.
        if (shouldParseIncidents) {
            if (modelBuilder.mapIncidentProperties(value.property, value.value)) return
            // Stage keys are tried only after the incident mapper has rejected the key. The two
            // key sets do not overlap, so this order does not change the outcome.
            if (modelBuilder.mapStageProperties(value.property, value.value)) return
        } else {
            // The table-results mapper runs as an extension on tableResultsBuilder, so its
            // unqualified fields resolve against that nested builder.
            if (modelBuilder.tableResultsBuilder.mapProperties(value.property, value.value)) return
        }

        // These keys are handled in both modes.
        when (value.property) {
            // meta data sign
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)

            // The row key sets matchInfoBuilder.currentType, which the following MATCH_INFO_VALUE
            // elements read. A row element must therefore come before its values. For example, a
            // row whose type resolves to REFEREE followed by a value "Name" ends in
            // setRefereeName("Name").
            MATCH_INFO_ROW -> modelBuilder.matchInfoBuilder.setCurrentType(value.value)
            MATCH_INFO_VALUE -> when (modelBuilder.matchInfoBuilder.currentType) {
                REFEREE -> modelBuilder.matchInfoBuilder.setRefereeName(value.value)
                // A country id that is not an integer is stored as 0.
                REFEREE_COUNTRY -> modelBuilder.matchInfoBuilder.setRefereeCountryId(value.value.toIntOrNull() ?: 0)
                // Venue and attendance share one path: each value is passed to addMatchInfoRow,
                // while referee data has dedicated setters.
                VENUE, ATTENDANCE -> modelBuilder.matchInfoBuilder.addMatchInfoRow(value.value)
                else -> {
                    // do nothing
                }
            }
        }
    }

    // Returns the model built from everything the callbacks stored in this builder.
    override fun buildModel(modelBuilder: EventSummaryResults.Builder) = modelBuilder.build()
}

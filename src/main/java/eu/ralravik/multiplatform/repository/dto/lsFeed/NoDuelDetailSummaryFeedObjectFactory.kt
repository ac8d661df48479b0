/*
 * Builds a NoDuelDetailSummaryModel from a feed record that holds repeated rows. Values for a row
 * go through getOrCreateRowBuilder, and onAnchor calls storeRow when an END_ROW delimiter arrives,
 * so each row's values must come before its END_ROW anchor. Jersey types and names are added to
 * the model builder itself. Team members are filled through their own builder, which is stored
 * when the member's country key is read, and buildModel ends with build().
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.data.incidents.EventIncidentSubType
import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.NoDuelDetailSummaryModel

class NoDuelDetailSummaryFeedObjectFactory :
    LsFeedObjectFactory<NoDuelDetailSummaryModel.Builder, NoDuelDetailSummaryModel>(
        { NoDuelDetailSummaryModel.Builder() }
    ) {
    override fun buildModel(modelBuilder: NoDuelDetailSummaryModel.Builder): NoDuelDetailSummaryModel {
        return modelBuilder.build()
    }

    // Anchors other than END_ROW are ignored, and values that arrive after the last END_ROW are
    // never stored by this method.
    override fun onAnchor(modelBuilder: NoDuelDetailSummaryModel.Builder, anchor: FeedElement.Anchor) {
        if (anchor.delimiterType == DelimiterType.END_ROW) {
            modelBuilder.storeRow()
        }
    }

    override fun onValue(modelBuilder: NoDuelDetailSummaryModel.Builder, value: FeedElement.Value) {
        when (value.property) {
            EVENT_PARTICIPANT_ROUND_NAME -> {
                modelBuilder.getOrCreateRowBuilder().setRoundName(value.value)
            }
            CYCLING_MOTORSPORT_RANK -> {
                modelBuilder.getOrCreateRowBuilder().setRaceRank(value.value)
            }
            CYCLING_MOTORSPORT_TIME -> {
                modelBuilder.getOrCreateRowBuilder().setRaceTime(value.value)
            }
            CYCLING_MOTORSPORT_GAP -> {
                modelBuilder.getOrCreateRowBuilder().setRaceGap(value.value)
            }
            CYCLING_MOTORSPORT_STATUS -> {
                modelBuilder.getOrCreateRowBuilder().setRaceStatus(value.value)
            }
            STATS_DATA_TYPE -> {
                // A type that does not parse falls back to 0.
                modelBuilder.getOrCreateRowBuilder().setStatsDataResultType(value.value.toIntOrNull() ?: 0)
            }
            STATS_DATA_VALUE -> {
                modelBuilder.getOrCreateRowBuilder().setStatsDataResult(value.value)
            }
            RACE_STAGE_ID -> {
                modelBuilder.getOrCreateRowBuilder().setRaceStageId(value.value)
            }
            EVENT_RESULT_IS_FINAL -> {
                // The final-result flag and the live flag are true only when the value parses to
                // exactly 1.
                modelBuilder.getOrCreateRowBuilder().setIsFinalResult(value.value.toIntOrNull() == 1)
            }
            RACE_STAGE_IS_LIVE -> {
                modelBuilder.getOrCreateRowBuilder().isLive = value.value.toIntOrNull() == 1
            }
            STAGE_STATUS -> {
                modelBuilder.getOrCreateRowBuilder().setStageStatus(value.value.toIntOrNull() ?: 0)
            }
            RACE_STAGE_IS_CANCELED -> {
                // The value is ignored: the key alone marks the row as cancelled, and nothing here
                // sets the flag back to false.
                modelBuilder.getOrCreateRowBuilder().isCanceled = true
            }
            RACE_STAGE_JERSEY_TYPE -> {
                // Each piece is uppercased and given the suffix, so "yellow" looks up
                // YELLOW_JERSEY; Enum.valueOf throws IllegalArgumentException when no constant has
                // that name, including for an empty piece, which becomes "_JERSEY".
                value.value.split("|").forEach { jersey ->
                    modelBuilder.addJersey(EventIncidentSubType.valueOf(jersey.uppercase() + JERSEY_SUFFIX))
                }
            }
            RACE_STAGE_JERSEY_NAME -> {
                value.value.split("|").forEach { name ->
                    modelBuilder.addJerseyName(name)
                }
            }
            TEAM_MEMBER_COUNTRY -> {
                // The country key closes a team member: the country is set and then
                // storeTeamMember runs, so a member's ID and name need to arrive before its
                // country.
                modelBuilder.getOrCreateTeamMemberBuilder().setTeamMemberCountry(value.value.toIntOrNull() ?: 0)
                modelBuilder.storeTeamMember()
            }
            TEAM_MEMBER_ID -> {
                modelBuilder.getOrCreateTeamMemberBuilder().setTeamMemberId(value.value)
            }
            TEAM_MEMBER_NAME -> {
                modelBuilder.getOrCreateTeamMemberBuilder().setTeamMemberName(value.value)
            }
        }
    }

    companion object {
        const val EVENT_PARTICIPANT_ROUND_NAME = "RN"
        const val CYCLING_MOTORSPORT_RANK = "RP"
        const val CYCLING_MOTORSPORT_TIME = "RT"
        const val CYCLING_MOTORSPORT_GAP = "RO"
        const val CYCLING_MOTORSPORT_STATUS = "RS"
        const val STATS_DATA_TYPE = "RAA"
        const val STATS_DATA_VALUE = "RAB"
        const val RACE_STAGE_ID = "RY"
        const val RACE_STAGE_IS_LIVE = "RI"
        const val EVENT_RESULT_IS_FINAL = "RM"
        const val STAGE_STATUS = "STT"
        const val RACE_STAGE_IS_CANCELED = "RX"
        const val RACE_STAGE_JERSEY_TYPE = "RJ"
        const val RACE_STAGE_JERSEY_NAME = "RK"
        const val TEAM_MEMBER_COUNTRY = "TMC"
        const val TEAM_MEMBER_ID = "TMI"
        const val TEAM_MEMBER_NAME = "TMN"
        /**
         * Added to the uppercased jersey type to form the EventIncidentSubType constant name.
         */
        private const val JERSEY_SUFFIX = "_JERSEY"
    }
}

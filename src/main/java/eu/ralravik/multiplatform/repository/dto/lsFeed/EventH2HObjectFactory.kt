/*
 * Builds an EventH2H model as a tree of tabs, each holding groups, each holding events. TAB_NAME
 * stores the tab in progress and names the next one. GROUP_LABEL stores the tab's current child
 * and titles a new group. START_TIME stores the group's current event and begins a new one. The
 * other event keys write into the current event builder, so the feed must send these three opening
 * keys before the fields they own. The END_FEED anchor stores the last tab, which no later
 * TAB_NAME would store.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.EventH2H

class EventH2HObjectFactory : LsFeedObjectFactory<EventH2H.Builder, EventH2H>({ EventH2H.Builder() }) {

    override fun buildModel(modelBuilder: EventH2H.Builder): EventH2H {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: EventH2H.Builder, value: FeedElement.Value) {
        // The tab's child builder is cast to a Group builder; the cast throws ClassCastException
        // if the child is of another type.
        fun getOrCreateGroupBuilder(): EventH2H.Group.Builder {
            return modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder() as EventH2H.Group.Builder
        }

        fun getOrCreateMatchBuilder(): EventH2H.Group.Event.Builder {
            return getOrCreateGroupBuilder().getOrCreateEventBuilder()
        }

        // A "*" in the participant value marks the winner and is stripped from the name.
        fun EventH2H.Group.Event.Builder.withParticipant(participantValue: String, scs: Boolean) {
            // For example, "Team A*" with scs false sets homeIsWinner to true and homeName to
            // "Team A"; without a "*" the winner flag is left as it was, never reset to false.
            val isWinner = participantValue.contains("*")
            val participantName = participantValue.replace("*", "")
            if (scs) {
                if (isWinner) {
                    awayIsWinner = true
                }
                awayName = participantName
                return
            }
            if (isWinner) {
                homeIsWinner = true
            }
            homeName = participantName
        }

        // The scs flag picks the side here as in withParticipant: true writes awayImage, false
        // writes homeImage.
        fun EventH2H.Group.Event.Builder.withParticipantImage(imageUrl: String, scs: Boolean) {
            if (scs) {
                awayImage = imageUrl
                return
            }
            homeImage = imageUrl
        }

        when (value.property) {
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            TAB_NAME -> {
                modelBuilder.storeTab()
                modelBuilder.getOrCreateTabBuilder().title = value.value
            }
            // The apology sits on the top-level builder rather than on a tab, so a later APOLOGY
            // value replaces an earlier one.
            APOLOGY -> modelBuilder.apology = value.value
            GROUP_LABEL -> {
                modelBuilder.getOrCreateTabBuilder().storeChild()
                getOrCreateGroupBuilder().title = value.value
            }
            START_TIME -> {
                getOrCreateGroupBuilder().storeEvent()
                // A missing or non-numeric start time becomes 0; for example "abc" gives 0 and
                // "1700" gives 1700.
                getOrCreateMatchBuilder().startTime = value.value.toIntOrNull() ?: 0
            }
            WL_ICON_TYPE -> getOrCreateMatchBuilder().wlIconType = value.value
            EVENT_ID -> getOrCreateMatchBuilder().id = value.value
            RESULT_HOME -> getOrCreateMatchBuilder().homeResult = value.value
            RESULT_AWAY -> getOrCreateMatchBuilder().awayResult = value.value
            INCIDENT_RESULT -> getOrCreateMatchBuilder().incidentResult = value.value
            HOME_PARTICIPANT -> getOrCreateMatchBuilder().withParticipant(value.value, false)
            AWAY_PARTICIPANT -> getOrCreateMatchBuilder().withParticipant(value.value, true)
            // Country ids fall back to 0 when unparsable, as STAGE_ID does below.
            HOME_COUNTRY_ID -> getOrCreateMatchBuilder().homeCountryId = value.value.toIntOrNull() ?: 0
            AWAY_COUNTRY_ID -> getOrCreateMatchBuilder().awayCountryId = value.value.toIntOrNull() ?: 0
            HOME_PARTICIPANT_IMAGE -> getOrCreateMatchBuilder().withParticipantImage(value.value, false)
            AWAY_PARTICIPANT_IMAGE -> getOrCreateMatchBuilder().withParticipantImage(value.value, true)
            STAGE_ID -> getOrCreateMatchBuilder().stageId = value.value.toIntOrNull() ?: 0
        }
    }

    // Only END_FEED is handled, storing the final tab; other delimiter types do nothing.
    override fun onAnchor(modelBuilder: EventH2H.Builder, anchor: FeedElement.Anchor) {
        when (anchor.delimiterType) {
            DelimiterType.END_FEED -> {
                modelBuilder.storeTab()
            }
            else -> Unit
        }
    }

    // Property keys that onValue matches; each routes a value to the tab, group or event level as
    // described above.
    companion object {
        const val TAB_NAME = "KA"
        const val APOLOGY = "KO"
        const val GROUP_LABEL = "KB"
        const val START_TIME = "KC"
        const val WL_ICON_TYPE = "KN"
        const val EVENT_ID = "KP"
        const val RESULT_HOME = "KU"
        const val RESULT_AWAY = "KT"
        const val INCIDENT_RESULT = "KR"
        const val HOME_PARTICIPANT = "KJ"
        const val AWAY_PARTICIPANT = "KK"
        const val HOME_COUNTRY_ID = "CA"
        const val AWAY_COUNTRY_ID = "CB"
        const val HOME_PARTICIPANT_IMAGE = "EC"
        const val AWAY_PARTICIPANT_IMAGE = "ED"
        const val STAGE_ID = "AC"
    }
}

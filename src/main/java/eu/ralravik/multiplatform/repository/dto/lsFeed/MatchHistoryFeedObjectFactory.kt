/*
 * Builds a MatchHistory from feed values by dispatching each value's property code into a nested
 * builder chain of tab, child group, row and game-history entries. Values are processed in feed
 * order. A few codes first call the matching store method and then set a field. The rest only fill
 * fields on whichever builder getOrCreate returns at that moment. Anchors are ignored because
 * onAnchor is not overridden. Unmatched codes have no effect, and the base create calls buildModel
 * after the last element.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory

class MatchHistoryFeedObjectFactory :
    LsFeedObjectFactory<MatchHistory.Builder, MatchHistory>({ MatchHistory.Builder() }) {
    override fun onValue(modelBuilder: MatchHistory.Builder, value: FeedElement.Value) {
        when (value.property) {
            // storeTab runs before the title is set, so every TAB_NAME value hands the current tab
            // to storeTab before the new title is written.
            TAB_NAME -> {
                modelBuilder.storeTab()
                modelBuilder.getOrCreateTabBuilder()
                    .title = value.value
            }

            // Same pattern one level down: storeChild on the current tab, then the title on the
            // child builder.
            GROUP_TITLE -> {
                modelBuilder.getOrCreateTabBuilder().storeChild()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().title = value.value
            }

            // Calls storeRow before setting homeScore. The following row codes fill that row until
            // the next HOME_RESULT or SERVING_CURRENT_GAME.
            HOME_RESULT -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().storeRow()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().homeScore = value.value
            }

            HOME_RESULT_TI -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().homeScoreTi = value.value
            }

            AWAY_RESULT -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().awayScore = value.value
            }

            AWAY_RESULT_TI -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().awayScoreTi = value.value
            }

            // Unlike SERVING_CURRENT_GAME below, this sets serving on the current row without
            // calling storeRow first.
            SERVING -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().serving = ParticipantType.getById(value.value)
            }

            LOST_SERVE -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().lostServe = ParticipantType.getById(value.value)
            }

            HOME_AHEAD -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().homeAhead = value.value
            }

            AWAY_AHEAD -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().awayAhead = value.value
            }

            LAST_SCORED -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().lastScored = ParticipantType.getById(value.value)
            }

            // Calls storeRow before setting serving, the same way HOME_RESULT does.
            SERVING_CURRENT_GAME -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().storeRow()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().serving = ParticipantType.getById(value.value)
            }

            TIEBREAK_BALL -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().tiebreakBall = value.value
            }

            // Example: "15:0, 30:0 X" splits into two entries. The first sets home "15" and away
            // "0". The second sets home "30" and away "0" and appends "X," to extraText.
            FIFTEENS_CONTENT_CURRENT_GAME, GAME_HISTORY -> {
                for (scoreValues in value.value.split(", ")) {
                    val historyBuilder =
                        modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                            .getOrCreateRowBuilder().getOrCreateGameHistoryBuilder()
                    // The first part holds the home and away score, the remaining parts are appended as extra text.
                    for ((index, scoreValue) in scoreValues.split(' ').withIndex()) {
                        // A first part without ':' makes index [1] throw. The base create logs it
                        // and drops the rest of this value, while entries stored earlier remain.
                        if (index == 0) {
                            historyBuilder.homeScore = scoreValue.split(':')[0]
                            historyBuilder.awayScore = scoreValue.split(':')[1]
                        } else {
                            historyBuilder.extraText = "${historyBuilder.extraText}$scoreValue,"
                        }
                    }
                    // storeGameHistory is called once per comma-separated entry after its fields
                    // are set.
                    modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                        .getOrCreateRowBuilder().storeGameHistory()
                }
            }

            // The key is inherited from the base companion. Its raw text goes to sign unchanged.
            SIGNATURE_INDEX -> {
                modelBuilder.metaDataBuilder.sign(value.value)
            }
        }
    }

    // An exception from build is logged by the base class and rethrown as
    // DTOTransformToModelException.
    override fun buildModel(modelBuilder: MatchHistory.Builder): MatchHistory =
        modelBuilder.build()

    // Property codes compared against value.property in onValue. The declaration order here does
    // not affect matching.
    companion object {
        const val TAB_NAME = "HA"
        const val GROUP_TITLE = "HB"
        const val HOME_RESULT = "HC"
        const val AWAY_RESULT = "HE"
        const val HOME_RESULT_TI = "HD"
        const val AWAY_RESULT_TI = "HF"
        const val LOST_SERVE = "HH"
        const val HOME_AHEAD = "HI"
        const val AWAY_AHEAD = "HJ"
        const val LAST_SCORED = "HK"
        const val SERVING_CURRENT_GAME = "HN"
        const val FIFTEENS_CONTENT_CURRENT_GAME = "HO"
        const val SERVING = "HG"
        const val GAME_HISTORY = "HL"
        const val TIEBREAK_BALL = "HM"
    }
}

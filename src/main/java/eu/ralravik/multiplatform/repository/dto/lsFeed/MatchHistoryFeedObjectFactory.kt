package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory

class MatchHistoryFeedObjectFactory :
    LsFeedObjectFactory<MatchHistory.Builder, MatchHistory>({ MatchHistory.Builder() }) {
    override fun onValue(modelBuilder: MatchHistory.Builder, value: FeedElement.Value) {
        when (value.property) {
            TAB_NAME -> {
                modelBuilder.storeTab()
                modelBuilder.getOrCreateTabBuilder()
                    .setTitle(value.value)
            }

            GROUP_TITLE -> {
                modelBuilder.getOrCreateTabBuilder().storeChild()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().setTitle(value.value)
            }

            HOME_RESULT -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().storeRow()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setHomeScore(value.value)
            }

            HOME_RESULT_TI -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setHomeScoreTi(value.value)
            }

            AWAY_RESULT -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setAwayScore(value.value)
            }

            AWAY_RESULT_TI -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setAwayScoreTi(value.value)
            }

            SERVING -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setServing(ParticipantType.getById(value.value))
            }

            LOST_SERVE -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setLostServe(ParticipantType.getById(value.value))
            }

            HOME_AHEAD -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setHomeAhead(value.value)
            }

            AWAY_AHEAD -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setAwayAhead(value.value)
            }

            LAST_SCORED -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setLastScored(ParticipantType.getById(value.value))
            }

            SERVING_CURRENT_GAME -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().storeRow()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setServing(ParticipantType.getById(value.value))
            }

            TIEBREAK_BALL -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                    .getOrCreateRowBuilder().setTiebreakBall(value.value)
            }

            FIFTEENS_CONTENT_CURRENT_GAME, GAME_HISTORY -> {
                for (scoreValues in value.value.split(", ")) {
                    val historyBuilder =
                        modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                            .getOrCreateRowBuilder().getOrCreateGameHistoryBuilder()
                    // The first part holds the home and away score, the remaining parts are appended as extra text.
                    for ((index, scoreValue) in scoreValues.split(*charArrayOf()).withIndex()) {
                        if (index == 0) {
                            historyBuilder.setHomeScore(
                                scoreValue.split(*charArrayOf())[0]
                            )
                            historyBuilder.setAwayScore(
                                scoreValue.split(*charArrayOf())[1]
                            )
                        } else {
                            historyBuilder.setExtraText("${historyBuilder.getExtraText()}$scoreValue,")
                        }
                    }
                    modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder()
                        .getOrCreateRowBuilder().storeGameHistory()
                }
            }

            SIGNATURE_INDEX -> {
                modelBuilder.getMetaDataBuilder().sign(value.value)
            }
        }
    }

    override fun buildModel(modelBuilder: MatchHistory.Builder): MatchHistory =
        modelBuilder.build()

    companion object {
        const val TAB_NAME = ""
        const val GROUP_TITLE = ""
        const val HOME_RESULT = ""
        const val AWAY_RESULT = ""
        const val HOME_RESULT_TI = ""
        const val AWAY_RESULT_TI = ""
        const val LOST_SERVE = "HH"
        const val HOME_AHEAD = ""
        const val AWAY_AHEAD = ""
        const val LAST_SCORED = ""
        const val SERVING_CURRENT_GAME = ""
        const val FIFTEENS_CONTENT_CURRENT_GAME = ""
        const val SERVING = ""
        const val GAME_HISTORY = ""
        const val TIEBREAK_BALL = ""
    }
}

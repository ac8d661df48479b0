/*
 * Immutable view data for the match history: tab titles, the selected tab index, and the groups
 * shown for that tab. Each group holds an optional title and rows, and each row carries score
 * strings, optional participant markers and its game history entries.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory

import eu.ralravik.multiplatform.data.participant.ParticipantType

data class MatchHistoryViewState(
    val tabs: List<String>,
    val actualTab: Int,
    val groups: List<Group>
) {
    data class Group(
        val title: String?,
        val rows: List<MatchHistoryRow>
    )

    data class MatchHistoryRow(
        val showScore: Boolean,
        val homeScore: String?,
        val awayScore: String?,
        val actualGameTitle: String?,
        val lostService: Pair<ParticipantType, TextBox>?,
        val homeScoreTiebreak: String?,
        val homeAhead: String?,
        val awayScoreTiebreak: String?,
        val awayAhead: String?,
        val lastScored: ParticipantType?,
        val tiebreakBall: Pair<ParticipantType, TextBox>?,
        val serving: ParticipantType?,
        val serviceIcon: Int?,
        val gameHistory: List<GameHistory>
    ) {

        /**
         * Entries in gameHistory have non-null scores, but pointInfo may hold null entries.
         */
        data class GameHistory(
            val homeScore: String,
            val awayScore: String,
            val changeParticipantType: ParticipantType?,
            val pointInfo: List<TextBox?>
        )

        /**
         * Text with Int background and text colour values, used by lostService, tiebreakBall and
         * pointInfo.
         */
        data class TextBox(
            val text: String,
            val backgroundColor: Int,
            val textColor: Int
        )
    }
}

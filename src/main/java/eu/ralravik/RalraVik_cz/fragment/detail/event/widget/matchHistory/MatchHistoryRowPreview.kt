/*
 * Compose preview sample that renders SingleBallItem with one fixed tennis game row: a score of 30
 * to 15, home as the changing participant, and one text box using tennis and support color
 * resources.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState

/**
 * Takes no parameters, so all of its data is hard-coded.
 */
@Composable
internal fun MatchHistoryRowPreview() {
    // Preview sample: one game row with a single text box, the home side changing.
    SingleBallItem(
        item = MatchHistoryViewState.MatchHistoryRow.GameHistory(
            homeScore = "30",
            awayScore = "15",
            changeParticipantType = ParticipantType.HOME,
            pointInfo = listOf(
                MatchHistoryViewState.MatchHistoryRow.TextBox(
                    text = "SB",
                    backgroundColor = R.color.tennis_sb,
                    textColor = R.color.fs_support_5_light,
                )
            )
        )
    )
}

package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory

import androidx.compose.runtime.Composable
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory.MatchHistoryViewState

@Composable
internal fun MatchHistoryRowPreview() {
    // Preview sample: one game row with a single text box and the home side as the crucial
    // participant.
    SingleBallItem(
        game = MatchHistoryViewState.MatchHistoryRow.GameHistory(
            gameOrder = "15R\u0158y",
            score = "30",
            homeCrucial = ParticipantType.HOME,
            textBoxes = listOf(
                MatchHistoryViewState.MatchHistoryRow.TextBox(
                    text = "SB",
                    backgroundColor = R.color.tennis_sb,
                    textColor = R.color.fs_support_5_light,
                )
            )
        )
    )
}

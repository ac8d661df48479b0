/*
 * Converts one match history row from the repository model into its view-state row, adding styled
 * text boxes for special points. transform copies the scores directly and derives the rest through
 * helpers. Point codes in each game's extra text and the tie-break ball string become coloured
 * boxes via getSpecialPointBox, lost service gets a translated box, and the ahead values are cut
 * to their first dash-separated part. Strings and colours come from Resources injected through
 * Koin, while translations and the service icon come from the sport Config passed in.
 */
package eu.ralravik.multiplatform.providers.event.detail.widget.matchHistory

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.translates.Translates
import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.repository.model.matchHistory.MatchHistory
import eu.ralravik.multiplatform.resources.Resources
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MatchHistoryRowTransformer(
    private val isSummary: Boolean,
    private val sportConfig: Config
) : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so a Resources binding must be registered before any
     * box is built.
     */
    private val resources: Resources by inject()

    companion object {
        // Separates both the point codes in a game's extra text and the two parts of the tie-break
        // ball string.
        private const val TB_BALL_DELIMITER = ','

        private const val BB_TENNIS = "BB"
        private const val MB_TENNIS = "MB"
        private const val SB_TENNIS = "SB"
        private const val BB_RAW = "|B1|"
        private const val SB_RAW = "|B2|"
        private const val MB_RAW = "|B3|"
        private const val BALL_TYPE_BB = "1"
        private const val BALL_TYPE_SB = "2"
        private const val BALL_TYPE_MB = "3"
        private const val DARTS_140 = "140"
        private const val DARTS_180 = "180"
        private const val DARTS_140_DISPLAY = "140+"
    }

    // Maps both the short and the raw point codes to a common type before building the box.
    private fun getPointInfo(point: String): MatchHistoryViewState.MatchHistoryRow.TextBox? =
        when (point) {
            // Short and raw codes for the same ball resolve to one internal type, and darts scores
            // pass through unchanged; anything else, including a code with surrounding spaces,
            // gives null.
            BB_TENNIS -> BALL_TYPE_BB
            SB_TENNIS -> BALL_TYPE_SB
            MB_TENNIS -> BALL_TYPE_MB
            DARTS_140 -> DARTS_140
            DARTS_180 -> DARTS_180
            BB_RAW -> BALL_TYPE_BB
            SB_RAW -> BALL_TYPE_SB
            MB_RAW -> BALL_TYPE_MB
            else -> null
        }?.let { getSpecialPointBox(it) }

    /**
     * Example: "BB,|B2|,,180" splits into four parts, the empty one is dropped, and the result is
     * break ball, set ball and 180 boxes. An unrecognised code stays in the list as a null entry
     * rather than being removed.
     */
    private fun getPointsInfo(points: String): List<MatchHistoryViewState.MatchHistoryRow.TextBox?> =
        when (points.isNotEmpty()) {
            true -> points.split(TB_BALL_DELIMITER).filter { it.isNotEmpty() }.map { getPointInfo(it) }
            false -> emptyList()
        }


    /**
     * Only the internal types produced by getPointInfo match here. The darts boxes reuse the
     * tennis break and set ball colours, and 140 is displayed as 140+.
     */
    private fun getSpecialPointBox(type: String): MatchHistoryViewState.MatchHistoryRow.TextBox? =
        when (type) {
            BALL_TYPE_BB -> MatchHistoryViewState.MatchHistoryRow.TextBox(
                resources.strings.asString(resources.strings.tennisBreakBall),
                resources.color.tennisBreakBall,
                resources.color.tennisPointsText
            )

            BALL_TYPE_SB -> MatchHistoryViewState.MatchHistoryRow.TextBox(
                resources.strings.asString(resources.strings.tennisSetBall),
                resources.color.tennisSetBall,
                resources.color.tennisPointsText
            )

            BALL_TYPE_MB -> MatchHistoryViewState.MatchHistoryRow.TextBox(
                resources.strings.asString(resources.strings.tennisMatchBall),
                resources.color.tennisMatchBall,
                resources.color.tennisPointsText
            )
            DARTS_140 -> MatchHistoryViewState.MatchHistoryRow.TextBox(
                DARTS_140_DISPLAY,
                resources.color.tennisBreakBall,
                resources.color.tennisPointsText
            )
            DARTS_180 -> MatchHistoryViewState.MatchHistoryRow.TextBox(
                DARTS_180,
                resources.color.tennisSetBall,
                resources.color.tennisPointsText
            )

            else -> null
        }

    // Expects "<ball type>,<participant id>".
    private fun getTieBreakBall(tiebreakBall: String?): Pair<ParticipantType, MatchHistoryViewState.MatchHistoryRow.TextBox>? {
        // A null input, or anything other than exactly two comma-separated parts, returns null.
        val splitBall = tiebreakBall?.split(TB_BALL_DELIMITER)?.takeIf { it.size == 2 } ?: return null
        val participantId = ParticipantType.getById(splitBall[1])

        // The first part is matched directly against the internal ball types, not the BB/SB/MB
        // codes. The pair is returned only when both the participant and the box resolve;
        // otherwise the result is null.
        return participantId?.let {
            getSpecialPointBox(splitBall[0])?.let { textBox ->
                Pair(it, textBox)
            }
        }
    }

    /**
     * Each game's extra text becomes its list of point boxes, while scores and the change marker
     * are copied unchanged.
     */
    private fun transformGameHistoryList(gameHistory: List<MatchHistory.Group.Row.GameHistory>) =
        gameHistory.map {
            MatchHistoryViewState.MatchHistoryRow.GameHistory(
                homeScore = it.homeScore,
                awayScore = it.awayScore,
                changeParticipantType = it.changeParticipantType,
                pointInfo = getPointsInfo(it.extraText)
            )
        }.toList()

    /**
     * Scores are shown only outside summary mode.
     */
    fun transform(model: MatchHistory.Group.Row) = MatchHistoryViewState.MatchHistoryRow(
        showScore = isSummary.not(),
        homeScore = model.homeScore,
        awayScore = model.awayScore,
        homeScoreTiebreak = model.homeScoreTiebreak,
        awayScoreTiebreak = model.awayScoreTiebreak,
        homeAhead = getAhead(model.homeAhead),
        awayAhead = getAhead(model.awayAhead),
        gameHistory = transformGameHistoryList(model.gameHistory),
        serviceIcon = sportConfig.resources.incidents.serviceIcon,
        tiebreakBall = getTieBreakBall(model.tiebreakBall),
        lostService = model.lostServe?.let {
            // A lost serve value is paired with a box holding the translated LOST_SERVICE text in
            // the lost-service colours.
            Pair(
                it, MatchHistoryViewState.MatchHistoryRow.TextBox(
                    sportConfig.translates.getTranslate(Translates.TranslateType.LOST_SERVICE),
                    resources.color.lostServiceBg,
                    resources.color.lostServiceText
                )
            )
        },
        actualGameTitle = (model.homeScore != null || model.awayScore != null).not().takeIf { it }
            ?.let {
                // The current-game title is set only when both home and away scores are null;
                // otherwise actualGameTitle stays null.
                sportConfig.translates.getTranslate(Translates.TranslateType.MATCH_HISTORY_CURRENT)
            },
        serving = model.serving,
        lastScored = model.lastScored
    )

    /**
     * Keeps the text before the first dash, so "40-15" gives "40". A value with no dash is
     * returned whole, and null stays null.
     */
    private fun getAhead(ahead: String?) = ahead?.split('-')?.get(0)
}

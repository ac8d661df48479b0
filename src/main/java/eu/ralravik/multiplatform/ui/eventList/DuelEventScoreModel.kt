package eu.ralravik.multiplatform.ui.eventList

/**
 * The event list's score extras of a duel: the summary (games in the last set), the current game
 * part, the tie-break of an interrupted tennis set, and the darts scores.
 */
data class DuelEventScoreModel(
    val homeSummary: String?,
    val awaySummary: String?,
    val homeGamePart: String?,
    val awayGamePart: String?,
    val homeTieBreak: String?,
    val awayTieBreak: String?,
    val dartsScoreModel: DartsScoreModel,
)

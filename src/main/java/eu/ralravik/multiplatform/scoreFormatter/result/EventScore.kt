/*
 * Sealed, so a when over it can cover every case without an else: a home/away duel with a size
 * type, a single text score with a kind, or cricket wickets and overs strings.
 */
package eu.ralravik.multiplatform.scoreFormatter.result

sealed interface EventScore {

    data class Duel(
        val homeScore: String,
        val awayScore: String,
        val eventScoreType: ScoreType = ScoreType.DefaultM,
    ) : EventScore {
        enum class ScoreType {
            DefaultM, DefaultS, DefaultXS
        }
    }

    data class Text(
        val score: String,
        val eventScoreType: ScoreType = ScoreType.Other,
    ) : EventScore {
        enum class ScoreType {
            Golf, Other
        }
    }

    data class Cricket(
        val wickets: String,
        val overs: String,
    ) : EventScore
}

/*
 * Resolves each TranslateType to display text by mapping it to an Int id and passing that id to
 * strings.asString. A Builder fills its names map first, then build wraps that map and the same
 * Strings into a Translates for lookups.
 */
package eu.ralravik.multiplatform.config.translates

import eu.ralravik.multiplatform.resources.Strings

data class Translates internal constructor(
    val strings: Strings,
    private val translates: Map<TranslateType, Int>,
) {
    /**
     * A type with no id in the map yields an empty string rather than null.
     */
    fun getTranslate(translateType: TranslateType): String =
        translates[translateType]
            ?.let {
                strings.asString(it)
            }?: ""

    enum class TranslateType {
        RESULT_TYPE_KO,
        RESULT_TYPE_TKO,
        RESULT_TYPE_POINTS,
        RESULT_TYPE_SUBMISSION,
        RESULT_TYPE_DISQUALIFICATION,
        FINAL_RESULT_ROUND,
        MATCH_HISTORY_CURRENT,
        WIN_SHORT,
        LOST_SHORT,
        DRAW_SHORT,
        CRICKET_BATSMAN,
        CRICKET_BOWLER,
        CRICKET_RECENT_OVERS,
        BASEBALL_PITCHERS,
        LOST_SERVICE,
        SUMMARY,
        STATISTICS,
        STATISTICS_NEW,
        PLAYER_STATISTICS,
        PLAYER_STATISTICS_NEW,
        LINEUPS,
        LIVE_COMMENTS,
        LIVE_COMMENTS_NEW,
        MATCH_HISTORY,
        MATCH_HISTORY_NEW,
        HIGHLIGHTS,
        ODDS,
        HEAD2HEAD,
        STANDING,
        DRAW,
        FOW,
        BALL_BY_BALL,
        NEWS,
        REPORT,
    }

    class Builder(
        val strings: Strings,
    ) {
        val names: MutableMap<TranslateType, Int> = mutableMapOf()

        /**
         * The names map is passed as is, not copied, so entries added to the Builder after build
         * are still seen by the returned Translates.
         */
        fun build(): Translates {
            return Translates(
                strings = strings,
                translates = names,
            )
        }
    }
}

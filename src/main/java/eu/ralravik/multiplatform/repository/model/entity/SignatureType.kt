/*
 * Maps each signature type to its sign key and offers a reverse lookup from key to constant.
 * Several keys, such as "FOW", "OV", "NF", "MR" and "TA", also appear as ids in FeatureType; "TA"
 * stands for standings there but for stage info here.
 */
package eu.ralravik.multiplatform.repository.model.entity

enum class SignatureType (val signKey: String) {

    COMMON("CA"),

    /**
     * all Results
     */
    ALL_RESULTS("CD"),

    INCIDENT_STATISTICS("CE"),

    STATS_STATISTICS("CES"),

    STATS_STATISTICS_PREVIEW("CEP"),

    /**
     * static Comments
     */
    STATIC_COMMENT("CF"),

    NEW_COMMENT("CU"),

    MATCH_COMMENT("CV"),

    LINEUP("CG"),

    PROPERTIES("CH"),

    PLAYER_STATISTICS("CZ"),

    /**
     * fall of wickets
     */
    FALL_OF_WICKETS("FOW"),

    /**
     * ball by ball
     */
    BALL_BY_BALL("OV"),


    STANDINGS("CI"),

    DRAW("CM"),

    MATCH_HISTORY("CJ"),

    NODE_MATCH_HISTORY("CJS"),

    MATCH_HIGHLIGHTS("CL"),

    LIVE_ODDS("CN"),

    MISSING_PLAYERS("MP"),

    PITCHER_STATISTICS("PI"),

    SETTINGS("CS"),

    NEWSFEED("NF"),

    REPORT("MR"),


    STAGE_INFO("TA");



    companion object {
        /**
         * Keyed by signKey; all keys below are distinct, so each key resolves to exactly one
         * constant.
         */
        private val map = values().associateBy(SignatureType::signKey)
        /**
         * Returns null for an unknown key; lookup is case-sensitive, so "ca" does not find COMMON.
         */
        fun forSignKey(signKey: String) = map[signKey]
    }
}

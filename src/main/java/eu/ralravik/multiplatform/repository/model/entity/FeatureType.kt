/*
 * Maps each feature type to its short string id, with a lookup that turns an id back into the enum
 * constant.
 */
package eu.ralravik.multiplatform.repository.model.entity

enum class FeatureType(val id: String) {

    SUMMARY("SU"),
    STATISTICS("ST"),
    STATISTICS_NEW("STN"),
    PLAYER_STATISTICS("PS"),
    PLAYER_STATISTICS_NEW("PSN"),
    LINEUPS("LI"),
    LIVE_COMMENTS("LC"),
    LIVE_COMMENTS_NEW("LCN"),
    MATCH_HISTORY("MH"),
    MATCH_HISTORY_NEW("MHN"),
    HIGHLIGHTS("HIN"),
    HIGHLIGHTS_OFFICIAL("HIO"),
    HIGHLIGHTS_TOP("HIT"),
    HIGHLIGHTS_OFFICIAL_TOP("HITO"),
    ODDS("OD"),
    HEAD2HEAD("HH"),
    STANDING("TA"),
    DRAW("DR"),
    PITCHERS("PI"),
    SCRATCH("SCR"),
    CURRENT_GAME("MHS"),
    CURRENT_GAME_NEW("MHSN"),
    FOW("FOW"),
    BALL_BY_BALL("OV"),
    MATCH_COMMENTS("MC"),
    NEWS("NF"),
    REPORT("MR"),
    ;

    companion object {
        /**
         * Built once from all constants; ids are unique here, so no constant is shadowed by
         * another with the same id.
         */
        private val map = values().associateBy(FeatureType::id)
        /**
         * Returns null for any id not listed, for example "XX".
         */
        fun forId(id: String) = map[id]
    }
}

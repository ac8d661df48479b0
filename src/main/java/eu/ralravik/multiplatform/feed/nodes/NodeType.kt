/*
 * Maps the short codes that tag feed nodes onto node kinds, so converters can be keyed by enum;
 * getById turns a code read from the feed back into a constant.
 */
package eu.ralravik.multiplatform.feed.nodes

@Suppress("MagicNumber")
enum class NodeType(val id: String) {
    GROUP("GR"),
    TABLE("TA"),
    HEADER("HD"),
    ROW("RW"),
    FOOTER("FO"),
    COLUMN("CO"),
    UNKNOWN(""),
    ROOT("RO"),
    MENU("ME"),
    TAB("TAB"),
    ROW_SCORE("RWS"),
    ROW_POINTS("RWP"),
    ROW_CURRENT("RWC"),
    ROW_COMMENT("RC"),
    ROW_CRICKET_BALL("RCB"),
    ROW_CRICKET_OVER("RCO"),
    ROW_NEWS_ITEM("RNI"),
    ROW_NEWS_EVENT("RNE"),
    ROW_NEWS_MORE("RNM"),
    ROW_DELIMITER("DL"),
    SCORE("SC"),
    TEXT_SPEC("TXS"),
    ROW_TEAM_TRANSFER("RTT"),
    NODE_COL_PLAYER("PLA"),
    NODE_COL_TEAM("TEA"),
    NODE_TOURNAMENT_STAGE_GROUP("TSG"),
    NODE_TOURNAMENT_STAGE_COUNTRY("TSC"),
    NODE_TOURNAMENT_STAGE_TYPE("TST"),
    NODE_BOOKMAKER_ODDS("ODI"),
    NODE_ODD("ODD"),
    NODE_HIGHLIGHT("NTHI"),
    NODE_VIDEO_POSTERS("IV"),
    NODE_ROW_MATCH_REPORT("RMR"),
    ;

    companion object {
        fun getById(id: String): NodeType {
            // Matches the code exactly against every constant in declaration order; a code with no
            // match becomes UNKNOWN rather than failing.
            return values().firstOrNull { it.id == id } ?: UNKNOWN
        }
    }
}

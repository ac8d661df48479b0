package eu.ralravik.RalraVik_cz.data;

/**
 * Keys of an event's home and away results (the parts of a match and the sport-specific extras).
 * The ident names the result in view ids such as
 * fragment_event_detail_tab_summary_horizontal_results_home_PART_1.
 */
public enum EventResultType {
    CURRENT,
    FULL_TIME,
    PART_1,
    PART_1_EX,
    PART_2,
    PART_2_EX,
    PART_3,
    PART_3_EX,
    PART_4,
    PART_4_EX,
    PART_5,
    PART_5_EX,
    PART_6,
    PART_7,
    PART_8,
    PART_9,
    PART_X,
    GAME,
    GAMES_IN_LAST_SET,
    HITS,
    ERRORS,
    PESAPALLO_SECOND_HALF,
    PESAPALLO_PENALTIES,
    GOLF_FINAL,
    MMA_FINAL_RESULT,
    CRICKET_DECLARED_FIRST_INNING,
    CRICKET_DECLARED_SECOND_INNING;

    public String getIdent() {
        return name();
    }

    /**
     * The games of one set (parts 1 to 5; the _EX parts hold tie-break points).
     */
    public boolean isSetScore() {
        switch (this) {
            case PART_1:
            case PART_2:
            case PART_3:
            case PART_4:
            case PART_5:
                return true;
            default:
                return false;
        }
    }
}

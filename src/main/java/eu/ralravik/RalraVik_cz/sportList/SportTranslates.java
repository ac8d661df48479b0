/*
 * Maps the int keys of Translates to Android string resource ids, with one switch case per key.
 * Sport.getTabTransRes passes a key here, and Sport.getTrans hands the resulting id to Translate
 * for the text. The single INSTANCE holds no state and is never given a sport, so every Sport gets
 * the same resource for the same key.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.R;

/**
 * The string resource of each Translates key: the key's name with the PHP_TRANS_ prefix.
 * TRANS_EMPTY and unknown keys give 0, which Translate turns into an empty text.
 */
final class SportTranslates implements Translates {

    /**
     * Package-private like the class, so only code in sportList, such as Sport, can reach this
     * shared object.
     */
    static final SportTranslates INSTANCE = new SportTranslates();

    /**
     * Private so that INSTANCE stays the only object; there is no state to set up.
     */
    private SportTranslates() {
    }

    @Override
    public int get(int who) {
        // Every case label must be a compile-time constant of Translates, and all labels must
        // differ, or the switch does not compile. A new key needs its own case here; without one
        // it falls to the default and yields 0.
        switch (who) {
            // Messages for an empty event list: for today, in general, for the plan views with or
            // without a past or next game, and for the live list.
            case TRANS_MATCH_LIST_NOT_FOUND_TODAY:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_TODAY;
            case TRANS_MATCH_LIST_NOT_FOUND:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND;
            case TRANS_MATCH_LIST_NOT_FOUND_PLAN_NO_PAST_GAME:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_PLAN_NO_PAST_GAME;
            case TRANS_MATCH_LIST_NOT_FOUND_PLAN_PAST_GAME:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_PLAN_PAST_GAME;
            case TRANS_MATCH_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_PLAN_NO_NEXT_GAME;
            case TRANS_MATCH_LIST_NOT_FOUND_PLAN_NEXT_GAME:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_PLAN_NEXT_GAME;
            case TRANS_MATCH_LIST_NOT_FOUND_LIVE:
                return R.string.PHP_TRANS_MATCH_LIST_NOT_FOUND_LIVE;
            case TRANS_LOST_SERVE:
                return R.string.PHP_TRANS_LOST_SERVE;
            // The gamepart score and goal settings here and the four further settings below are
            // each their own key with its own resource; none share a case.
            case TRANS_NOTIFICATION_DETAILED_SETTINGS_GAMEPART_SCORE:
                return R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_GAMEPART_SCORE;
            // Detail tab titles. PLAYER_STATISTICS, LIVE_COMMENTARY and NEWS carry the DETAIL_
            // prefix rather than PORTABLE_DETAIL_, and each resource name copies its key exactly,
            // prefix included.
            case TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_SUMMARY:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_SUMMARY;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STATISTICS;
            case TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS:
                return R.string.PHP_TRANS_DETAIL_BOOKMARK_PLAYER_STATISTICS;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_LINEUPS:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_LINEUPS;
            case TRANS_DETAIL_BOOKMARK_LIVE_COMMENTARY:
                return R.string.PHP_TRANS_DETAIL_BOOKMARK_LIVE_COMMENTARY;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_ODDS_COMPARISON:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_ODDS_COMPARISON;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_H2H:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_H2H;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TABLE:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_TABLE;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_STANDINGS_DRAW;
            case TRANS_PORTABLE_MATCH_LIST_ALL_MATCHES:
                return R.string.PHP_TRANS_PORTABLE_MATCH_LIST_ALL_MATCHES;
            // The four top button labels of odds comparison, numbered 1 to 4, each mapped on its
            // own.
            case TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_1_LABEL:
                return R.string.PHP_TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_1_LABEL;
            case TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_2_LABEL:
                return R.string.PHP_TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_2_LABEL;
            case TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_3_LABEL:
                return R.string.PHP_TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_3_LABEL;
            case TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_4_LABEL:
                return R.string.PHP_TRANS_PORTABLE_ODDS_COMPARISON_TOP_BUTTON_4_LABEL;
            case TRANS_LAST_MATCH:
                return R.string.PHP_TRANS_LAST_MATCH;
            case TRANS_NEXT_MATCH:
                return R.string.PHP_TRANS_NEXT_MATCH;
            case TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL:
                return R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL;
            // Result type labels for KO, TKO, points and submission; DISQUALIFICATION has its own
            // case further down.
            case TRANS_RESULT_TYPE_KO:
                return R.string.PHP_TRANS_RESULT_TYPE_KO;
            case TRANS_RESULT_TYPE_TKO:
                return R.string.PHP_TRANS_RESULT_TYPE_TKO;
            case TRANS_RESULT_TYPE_POINTS:
                return R.string.PHP_TRANS_RESULT_TYPE_POINTS;
            case TRANS_RESULT_TYPE_SUBMISSION:
                return R.string.PHP_TRANS_RESULT_TYPE_SUBMISSION;
            case TRANS_FINAL_RESULT_ROUND:
                return R.string.PHP_TRANS_FINAL_RESULT_ROUND;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_HIGHLIGHTS:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_HIGHLIGHTS;
            case TRANS_RESULT_TYPE_DISQUALIFICATION:
                return R.string.PHP_TRANS_RESULT_TYPE_DISQUALIFICATION;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_FALL_OF_WICKETS:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_FALL_OF_WICKETS;
            case TRANS_PORTABLE_DETAIL_BOOKMARK_BALL_BY_BALL:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_BALL_BY_BALL;
            // MATCH_HISTORY_NEW maps to a resource of its own, apart from the one for
            // MATCH_HISTORY above.
            case TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY_NEW:
                return R.string.PHP_TRANS_PORTABLE_DETAIL_BOOKMARK_MATCH_HISTORY_NEW;
            case TRANS_MATCH_HISTORY_CURRENT:
                return R.string.PHP_TRANS_MATCH_HISTORY_CURRENT;
            case TRANS_MATCH_PREVIEW:
                return R.string.PHP_TRANS_MATCH_PREVIEW;
            case TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_START:
                return R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_START;
            case TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_END:
                return R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_RACE_END;
            case TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL_INCIDENT:
                return R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_GOAL_INCIDENT;
            case TRANS_NOTIFICATION_DETAILED_SETTINGS_EVENT_STAGE_START:
                return R.string.PHP_TRANS_NOTIFICATION_DETAILED_SETTINGS_EVENT_STAGE_START;
            case TRANS_DETAIL_BOOKMARK_NEWS:
                return R.string.PHP_TRANS_DETAIL_BOOKMARK_NEWS;
            case TRANS_REPORT:
                return R.string.PHP_TRANS_REPORT;
            // TRANS_EMPTY reaches this branch because it has no case, and so does every other int.
            // No exception is thrown, so a key added to Translates but not here goes unnoticed
            // until its text is seen to be empty.
            default:
                return 0;
        }
    }
}

/*
 * Maps integer icon codes to Android drawable resource IDs through one static SparseIntArray,
 * which is filled once by an instance initializer when the class loads. resolve returns the mapped
 * drawable, or 0 for a code that isn't in the table. getInstance hands out one shared resolver.
 * That resolver is created lazily through a holder class.
 */
package eu.ralravik.RalraVik_cz.utils.sharedResources;

import android.util.SparseIntArray;

import eu.ralravik.RalraVik_cz.R;

public final class IconResourceResolverImpl implements IconResourceResolver {

    /**
     * SparseIntArray keeps its keys sorted and uses binary search. Because of this, the
     * out-of-order puts below (102 after 103, 213 before 211, 200 after 225) don't affect lookups.
     * Each key holds one value, so repeating a key would keep only the last put.
     */
    private static final SparseIntArray map = new SparseIntArray() {{
        // Code -1 is stored with the value 0, so it resolves to 0 just like a code that was never
        // added.
        put(-1, 0);

        // sports
        put(1, R.drawable.content_sport_icon_american_football);
        put(2, R.drawable.content_sport_icon_aussie_rules);
        put(3, R.drawable.content_sport_icon_badminton);
        put(4, R.drawable.content_sport_icon_bandy);
        put(5, R.drawable.content_sport_icon_baseball);
        put(6, R.drawable.content_sport_icon_basketball);
        put(7, R.drawable.content_sport_icon_beach_football);
        put(8, R.drawable.content_sport_icon_beach_volleyball);
        put(9, R.drawable.content_sport_icon_boxing);
        put(10, R.drawable.content_sport_icon_cricket);
        put(11, R.drawable.content_sport_icon_cycling);
        put(12, R.drawable.content_sport_icon_darts);
        put(13, R.drawable.content_sport_icon_esports);
        put(14, R.drawable.content_sport_icon_field_hockey);
        put(15, R.drawable.content_sport_icon_floorball);
        put(16, R.drawable.content_sport_icon_futsal);
        put(17, R.drawable.content_sport_icon_golf);
        put(18, R.drawable.content_sport_icon_handball);
        put(19, R.drawable.content_sport_icon_ice_hockey);
        put(20, R.drawable.content_sport_icon_horse_racing);
        put(21, R.drawable.content_sport_icon_kabaddi);
        put(22, R.drawable.content_sport_icon_mma);
        put(23, R.drawable.content_sport_icon_motorsport);
        put(24, R.drawable.content_sport_icon_netball);
        put(25, R.drawable.content_sport_icon_pesapallo);
        put(26, R.drawable.content_sport_icon_rugby_league);
        put(27, R.drawable.content_sport_icon_rugby_union);
        put(28, R.drawable.content_sport_icon_snooker);
        put(29, R.drawable.content_sport_icon_football);
        put(30, R.drawable.content_sport_icon_table_tennis);
        put(31, R.drawable.content_sport_icon_tennis);
        put(32, R.drawable.content_sport_icon_volleyball);
        put(33, R.drawable.content_sport_icon_water_polo);
        put(34, R.drawable.content_sport_icon_winter_sports);

        // Codes 102 and 103 are the back-action icons. They sit in the 100 range with 100, 101 and
        // 104–106, not with the sports.
        put(103, R.drawable.icon_01_action_back_green);
        put(102, R.drawable.icon_01_action_back_red);

        // notifications
        put(201, R.drawable.icon_04_notification_score_change_am_football);
        put(202, R.drawable.icon_04_notification_score_change_baseball);
        put(203, R.drawable.icon_04_notification_race_end_winter);
        put(204, R.drawable.icon_04_notification_race_start_2);
        put(205, R.drawable.icon_04_notification_quarter);
        put(206, R.drawable.icon_04_notification_end_of_set);
        put(207, R.drawable.icon_04_notification_result);
        put(208, R.drawable.icon_03_incidents_goal_floorball);
        put(209, R.drawable.icon_03_incidents_goal_soccer);
        put(210, R.drawable.icon_03_incidents_goal_futsal);
        put(213, R.drawable.icon_03_incidents_goal_hockey);
        put(211, R.drawable.icon_04_notification_user);
        put(212, R.drawable.icon_04_notification_halftime);
        put(214, R.drawable.icon_04_notification_lineups);
        put(215, R.drawable.icon_03_incidents_whistle);
        put(216, R.drawable.icon_04_notification_race_end_motorsport);
        put(217, R.drawable.icon_04_notification_race_start_motorsport);
        put(218, R.drawable.icon_04_notification_on);
        put(219, R.drawable.icon_04_notification_red_card_outline);
        put(220, R.drawable.icon_04_notification_score_change_rugby);
        put(221, R.drawable.icon_04_notification_score_change_snooker);
        put(222, R.drawable.icon_04_notification_tournament_end_golf);
        put(223, R.drawable.icon_04_notification_tournament_start_golf);
        put(224, R.drawable.icon_04_notification_wicket);
        // Codes 225 and 203 share the same drawable, so both resolve to an equal resource ID.
        put(225, R.drawable.icon_04_notification_race_end_winter);
        put(200, R.drawable.icon_04_notification_race_start_winter);
        put(226, R.drawable.icon_04_notification_video);
        put(227, R.drawable.icon_04_notification_article);
        // Codes 227 and 228 also resolve to the same drawable.
        put(228, R.drawable.icon_04_notification_article);

        // Codes 104–106 give the placeholder images for a player or team that has no picture.
        put(104, R.drawable.content_player_empty_man);
        put(105, R.drawable.content_player_empty_woman);
        put(106, R.drawable.content_team_empty);

        put(100, R.drawable.icon_01_action_notification_on);
        put(101, R.drawable.icon_01_action_notification_off);
    }};

    @Override
    public int resolve(int iconResourceId) {
        // A missing key returns 0 here. For example, resolve(6) gives the basketball drawable and
        // resolve(999) gives 0. Callers treat 0 as "no icon".
        if (map.indexOfKey(iconResourceId) < 0) {
            return 0;
        }
        return map.get(iconResourceId);
    }

    /**
     * The holder class is initialized on the first call, and class initialization runs only once.
     * Every call therefore returns the same resolver.
     */
    public static IconResourceResolver getInstance() {
        return IconResolverHolder.INSTANCE;
    }

    private static class IconResolverHolder {
        private static final IconResourceResolver INSTANCE = new IconResourceResolverImpl();
    }


}

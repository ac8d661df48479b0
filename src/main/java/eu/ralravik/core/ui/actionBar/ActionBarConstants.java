/*
 * Translates numeric action-bar action ids into Android view ids through a fixed lookup table that
 * is filled once when the class loads. Callers pass one of the public id constants to
 * retrieveViewId and get back the matching resource id, or -1 when the table has no entry.
 */
package eu.ralravik.core.ui.actionBar;

import eu.ralravik.core.ui.R;

import java.util.Map;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

public final class ActionBarConstants {
    public static final int $stable;
    public static final ActionBarConstants INSTANCE = new ActionBarConstants();
    public static final int MAIN_SECTION_CLICKABLE = 1;
    public static final int SUB_SECTION_CLICKABLE = 2;
    public static final int BUTTON_SEARCH = 3;
    public static final int BUTTON_SETTINGS = 4;
    public static final int BUTTON_BACK = 5;
    public static final int BUTTON_FAVORITE_LEAGUE = 6;
    public static final int BUTTON_MYFS_EDIT = 7;
    public static final int BUTTON_MYFS_SEARCH = 8;
    public static final int MAIN_SECTION = 9;
    public static final int SUB_SECTION = 10;
    public static final int BUTTON_TAKE_SCREENSHOT = 11;
    public static final int BUTTON_FAVORITE_TEAM = 12;
    public static final int BUTTON_FAVORITE_MYGAME = 13;
    public static final int BUTTON_DISABLE_NOTIFICATION = 14;
    /**
     * Keyed by the action id constants above and valued by view resource ids; it is assigned only
     * in the static initializer and only read afterwards.
     */
    private static final Map<Integer, Integer> map;

    private ActionBarConstants() {
    }

    static {
        // Each key from 1 to 14 maps to the item id with the same suffix, so BUTTON_SEARCH (3)
        // resolves to action_bar_item_3 and BUTTON_DISABLE_NOTIFICATION (14) to
        // action_bar_item_14.
        map = MapsKt.mapOf(TuplesKt.to(1, R.id.action_bar_item_1), TuplesKt.to(2, R.id.action_bar_item_2), TuplesKt.to(3, R.id.action_bar_item_3), TuplesKt.to(4, R.id.action_bar_item_4), TuplesKt.to(5, R.id.action_bar_item_5), TuplesKt.to(6, R.id.action_bar_item_6), TuplesKt.to(7, R.id.action_bar_item_7), TuplesKt.to(8, R.id.action_bar_item_8), TuplesKt.to(9, R.id.action_bar_item_9), TuplesKt.to(10, R.id.action_bar_item_10), TuplesKt.to(11, R.id.action_bar_item_11), TuplesKt.to(12, R.id.action_bar_item_12), TuplesKt.to(13, R.id.action_bar_item_13), TuplesKt.to(14, R.id.action_bar_item_14));
        $stable = 8;
    }

    public final int retrieveViewId(int actionId) {
        Integer num = map.get(actionId);
        // Any id with no entry, for example 0 or 15, gets null from the map and returns -1, so the
        // Integer is never unboxed while null.
        return num != null ? num.intValue() : -1;
    }
}

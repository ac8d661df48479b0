/*
 * Maps short string names, such as win/lose markers, incident kinds and goal types, to drawable
 * resource IDs through one static HashMap. resolve returns 0 for a name with no entry. It also
 * returns 0 for null, because the map holds no null key. The private constructor limits the class
 * to the single public INSTANCE.
 */
package eu.ralravik.RalraVik_cz.utils.sharedResources;

import eu.ralravik.RalraVik_cz.R;

import java.util.HashMap;

/**
 * used for icons resolved by name
 */
public final class NamedIconResolver {

    public static final NamedIconResolver INSTANCE = new NamedIconResolver();

    /**
     * Keys are case-sensitive exact strings. Several names deliberately share one drawable; for
     * example, "missed", "exclamation", "penalty_missed" and "penalty" all give the warning icon.
     */
    private static final HashMap<String, Integer> map = new HashMap<String, Integer>() {{
        // The one- and two-letter keys are match-result codes. "lo" and "wo" are separate keys
        // from "l" and "w", so each needs an exact match.
        put("l", R.drawable.ic_winlose_lost);
        put("w", R.drawable.ic_winlose_win);
        put("d", R.drawable.ic_winlose_draw);
        put("lo", R.drawable.ic_winlose_draw_lost);
        put("wo", R.drawable.ic_winlose_draw_win);

        // incidents
        put("time", R.drawable.icon_03_incidents_stopwatch);
        put("attendance", R.drawable.icon_03_incidents_info);
        put("injury", R.drawable.icon_03_incidents_injury);
        put("funfact", R.drawable.icon_03_incidents_info);
        put("y_card", R.drawable.icon_03_incidents_yellow_card);
        put("r_card", R.drawable.icon_03_incidents_red_card);
        put("substitution", R.drawable.icon_03_incidents_substitution);
        put("arrow_u", R.drawable.icon_03_incidents_arrow_top);// arrow up
        put("arrow_d", R.drawable.icon_03_incidents_arrow_down);
        put("corner", R.drawable.icon_03_incidents_corner);
        put("whistle", R.drawable.icon_03_incidents_whistle);
        put("missed", R.drawable.icon_03_incidents_warning);
        put("exclamation", R.drawable.icon_03_incidents_warning);
        put("penalty_missed", R.drawable.icon_03_incidents_warning);
        put("yr_card", R.drawable.icon_03_incidents_yellow_red_card);// yellow-red card
        put("penalty", R.drawable.icon_03_incidents_warning);
        put("lineup1", R.drawable.icon_03_incidents_lineup);

        // goals
        put("soccer_ball", R.drawable.icon_03_incidents_goal_soccer);
        put("soccer_ball_own", R.drawable.icon_03_incidents_own_goal_soccer);
        put("cricket_bat", R.drawable.icon_03_incidents_serve_cricket_bat);
        put("cricket_ball", R.drawable.icon_03_incidents_serve_cricket_ball);
    }};

    private NamedIconResolver() {
    }

    public final int resolve(String name){
        Integer resourceId = map.get(name);
        // The null check keeps a missing name from unboxing null. Without it the lookup would
        // throw, instead of returning 0.
        return resourceId == null ? 0 : resourceId;
    }

}

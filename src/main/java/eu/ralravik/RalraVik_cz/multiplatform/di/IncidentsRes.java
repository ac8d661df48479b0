/*
 * Implements Incidents by handing out Android drawable resource IDs for match incident icons and
 * serve icons. Each ID is read from R.drawable into a private static final field when the class
 * initializes, and each getter returns its field unchanged. One shared instance is exposed through
 * INSTANCE, and the class holds no mutable state.
 */
package eu.ralravik.RalraVik_cz.multiplatform.di;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.multiplatform.resources.Incidents;

public final class IncidentsRes implements Incidents {
    /**
     * The constructor is private, so this is the only instance; pass it wherever an Incidents is
     * expected.
     */
    public static final IncidentsRes INSTANCE = new IncidentsRes();

    /**
     * Serve icons, one field per sport, read by the getService_ getters below. Some sports share a
     * drawable: beach volleyball and volleyball both resolve to the same volleyball icon, so
     * replacing that drawable changes both.
     */
    private static final int service_pesapallo = R.drawable.icon_03_incidents_serve_pesapallo_ball;
    private static final int service_table_tennis = R.drawable.icon_03_incidents_serve_ping_pong;
    private static final int service_badminton = R.drawable.icon_03_incidents_serve_badminton;
    private static final int service_beach_volleyball = R.drawable.icon_03_incidents_serve_volleyball;
    private static final int service_darts = R.drawable.icon_03_incidents_serve_dart;
    private static final int service_volleyball = R.drawable.icon_03_incidents_serve_volleyball;
    private static final int service_american_football = R.drawable.icon_03_incidents_serve_american_football;
    private static final int service_tennis = R.drawable.icon_03_incidents_serve_tennis;
    private static final int service_cricket_bat = R.drawable.icon_03_incidents_serve_cricket_bat;
    private static final int service_baseball_bat = R.drawable.icon_03_incidents_serve_baseball_bat;
    private static final int service_baseball = R.drawable.icon_03_incidents_serve_baseball;
    /**
     * Incident icons such as goals, own goals, cards, VAR, substitutions and warnings. Soccer,
     * hockey, handball, floorball, futsal and Aussie rules each have their own goal drawable
     * rather than one shared goal icon.
     */
    private static final int ic_incident_soccer_ball = R.drawable.icon_03_incidents_goal_soccer;
    private static final int ic_incident_soccer_own_goal = R.drawable.icon_03_incidents_own_goal_soccer;
    private static final int ic_incident_var = R.drawable.icon_03_incidents_var;
    private static final int ic_incident_var_under_review = R.drawable.icon_03_incidents_var_under_review;
    private static final int ic_incident_whistle = R.drawable.icon_03_incidents_whistle;
    private static final int ic_incident_substitution = R.drawable.icon_03_incidents_substitution;
    private static final int ic_incident_red_card = R.drawable.icon_03_incidents_red_card;
    private static final int ic_incident_yellow_card = R.drawable.icon_03_incidents_yellow_card;
    private static final int ic_incident_yellow_red_card = R.drawable.icon_03_incidents_yellow_red_card;
    /**
     * The field name and the drawable name differ here (exclamation versus warning), so search for
     * both when tracing where this icon is used.
     */
    private static final int ic_incident_exclamation = R.drawable.icon_03_incidents_warning;
    private static final int ic_incident_hockey_puck = R.drawable.icon_03_incidents_goal_hockey;
    private static final int ic_incident_hockey_asist = R.drawable.icon_03_incidents_assist;
    private static final int ic_incident_handball_ball = R.drawable.icon_03_incidents_goal_handball;
    private static final int ic_incident_floorball_ball = R.drawable.icon_03_incidents_goal_floorball;
    private static final int ic_incident_aussie_rules_ball = R.drawable.icon_03_incidents_aussie_ball;
    private static final int ic_incident_aussie_rules_behind = R.drawable.icon_03_incidents_aussie_rules_behind;
    private static final int ic_incident_futsal_ball = R.drawable.icon_03_incidents_goal_futsal;
    private static final int ic_incident_futsal_own_goal = R.drawable.icon_03_incidents_own_goal_futsal;
    /**
     * Timed penalty icons. The 10-minute penalty has a separate end-of-penalty drawable, returned
     * by getIc_incident_penalty_10_min_end.
     */
    private static final int ic_incident_penalty_2_min = R.drawable.icon_03_incidents_penalty_2_min;
    private static final int ic_incident_penalty_5_min = R.drawable.icon_03_incidents_penalty_5_min;
    private static final int ic_incident_penalty_10_min = R.drawable.icon_03_incidents_penalty_10_min;
    private static final int ic_incident_penalty_10_min_end = R.drawable.icon_03_incidents_penalty_10_min_end;

    /**
     * Private so that INSTANCE stays the sole instance.
     */
    private IncidentsRes() {
    }

    /**
     * Every getter overrides a method of Incidents, so its name must match the interface exactly.
     * Renaming a private field is harmless, but renaming a getter breaks compilation.
     */
    @Override
    public int getIc_incident_aussie_rules_ball() {
        return ic_incident_aussie_rules_ball;
    }

    @Override
    public int getIc_incident_aussie_rules_behind() {
        return ic_incident_aussie_rules_behind;
    }

    @Override
    public int getIc_incident_exclamation() {
        return ic_incident_exclamation;
    }

    @Override
    public int getIc_incident_floorball_ball() {
        return ic_incident_floorball_ball;
    }

    @Override
    public int getIc_incident_futsal_ball() {
        return ic_incident_futsal_ball;
    }

    @Override
    public int getIc_incident_futsal_own_goal() {
        return ic_incident_futsal_own_goal;
    }

    @Override
    public int getIc_incident_handball_ball() {
        return ic_incident_handball_ball;
    }

    /**
     * Returns the assist icon, not a goal icon; hockey goals use getIc_incident_hockey_puck
     * instead.
     */
    @Override
    public int getIc_incident_hockey_asist() {
        return ic_incident_hockey_asist;
    }

    @Override
    public int getIc_incident_hockey_puck() {
        return ic_incident_hockey_puck;
    }

    @Override
    public int getIc_incident_penalty_10_min() {
        return ic_incident_penalty_10_min;
    }

    @Override
    public int getIc_incident_penalty_10_min_end() {
        return ic_incident_penalty_10_min_end;
    }

    @Override
    public int getIc_incident_penalty_2_min() {
        return ic_incident_penalty_2_min;
    }

    @Override
    public int getIc_incident_penalty_5_min() {
        return ic_incident_penalty_5_min;
    }

    @Override
    public int getIc_incident_red_card() {
        return ic_incident_red_card;
    }

    /**
     * Soccer and futsal each have separate goal and own-goal drawables, so these getters are not
     * interchangeable with the futsal ones.
     */
    @Override
    public int getIc_incident_soccer_ball() {
        return ic_incident_soccer_ball;
    }

    @Override
    public int getIc_incident_soccer_own_goal() {
        return ic_incident_soccer_own_goal;
    }

    @Override
    public int getIc_incident_substitution() {
        return ic_incident_substitution;
    }

    @Override
    public int getIc_incident_var() {
        return ic_incident_var;
    }

    @Override
    public int getIc_incident_var_under_review() {
        return ic_incident_var_under_review;
    }

    @Override
    public int getIc_incident_whistle() {
        return ic_incident_whistle;
    }

    @Override
    public int getIc_incident_yellow_card() {
        return ic_incident_yellow_card;
    }

    @Override
    public int getIc_incident_yellow_red_card() {
        return ic_incident_yellow_red_card;
    }

    /**
     * The serve-icon getters start here. The fields are final, so each call returns the same int
     * every time.
     */
    @Override
    public int getService_american_football() {
        return service_american_football;
    }

    @Override
    public int getService_badminton() {
        return service_badminton;
    }

    @Override
    public int getService_baseball() {
        return service_baseball;
    }

    @Override
    public int getService_baseball_bat() {
        return service_baseball_bat;
    }

    /**
     * Returns the same value as getService_volleyball, because both fields were set from one
     * drawable.
     */
    @Override
    public int getService_beach_volleyball() {
        return service_beach_volleyball;
    }

    @Override
    public int getService_cricket_bat() {
        return service_cricket_bat;
    }

    @Override
    public int getService_darts() {
        return service_darts;
    }

    @Override
    public int getService_pesapallo() {
        return service_pesapallo;
    }

    @Override
    public int getService_table_tennis() {
        return service_table_tennis;
    }

    @Override
    public int getService_tennis() {
        return service_tennis;
    }

    @Override
    public int getService_volleyball() {
        return service_volleyball;
    }
}

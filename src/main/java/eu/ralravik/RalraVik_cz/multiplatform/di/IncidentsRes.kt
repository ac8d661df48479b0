/*
 * Every property is a fixed drawable id read straight from R, so the shared module receives plain
 * ints and never refers to Android resources itself. Because each override names an R field
 * directly, a renamed or deleted drawable fails the app build instead of leaving a missing icon at
 * run time.
 */
package eu.ralravik.RalraVik_cz.multiplatform.di

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.resources.Incidents

/**
 * Android side of the shared Incidents resource contract. Each property hands the multiplatform code
 * a drawable resource id from R, so icon choices stay in the app module.
 */
object IncidentsRes : Incidents {
    override val service_pesapallo: Int = R.drawable.icon_03_incidents_serve_pesapallo_ball
    /**
     * Table tennis maps to the ping_pong drawable and darts to serve_dart, so drawable names do
     * not always match property names.
     */
    override val service_table_tennis: Int = R.drawable.icon_03_incidents_serve_ping_pong
    override val service_badminton: Int = R.drawable.icon_03_incidents_serve_badminton
    /**
     * Beach volleyball and volleyball point at the same drawable. Giving one its own icon means
     * changing only that property.
     */
    override val service_beach_volleyball: Int = R.drawable.icon_03_incidents_serve_volleyball
    override val service_darts: Int = R.drawable.icon_03_incidents_serve_dart
    override val service_volleyball: Int = R.drawable.icon_03_incidents_serve_volleyball
    override val service_american_football: Int = R.drawable.icon_03_incidents_serve_american_football
    override val service_tennis: Int = R.drawable.icon_03_incidents_serve_tennis
    /**
     * Cricket and baseball have separate bat drawables, and baseball also has a ball drawable.
     */
    override val service_cricket_bat: Int = R.drawable.icon_03_incidents_serve_cricket_bat
    override val service_baseball_bat: Int = R.drawable.icon_03_incidents_serve_baseball_bat
    override val service_baseball: Int = R.drawable.icon_03_incidents_serve_baseball
    /**
     * The ball property resolves to the goal drawable; handball, floorball and futsal below follow
     * the same ball-to-goal pattern.
     */
    override val ic_incident_soccer_ball: Int = R.drawable.icon_03_incidents_goal_soccer
    override val ic_incident_soccer_own_goal: Int = R.drawable.icon_03_incidents_own_goal_soccer
    override val ic_incident_var: Int = R.drawable.icon_03_incidents_var
    override val ic_incident_var_under_review: Int = R.drawable.icon_03_incidents_var_under_review
    override val ic_incident_whistle: Int = R.drawable.icon_03_incidents_whistle
    override val ic_incident_substitution: Int = R.drawable.icon_03_incidents_substitution
    override val ic_incident_red_card: Int = R.drawable.icon_03_incidents_red_card
    override val ic_incident_yellow_card: Int = R.drawable.icon_03_incidents_yellow_card
    override val ic_incident_yellow_red_card: Int = R.drawable.icon_03_incidents_yellow_red_card
    /**
     * Exclamation resolves to the warning drawable, so search by that name when replacing the
     * icon.
     */
    override val ic_incident_exclamation: Int = R.drawable.icon_03_incidents_warning
    /**
     * The puck property shows the hockey goal drawable.
     */
    override val ic_incident_hockey_puck: Int = R.drawable.icon_03_incidents_goal_hockey
    /**
     * The name keeps the Incidents property's spelling (asist), since it overrides it.
     */
    override val ic_incident_hockey_asist: Int = R.drawable.icon_03_incidents_assist
    override val ic_incident_handball_ball: Int = R.drawable.icon_03_incidents_goal_handball
    override val ic_incident_floorball_ball: Int = R.drawable.icon_03_incidents_goal_floorball
    /**
     * Aussie rules has a ball icon and a behind icon, with no goal-named drawable.
     */
    override val ic_incident_aussie_rules_ball: Int = R.drawable.icon_03_incidents_aussie_ball
    override val ic_incident_aussie_rules_behind: Int = R.drawable.icon_03_incidents_aussie_rules_behind
    override val ic_incident_futsal_ball: Int = R.drawable.icon_03_incidents_goal_futsal
    override val ic_incident_futsal_own_goal: Int = R.drawable.icon_03_incidents_own_goal_futsal
    override val ic_incident_penalty_2_min: Int = R.drawable.icon_03_incidents_penalty_2_min
    override val ic_incident_penalty_5_min: Int = R.drawable.icon_03_incidents_penalty_5_min
    override val ic_incident_penalty_10_min: Int = R.drawable.icon_03_incidents_penalty_10_min
    /**
     * The end-of-10-minute penalty has its own drawable, separate from the 10-minute one above.
     */
    override val ic_incident_penalty_10_min_end: Int = R.drawable.icon_03_incidents_penalty_10_min_end
}

/*
 * Incident and service icon ids from the platform, reached through Drawable.incidents; every
 * member is a bare Int id, with no lookup logic.
 */
package eu.ralravik.multiplatform.resources

interface Incidents {
	
	val ic_incident_exclamation: Int

	val ic_incident_red_card: Int

	val ic_incident_yellow_red_card: Int

	val ic_incident_yellow_card: Int

	val ic_incident_soccer_ball: Int

	val ic_incident_soccer_own_goal: Int

	val ic_incident_hockey_asist: Int

	val ic_incident_hockey_puck: Int

	val ic_incident_futsal_ball: Int

	val ic_incident_futsal_own_goal: Int

	val ic_incident_substitution: Int

	val ic_incident_whistle: Int

	val ic_incident_var: Int

	val ic_incident_var_under_review: Int

	val ic_incident_floorball_ball: Int

	val ic_incident_handball_ball: Int

	val ic_incident_aussie_rules_ball: Int

	val ic_incident_aussie_rules_behind: Int

	/**
	 * The penalty icons are separate ids for 2, 5 and 10 minutes, plus a distinct 10-minute end
	 * id.
	 */
	val ic_incident_penalty_2_min: Int

	val ic_incident_penalty_5_min: Int

	val ic_incident_penalty_10_min: Int

	val ic_incident_penalty_10_min_end: Int
	
	/**
	 * The service_ ids form a second group, one per sport, except baseball, which has two:
	 * service_baseball and service_baseball_bat.
	 */
	val service_tennis: Int

	val service_table_tennis: Int

	val service_volleyball: Int

	val service_beach_volleyball: Int

	val service_pesapallo: Int

	val service_badminton: Int

	val service_american_football: Int

	val service_darts: Int

	val service_baseball: Int

	val service_baseball_bat: Int

	val service_cricket_bat: Int

}

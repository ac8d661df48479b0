package eu.ralravik.RalraVik_cz.view.util

import eu.ralravik.RalraVik_cz.R

/**
 * Incident icons of a player in the lineup list rows.
 */
class LineupListIncidentDrawableIdResolver : LineupIncidentDrawableIdResolver {
    override val incidentBackgroundId: Int = R.drawable.lineup_list_incident_icon
}

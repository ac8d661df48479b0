package eu.ralravik.RalraVik_cz.view.util

import eu.ralravik.RalraVik_cz.R

/**
 * Incident icons of a player on the lineup field.
 */
class LineupFieldIncidentDrawableIdResolver : LineupIncidentDrawableIdResolver {
    override val incidentBackgroundId: Int = R.drawable.lineup_field_incident_icon
}

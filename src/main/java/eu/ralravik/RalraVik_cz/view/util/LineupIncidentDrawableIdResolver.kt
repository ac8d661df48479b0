package eu.ralravik.RalraVik_cz.view.util

import androidx.annotation.DrawableRes

/**
 * Tells which drawable lies behind each incident icon of a lineup: the field and the list rows
 * each have their own.
 */
interface LineupIncidentDrawableIdResolver {
    @get:DrawableRes
    val incidentBackgroundId: Int
}

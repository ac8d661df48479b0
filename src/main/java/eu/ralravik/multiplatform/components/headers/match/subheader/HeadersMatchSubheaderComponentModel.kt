/*
 * Holds fixed display data for a match subheader: an optional integer flag, plus country and
 * competition text that must always be given.
 */
package eu.ralravik.multiplatform.components.headers.match.subheader

import eu.ralravik.multiplatform.components.EmptyConfigUIComponentModel

/**
 * The three tournament ids default to null and hasArrow to false, so callers may leave them out.
 */
data class HeadersMatchSubheaderComponentModel(
    val countryFlag: Int?,
    val country: String,
    val competition: String,
    val tournamentId: String? = null,
    val tournamentStageId: String? = null,
    val tournamentTemplateId: String? = null,
    val hasArrow: Boolean = false,
) : EmptyConfigUIComponentModel

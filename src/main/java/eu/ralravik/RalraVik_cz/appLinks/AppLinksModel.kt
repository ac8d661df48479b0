/*
 * Parsed app link data. AppLinksParser leaves dayOffset at null.
 */
package eu.ralravik.RalraVik_cz.appLinks

data class AppLinksModel(
        val isValid: Boolean,
        val sportId: Int,
        val entityId: String,
        val entityType: AppLinksEntityType,
        val eventId: String = "",
        val tournamentTemplateId: String = "",
        val tournamentId: String = "",
        val dayOffset: Int? = null
)

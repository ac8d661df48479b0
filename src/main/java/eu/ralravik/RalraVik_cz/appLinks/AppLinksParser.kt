/*
 * Collects key-value pairs from a feed into fields, then builds an AppLinksModel from them
 * together with the entity id and type given up front. Only parse has logic: the feed and row
 * callbacks do nothing, so rows are not kept apart and a repeated key keeps its last value.
 */
package eu.ralravik.RalraVik_cz.appLinks

import eu.ralravik.sharedlib.parser.Parser

class AppLinksParser(
        private val entityId: String,
        private val entityType: AppLinksEntityType
) : Parser<AppLinksModel> {

    private var isValid = false
    /**
     * Stays -1 when the feed has no sport key, and AppLinksHandler reads that as no sport for main
     * tabs.
     */
    private var sportId = -1
    private var eventId = ""
    private var tournamentTemplateId = ""
    private var tournamentId = ""

    override fun startFeed() {

    }

    override fun endFeed() {

    }

    override fun startRow() {

    }

    override fun parse(key: String, value: String) {
        // Unrecognised keys are ignored.
        when (key) {
            // Only the exact string "1" marks the link as valid.
            KEY_IS_VALID -> isValid = "1" == value
            // toInt throws on a non-numeric sport id.
            KEY_SPORT_ID -> sportId = value.toInt()
            KEY_EVENT_ID -> eventId = value
            KEY_TOURNAMENT_TEMPLATE_ID -> tournamentTemplateId = value
            KEY_TOURNAMENT_ID -> tournamentId = value
        }
    }

    override fun endRow() {

    }

    /**
     * If called before any pairs are parsed, this returns an invalid model with default values.
     */
    override fun getParsedModel(): AppLinksModel = AppLinksModel(
            isValid = isValid,
            sportId = sportId,
            entityId = entityId,
            entityType = entityType,
            eventId = eventId,
            tournamentTemplateId = tournamentTemplateId,
            tournamentId = tournamentId
    )

    companion object {
        private const val KEY_IS_VALID = "VVV"
        private const val KEY_SPORT_ID = "SAI"
        private const val KEY_EVENT_ID = "SAE"
        private const val KEY_TOURNAMENT_TEMPLATE_ID = "SAT"
        private const val KEY_TOURNAMENT_ID = "SAU"
    }
}

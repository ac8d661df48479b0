package eu.ralravik.RalraVik_cz.view.participantPage

/**
 * The text of a category header row of a participant page (a league's category, a squad group).
 * Transformers keep one instance and overwrite it for each row.
 */
class CategoryNameModel {
    var categoryName: String? = null
}

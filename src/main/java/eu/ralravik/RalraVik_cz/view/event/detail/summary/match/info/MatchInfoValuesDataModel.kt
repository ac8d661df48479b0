package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

/**
 * flag is a flag id for IconResourceResolver. On either value, 0 means no flag.
 */
data class MatchInfoValuesDataModel(val text: String, var flag: Int)

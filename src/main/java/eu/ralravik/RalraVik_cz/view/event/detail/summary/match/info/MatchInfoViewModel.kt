package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

/**
 * One match information row: an icon, its title and its values.
 */
interface MatchInfoViewModel {
    val icon: Int
    val title: String
    val values: List<MatchInfoValuesDataModel>
}

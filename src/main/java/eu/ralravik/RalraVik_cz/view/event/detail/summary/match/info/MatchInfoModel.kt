package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

/**
 * One parsed match information row: its kind and its values.
 */
interface MatchInfoModel {
    val rowType: MatchInfoType
    val rowValues: List<MatchInfoValuesDataModel>
}

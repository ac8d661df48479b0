/*
 * Carries the icon resource, the translated title and the values of one match info row.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

class MatchInfoViewModelImpl(
        override val icon: Int,
        override val title: String,
        override val values: List<MatchInfoValuesDataModel>
) : MatchInfoViewModel

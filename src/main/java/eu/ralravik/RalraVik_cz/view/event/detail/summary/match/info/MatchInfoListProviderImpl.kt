/*
 * Turns an optional list of match info models into rows for a tab list. Each model of a known type
 * becomes a view model with the type's icon, its translated title and the model's values. The rows
 * are separated by empty borders. A null or empty list gives no rows, not even a border.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

import eu.ralravik.RalraVik_cz.view.event.detail.summary.EmptyTabListableFactory
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface
import eu.ralravik.core.translate.Translate

class MatchInfoListProviderImpl(private val modelList: List<MatchInfoModel>?, private val rowProvider: MatchInfoRowProvider, private val emptyTabListableFactory: EmptyTabListableFactory) : MatchInfoListProvider {

    override fun getRowList(): List<TabListableInterface> {
        if (modelList.isNullOrEmpty()) {
            return emptyList()
        }

        // The list starts with one border, and every added row is followed by another. So two
        // known models give border, row, border, row, border: five items. If every model is
        // UNKNOWN, only the leading border is returned.
        val rows = mutableListOf(emptyTabListableFactory.createSummaryEmptyBorder())
        for (model in modelList) {
            val type = model.rowType
            if (type !== MatchInfoType.UNKNOWN) {
                val viewModel = MatchInfoViewModelImpl(
                        type.iconId,
                        Translate.INSTANCE.get(type.titleRes),
                        model.rowValues
                )

                rows.add(rowProvider.getRow(viewModel, TabListableInterface.ViewType.MATCH_INFO_ROW))
                rows.add(emptyTabListableFactory.createSummaryEmptyBorder())
            }
        }
        return rows
    }
}

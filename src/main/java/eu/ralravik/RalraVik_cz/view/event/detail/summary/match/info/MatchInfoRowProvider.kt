package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface

/**
 * Makes the list row of one match information item.
 */
interface MatchInfoRowProvider {
    fun getRow(model: MatchInfoViewModel, viewType: TabListableInterface.ViewType): TabListableInterface
}

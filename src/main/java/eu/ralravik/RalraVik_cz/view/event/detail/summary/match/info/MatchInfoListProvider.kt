package eu.ralravik.RalraVik_cz.view.event.detail.summary.match.info

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface

/**
 * The match information block of the summary tab as list rows.
 */
interface MatchInfoListProvider {
    fun getRowList(): List<TabListableInterface>
}

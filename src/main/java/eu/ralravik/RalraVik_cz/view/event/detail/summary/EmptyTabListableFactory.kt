package eu.ralravik.RalraVik_cz.view.event.detail.summary

import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface

/**
 * Makes the empty border rows that separate the blocks of the summary tab.
 */
class EmptyTabListableFactory {
    fun createSummaryEmptyBorder(): TabListableInterface = SummaryEmptyBorderListable()
}

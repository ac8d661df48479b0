/*
 * Turns an event's tab identifiers into detail tabs and drops those the config disables. Odds need
 * the comparison flag, the report needs match reports enabled, and highlights need unofficial
 * highlights enabled or the official highlights ident "HIO" among the raw tabs.
 */
package eu.ralravik.RalraVik_cz.parser

import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.core.config.Config

class TabFeedsFilter(
        private val config : Config
) {

    companion object {
        private const val OFFICIAL_VIDEOS_AVAILABLE_INDEX = "HIO"
    }

    private fun hasOfficialHighlights(tabs : Array<String>) : Boolean {
        return tabs.contains(OFFICIAL_VIDEOS_AVAILABLE_INDEX)
    }

    private fun videoTabAvailable(tabs : Array<String>) : Boolean {
        return config.features.unofficialHighlightsEnabled.get() || hasOfficialHighlights(tabs)
    }

    fun filter(tabs : Array<String>) : List<EventEntity.DetailTabs?> {
        return tabs
                .map { EventEntity.DetailTabs.getByIdent(it) }
                .filter {
                    // getByIdent may yield null for an unknown ident; null falls to the else
                    // branch and is kept.
                    when (it) {
                        EventEntity.DetailTabs.ODDS -> config.odds.detail.comparisonEnabled
                        EventEntity.DetailTabs.HIGHLIGHTS -> videoTabAvailable(tabs)
                        EventEntity.DetailTabs.REPORT -> config.features.matchReportsEnabled.get()
                        else -> true
                    }
                }
    }
}

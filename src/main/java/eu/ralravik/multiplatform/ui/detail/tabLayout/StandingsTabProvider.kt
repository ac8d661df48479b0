/*
 * Exposes the standings tab types as tabs. A tab's id is its enum ordinal and maps back by index,
 * its name comes from configured strings, and tabs sort by a fixed display order that is
 * independent of declaration order.
 */
package eu.ralravik.multiplatform.ui.detail.tabLayout

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.repository.model.standings.TabType

class StandingsTabProvider(private val config: Config) : TabProvider<TabType> {
    override val comparator: Comparator<TabType>
        get() = Comparator { a, b -> compareValues(a.getOrder(), b.getOrder()) }

    /**
     * Ids out of range, including negative ones, return null rather than throwing, so
     * getTab(resolveId(t)) always gives back t.
     */
    override fun getTab(id: Int): TabType? = TabType.values().getOrNull(id)
    override fun resolveId(type: TabType): Int = type.ordinal
    override fun resolveName(type: TabType): String = when (type) {
        TabType.LIVE_TABLE -> config.names.standingTabNames.live
        TabType.TABLE -> config.names.standingTabNames.overall
        TabType.TABLE_HOME -> config.names.standingTabNames.home
        TabType.TABLE_AWAY -> config.names.standingTabNames.away
        TabType.TOP_SCORERS -> config.names.standingTabNames.topScorers
        TabType.DRAW -> config.names.standingTabNames.draw
        TabType.TABLE_FORM -> config.names.standingTabNames.form
    }

    /**
     * For example, LIVE_TABLE is 1, DRAW is 2, TABLE is 3 and TOP_SCORERS is 4, so the draw tab
     * sorts ahead of the overall table.
     */
    private fun TabType.getOrder(): Int = when(this) {
        TabType.LIVE_TABLE -> 1
        TabType.TABLE -> 3
        TabType.TABLE_HOME -> 5
        TabType.TABLE_AWAY -> 6
        TabType.TOP_SCORERS -> 4
        TabType.DRAW -> 2
        TabType.TABLE_FORM -> 7
    }

}

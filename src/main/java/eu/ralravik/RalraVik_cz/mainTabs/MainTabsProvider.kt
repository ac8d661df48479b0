/*
 * Filters the MainTabs entries once, at construction, into an ordered list and answers every
 * lookup against that list, falling back to MATCHES or position 0 when nothing matches. NEWS stays
 * only if its feature flag reads true at construction, so later flag changes go unseen.
 */
package eu.ralravik.RalraVik_cz.mainTabs

import eu.ralravik.core.config.Config
import javax.inject.Inject

class MainTabsProvider @Inject constructor(private val config: Config) {

    private val allowedMainTabs: List<MainTabs> = MainTabs.values().filter {
        when (it) {
            MainTabs.NEWS -> config.features.flashscoreNewsEnabled.get()
            else -> true
        }
    }

    fun getMainTabByNameOrDefault(name: String?): MainTabs =
        allowedMainTabs.find { it.name == name } ?: DEFAULT

    /**
     * Position 4 with NEWS disabled yields DEFAULT, because only four tabs remain.
     */
    fun getMainTabByPositionOrDefault(position: Int): MainTabs =
        allowedMainTabs.getOrNull(position) ?: DEFAULT

    /**
     * Returns the matching MainTabs entry itself, or DEFAULT.
     */
    fun getMainTabPositionByNavigationTypeIdOrDefault(navigationTypeId: Int) =
        allowedMainTabs.find { it.navigationType.id == navigationTypeId } ?: DEFAULT

    fun getMainTabPositionOrDefault(mainTabs: MainTabs): Int {
        val order = allowedMainTabs.indexOf(mainTabs)
        return if (order == -1) DEFAULT_POSITION else order
    }

    fun values(): List<MainTabs> = allowedMainTabs

    companion object {
        private const val DEFAULT_POSITION = 0
        val DEFAULT: MainTabs = MainTabs.MATCHES
        /**
         * Built on first access for callers that have no injection.
         */
        val INSTANCE: MainTabsProvider by lazy {
            MainTabsProvider(eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE)
        }
    }
}

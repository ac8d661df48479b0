/*
 * Defines the fixed set of main tabs, each binding a string resource, an analytics tab id, a
 * drawable icon and a navigation destination. Declaration order matters, because MainTabsProvider
 * filters these entries in order and uses list indices as tab positions, so reordering entries
 * shifts every position after the change.
 */
package eu.ralravik.RalraVik_cz.mainTabs

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.navigation.MainTab

enum class MainTabs(
    @StringRes
    val tabNameRes: Int,
    val analyticsMainTabId: AnalyticsEvent.MainTabId,
    @DrawableRes
    val icon: Int,
    val navigationType: MainTab,
    val openSportMenu: Boolean = false,
) {
    /**
     * Only this entry passes true for openSportMenu; every other entry keeps the false default.
     */
    MATCHES(
        R.string.PHP_TRANS_PORTABLE_TOOLBAR_MATCHES,
        AnalyticsEvent.MainTabId.MATCHES,
        R.drawable.icon_02_bottom_nav_games,
        MainTab.LeagueList,
        true
    ),
    LIVE_MATCHES(
        R.string.PHP_TRANS_PORTABLE_TOOLBAR_LIVE,
        AnalyticsEvent.MainTabId.LIVE_MATCHES,
        R.drawable.icon_02_bottom_nav_live,
        MainTab.Live
    ),
    MYFS(
        R.string.PHP_TRANS_PORTABLE_MYFS_FAVOURITES,
        AnalyticsEvent.MainTabId.FAVORITES,
        R.drawable.icon_02_bottom_nav_favorites,
        MainTab.Favourites
    ),
    NEWS(
        R.string.PHP_TRANS_MENU_FS_NEWS,
        AnalyticsEvent.MainTabId.NEWS,
        R.drawable.icon_02_bottom_nav_news,
        MainTab.News
    ),
    TABLES(
        R.string.PHP_TRANS_PORTABLE_TOOLBAR_STANDINGS,
        AnalyticsEvent.MainTabId.TABLES,
        R.drawable.icon_02_bottom_nav_leagues,
        MainTab.Standings
    ),
}

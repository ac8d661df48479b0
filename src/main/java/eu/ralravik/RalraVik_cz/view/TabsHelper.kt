/*
 * Creates one main tab for each value from the MainTabsProvider at construction. It keeps
 * references to the MYFS and NEWS tabs so their badges can be updated later.
 */
package eu.ralravik.RalraVik_cz.view

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.TabsFactory
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider
import eu.ralravik.core.translate.Translate

class TabsHelper(
    tabsFactory: TabsFactory,
    private val translate: Translate,
    mainTabsProvider: MainTabsProvider,
) {
    companion object {
        const val TAB_ID = "tabid"
    }

    /**
     * Stays null when the provider yields no NEWS tab. In that case setFsNewsBadge does nothing
     * and returns null.
     */
    private var fsNewsTab: MainTabView? = null
    /**
     * Assigned only if the provider yields MYFS. Calling any MYFS badge method without that tab
     * throws, because the lateinit property was never set.
     */
    private lateinit var myFsTab: MainTabView

    init {
        mainTabsProvider.values().forEach { mainTabs ->
            val mainTabView = tabsFactory.createAndAddTabView(
                tabName = mainTabs.name,
                text = translate.get(mainTabs.tabNameRes),
                imageResourceId = mainTabs.icon,
                canOpenStarredMenu = mainTabs.openSportMenu,
            )
            when (mainTabs) {
                MainTabs.MYFS -> myFsTab = mainTabView
                MainTabs.NEWS -> fsNewsTab = mainTabView
                else -> {
                    // nothing to do
                }
            }
        }
    }

    /**
     * Shows the count as plain text on the default badge background, so a count of 0 is displayed
     * as "0".
     */
    fun setFavoritesCount(count: Int) {
        myFsTab.setBadgeBgResource(R.drawable.tab_badge_bg_default)
        myFsTab.setBadge(count.toString())
    }

    /**
     * When unread, shows the translated NEWFEATURE_NEW_SHORT text. When read, it sets the text to
     * an empty string but still applies the badge background.
     */
    fun setFsNewsBadge(isUnread: Boolean): Unit? =
        fsNewsTab?.run {
            setBadge(
                badgeText = if (isUnread) {
                    translate.get(R.string.PHP_TRANS_NEWFEATURE_NEW_SHORT)
                } else {
                    ""
                },
                badgeTextColorRes = R.color.fs_support_5_light
            )
            setBadgeBgResource(R.drawable.tab_badge_bg)
        }

    fun setMyFsNewBadge() {
        myFsTab.setBadgeBgResource(R.drawable.tab_badge_bg)
    }
}

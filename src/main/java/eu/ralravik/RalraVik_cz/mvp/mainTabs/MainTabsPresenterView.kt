/*
 * Drives a TabHost main tab bar: each tab change is resolved to a MainTabs value, the badges are
 * refreshed, the FragmentActionListener is notified and analytics records real switches. Changes
 * arrive from user taps through onTabChangeListener, or from setActiveTab, which calls that
 * listener itself when the requested position is already current. Two badges keep their state in
 * SharedPreferences: a NEWS badge that counts visits and a MYFS "new" badge that is cleared on the
 * first MYFS visit. A favorites count flow, collected while the fragment is resumed, feeds the
 * favorites badge. activeTabType must be set before the first tab change or before activeTab is
 * read, since reading an unset lateinit throws.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider
import eu.ralravik.RalraVik_cz.view.TabsHelper
import eu.ralravik.core.logger.Level
import eu.ralravik.core.logger.Logger
import eu.ralravik.javalib.data.context.mainTabs.EmptyModel
import eu.ralravik.javalib.dependency.State
import eu.ralravik.javalib.mvp.fragment.view.FragmentActionListener
import eu.ralravik.javalib.mvp.fragment.view.FragmentView
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Set of tabs is given via MainTabsProvider
 */
class MainTabsPresenterView @JvmOverloads constructor(
    context: Context,
    fragment: Fragment,
    private val tabHost: TabHost,
    private val tabsHelper: TabsHelper,
    private val logger: Logger,
    private val favoritesCountViewModel: FavoritesCountViewModel,
    private val analytics: Analytics,
    private val mainTabsProvider: MainTabsProvider,
    launcher: (suspend CoroutineScope.() -> Unit) -> Unit =
        { fragment.lifecycleScope.launch { fragment.repeatOnLifecycle(Lifecycle.State.RESUMED, it) } },
) : FragmentView<Bundle, EmptyModel> {
    // Interface communication
    private var actionListener: FragmentActionListener? = null
    // Resolved from the TabHost index into mainTabsProvider.values(), so it follows position,
    // while activeTabType is resolved from the tab id.
    private var selectedTab: MainTabs = MainTabsProvider.DEFAULT
    // Passed to the listener with the tab; -1 means no menu position was requested.
    private var activeTabMenuPosition = TAB_MENU_POS_DEFAULT

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_MAIN_TABS, Context.MODE_PRIVATE)

    // Defaults to true when the key is absent and becomes false once MYFS is shown, so the "new"
    // badge stays dismissed in later instances.
    private var isMyFsNew =
        sharedPreferences.getBoolean(SHARED_PREFERENCES_NEW_MY_FS, true)

    private val onTabChangeListener =
        TabHost.OnTabChangeListener {
                tabId ->
            selectedTab = mainTabsProvider.values()[tabHost.currentTab]
            logSelectedPositionFromTabId(tabId)
            // Captured before reassignment so analytics can compare the old tab with the new one;
            // badges are updated before the listener is notified.
            val previousTab = activeTabType
            activeTabType = mainTabsProvider.getMainTabByNameOrDefault(tabId)
            updateMyFsBadge()
            updateBadgeCountAndDisplayBadgeIfFsNews()
            actionListener?.onItemSelected(activeTabType, activeTabMenuPosition)
            logActionListenerItemSelected()
            analyticsTrackTabChange(previousTab)
        }

    init {
        // Shows the NEWS badge from the stored visit count before any tab change happens.
        showFsNewsBadge()
        tabHost.setOnTabChangedListener(onTabChangeListener)

        // With the default launcher, repeatOnLifecycle restarts this block on every resume, so
        // initLoading runs again each time and collection stops when the fragment leaves RESUMED.
        launcher {
            favoritesCountViewModel.initLoading(fragment.lifecycle)
            favoritesCountViewModel.count.collect { favoritesCount ->
                tabsHelper.setFavoritesCount(favoritesCount)
            }
        }
    }

    private fun addCorrectMyFsNewBadge() {
        // The MYFS "new" badge takes precedence; otherwise the current count value is applied at
        // once rather than waiting for the next emission.
        if (isMyFsNew) {
            tabsHelper.setMyFsNewBadge()
        } else {
            tabsHelper.setFavoritesCount(favoritesCountViewModel.count.value)
        }
    }

    /**
     * Set by setActiveTab or on tab change; the previous value is compared for analytics
     */
    private lateinit var activeTabType: MainTabs

    private fun analyticsTrackTabChange(tabs: MainTabs) {
        // setActiveTab assigns activeTabType before the listener runs, so a programmatic switch
        // whose tab id resolves to the same tab compares equal here and is not tracked.
        if (activeTabType != tabs) {
            analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, activeTabType.analyticsMainTabId.name)
                .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name)
                .trackEvent(AnalyticsEvent.Type.SCN_TAB_MAIN)
        }
    }

    private fun updateBadgeCountAndDisplayBadgeIfFsNews() {
        // Each activation of NEWS increments the stored count, e.g. 0 to 1 keeps the badge, and 1
        // to 2 reaches the limit of 2 and hides it.
        if (activeTabType == MainTabs.NEWS) {
            val countUpdated =
                sharedPreferences.getInt(
                    SHARED_PREFERENCES_NEWS_TAB_SEEN,
                    NEWS_BADGE_SHOWN_DEFAULT_VALUE,
                ).inc()
            sharedPreferences.edit().putInt(SHARED_PREFERENCES_NEWS_TAB_SEEN, countUpdated).apply()
            showFsNewsBadge(countUpdated)
        }
    }

    private fun updateMyFsBadge() {
        updateMyFsIsNotNewState()
        addCorrectMyFsNewBadge()
    }

    private fun updateMyFsIsNotNewState() {
        // Writes only once; later MYFS visits find isMyFsNew already false.
        if (activeTabType == MainTabs.MYFS && isMyFsNew) {
            isMyFsNew = false
            sharedPreferences.edit().putBoolean(SHARED_PREFERENCES_NEW_MY_FS, false)?.apply()
        }
    }

    /**
     * API methods
     */

    override fun update(model: EmptyModel) = Unit

    override fun hideContent() = Unit

    // A null tab does nothing and returns null; otherwise the menu position falls back to -1.
    fun setActiveTab(tabs: MainTabs?): Unit? =
        tabs?.let {
            setActiveTab(it, TAB_MENU_POS_DEFAULT)
        }

    fun setActiveTab(
        activeTab: MainTabs,
        activeTabMenuPosition: Int,
    ) {
        activeTabType = activeTab
        this.activeTabMenuPosition = activeTabMenuPosition
        val position = mainTabsProvider.getMainTabPositionOrDefault(activeTab)
        logChangeTab(position)
        // Checked before assigning, because setting the already current index raises no change
        // event, so the listener is invoked directly with the tab's name as id.
        val posIsSel = tabHost.currentTab == position
        tabHost.currentTab = position
        if (posIsSel) {
            onTabChangeListener.onTabChanged(activeTab.name)
        }
    }

    fun onHiddenChange(isHidden: Boolean) {
        // Tab clicks are blocked while the fragment is hidden.
        tabHost.tabWidget.isEnabled = !isHidden
    }

    val activeTab: MainTabs
        get() {
            logGetSelectedTabType()
            return activeTabType
        }

    // Returns the tab resolved from the TabHost position, not an index.
    val selectedTabPos: MainTabs
        get() {
            logGetSelectedTabPosition()
            return selectedTab
        }

    /**
     * Lock click during the recreating view
     */
    override fun restoreState(state: State<Bundle>) {
        // Re-enables the clicks that saveState disabled.
        tabHost.tabWidget.isEnabled = true
    }

    override fun saveState(state: State<Bundle>) {
        tabHost.tabWidget.isEnabled = false
    }

    override fun setListener(listener: FragmentActionListener?) {
        actionListener = listener
    }

    private fun logActionListenerItemSelected() {
        logger.logToCrashlytics(Level.INFO) { logManager ->
            logManager.log(
                "FSM",
                "MainTabsPresenterView actionListener onItemSel tabType $activeTabType activeTabMenuPosition $activeTabMenuPosition",
            )
        }
    }

    private fun logChangeTab(i: Int) {
        logger.logToCrashlytics(Level.INFO) { logManager ->
            val currentTab = tabHost.currentTab
            logManager.log(
                "FSM",
                "MainTabsPresenterView set tabHost from tab $currentTab to Pos $i from tabType $activeTabType",
            )
        }
    }

    private fun logGetSelectedTabPosition() {
        logger.logToCrashlytics(Level.INFO) { logManager ->
            logManager.log("FSM", "MainTabsPresenterView get selected tab $selectedTab")
        }
    }

    private fun logGetSelectedTabType() {
        logger.logToCrashlytics(Level.INFO) { logManager ->
            logManager.log("FSM", "MainTabsPresenterView get tabType $activeTabType")
        }
    }

    private fun logSelectedPositionFromTabId(tabId: String) {
        logger.logToCrashlytics(Level.INFO) { logManager ->
            logManager.log("FSM", "MainTabsPresenterView load selectedPos $selectedTab from onTabChanged tabId $tabId")
        }
    }

    private fun showFsNewsBadge(
        countUpdated: Int = sharedPreferences.getInt(
            SHARED_PREFERENCES_NEWS_TAB_SEEN,
            NEWS_BADGE_SHOWN_DEFAULT_VALUE,
        ),
    ) {
        // With the limit of 2, the badge shows for stored counts 0 and 1 only.
        val canShowBadge = countUpdated < NEWS_SEEN_SHOW_BADGE_LIMIT
        tabsHelper.setFsNewsBadge(canShowBadge)
    }

    companion object {
        /**
         * Used as the menu position when the caller gives none.
         */
        const val TAB_MENU_POS_DEFAULT = -1

        const val NEWS_BADGE_SHOWN_DEFAULT_VALUE = 0
        const val NEWS_SEEN_SHOW_BADGE_LIMIT = 2

        const val SHARED_PREFERENCES_MAIN_TABS = "MAIN_TABS_PRESENTER_VIEW"
        const val SHARED_PREFERENCES_NEWS_TAB_SEEN = "MAIN_TABS_PRESENTER_VIEW_NEWS_TAB_SEEN"
        const val SHARED_PREFERENCES_NEW_MY_FS = "MAIN_TABS_PRESENTER_VIEW_IS_MY_FS_NEW"
    }
}

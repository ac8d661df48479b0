/*
 * Wires the two-tab favourites pager. Construction keeps pages alive offscreen and links the
 * loading and error state to the loading observer. It enables swiping only while the inner list is
 * idle and registers two page callbacks: one sends an analytics event per page, the other starts
 * the news loader on page 1. Tab labels come from initTabs, which a tab mediator is expected to
 * call for each position.
 */
package eu.ralravik.RalraVik_cz.myFs.presenter

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout

import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.actionBar.ActivityActionBarPresenter
import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsViewModel
import eu.ralravik.RalraVik_cz.myFs.ViewPagerScrollingViewModel
import eu.ralravik.RalraVik_cz.myFs.fragment.FSLoadingObserver
import eu.ralravik.RalraVik_cz.view.AnalyticsViewPagerCallback
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent

class MyFSTabFragmentPresenter(
    private val translate: Translate,
    private val actionBarPresenter: ActivityActionBarPresenter,
    private val model: MyFSMatchesViewModel,
    private val scrollingViewModel: ViewPagerScrollingViewModel,
    private val newsViewModel: MyFsNewsViewModel,
    private val viewPager: ViewPager2,
    analytics: Analytics,
    private val fsLoadingObserver: FSLoadingObserver,
    private val viewLifecycleOwner: LifecycleOwner,
    tabCount: Int
) {

    init {
        // With tabCount 2 the limit becomes 1, so both pages stay created. For one tab or fewer,
        // the pager's default is left unchanged.
        if (tabCount > 1) {
            viewPager.offscreenPageLimit = tabCount -1
        }
        observeLoading()
        observeViewPagerEnabling()
        // Each reported position is mapped by getAnalyticsTabId, so a pager with more than two
        // pages would throw here.
        viewPager.registerOnPageChangeCallback(
            AnalyticsViewPagerCallback { position ->
                analytics.setEventParameter(
                    AnalyticsEvent.Key.TAB_ID,
                    getAnalyticsTabId(position).name
                ).trackEvent(AnalyticsEvent.Type.SCN_TAB_MAIN_FAV)
            }
        )

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The news tab's loader is flagged as started each time page 1 is selected, not
                // when the fragment is built.
                if (position == 1) {
                    newsViewModel.setLoaderStarted(true)
                }
            }
        })

    }

    /**
     * Only positions 0 (matches) and 1 (news) have an id. Any other position throws
     * IllegalArgumentException.
     */
    internal fun getAnalyticsTabId(position: Int): AnalyticsEvent.FavoritesMainTabId {
        return when (position) {
            0 -> AnalyticsEvent.FavoritesMainTabId.MATCHES
            1 -> AnalyticsEvent.FavoritesMainTabId.NEWS
            else -> {
                throw IllegalArgumentException("No tab id for position $position")
            }
        }
    }

    /**
     * Any position other than 0 gets the news-feed label.
     */
    private fun getTabsText(i: Int): String {
        return if (i == 0) translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_GAMES)
        else translate.get(R.string.PHP_TRANS_DETAIL_BOOKMARK_NEWS_FEED)
    }

    private fun observeLoading() {
        model.loadingState.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                fsLoadingObserver.showLoadingDialog()
            } else {
                fsLoadingObserver.hideLoadingDialog()
            }
        }
        // An error is only ever shown here. A false value does not hide an error that is already
        // visible.
        model.errorState.observe(viewLifecycleOwner) { isError ->
            if (isError) {
                fsLoadingObserver.showError(true)
            }
        }
    }

    fun initTabs(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.menu_tab_first_level)
        tab.customView
            ?.findViewById<AppCompatTextView>(R.id.tabsText)?.text = getTabsText(position);
        // Resource id 0 removes the custom view's background.
        tab.customView?.setBackgroundResource(0)
    }

    private fun observeViewPagerEnabling() {
        scrollingViewModel.scrollState.observe(viewLifecycleOwner) {
            // Swiping between pages is allowed only when the scroll state is SCROLL_STATE_IDLE.
            // For example, while the inner list is being dragged, or before any state exists
            // (null), the pager ignores user swipes.
            viewPager.isUserInputEnabled = it != null && it == SCROLL_STATE_IDLE
        }
    }

    fun onLoad() {
        actionBarPresenter.onLoad(null)
    }

    fun onSave() {
        actionBarPresenter.onSave(null)
    }
}

/*
 * Shows the My FS screen as a ViewPager2 of top-level tabs linked to a TabLayout. onCreateView
 * picks the tab count from the news feature flag, and onViewCreated builds the presenter from
 * three activity-scoped view models, sets the pager adapter and attaches the tab mediator. The
 * host's action bar, loading and error callbacks are forwarded to the presenter or to base-class
 * helpers. The presenter exists only between onViewCreated and onDestroyView, so every call on it
 * goes through a safe call.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.HelpScreen
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel
import eu.ralravik.RalraVik_cz.myFs.MyFSTopStateAdapter
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsViewModel
import eu.ralravik.RalraVik_cz.myFs.ViewPagerScrollingViewModel
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSActionBarPresenterFactory
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSTabFragmentPresenter
import eu.ralravik.core.config.Config
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy
import eu.ralravik.multiplatform.core.analytics.Analytics

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class MyFSTabFragment : Hilt_MyFSTabFragment(), FSLoadingObserver {
    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var config: Config

    /**
     * Set in onViewCreated and cleared in onDestroyView; outside that window presenter?. calls do
     * nothing.
     */
    private var presenter: MyFSTabFragmentPresenter? = null

    // number of main tabs; reduced to one when news are disabled
    private var myFsMainTabsCount = MAIN_MYFS_TABS_COUNT

    /**
     * Scoped to the activity, so these view models are shared with the activity and outlive this
     * fragment's view.
     */
    private val model by activityViewModels<MyFSMatchesViewModel>()
    private val scrollingViewModel by activityViewModels<ViewPagerScrollingViewModel>()
    private val newsViewModel by activityViewModels<MyFsNewsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must run before onViewCreated, which passes the count to both the presenter and the
        // adapter; with news disabled the count is 1, so the adapter gets one page and the app bar
        // is hidden below.
        myFsMainTabsCount = if (config.features.newsEnabled.get()) MAIN_MYFS_TABS_COUNT else MAIN_MYFS_TABS_COUNT_NEWS_DISABLED
        return inflater.inflate(R.layout.fragment_myfs, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter, which holds the pager and the view lifecycle owner, once the view
        // is gone.
        presenter = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // pass the hidden state on to child fragments
        childFragmentManager.fragments.forEach {
            it.onHiddenChanged(hidden)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Carries the nested arguments bundle into saved state under the same key; if arguments or
        // that bundle are absent, null is stored.
        outState.putBundle(
            "EventListFragment_ARG_FRAGMENT_ARGUMENTS",
            arguments?.getBundle("EventListFragment_ARG_FRAGMENT_ARGUMENTS")
        )
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Reads the feature flag again rather than relying on myFsMainTabsCount, but both follow
        // the same flag.
        HelpScreen.show(if (config.features.newsEnabled.get()) HelpScreen.Type.MY_FS else HelpScreen.Type.MY_FS_WITHOUT_NEWS)

        val pager = view.findViewById<ViewPager2>(R.id.pager)

        // The host activity must be an EventListActivity; any other host throws ClassCastException
        // here.
        val actionBarPresenter = (requireActivity() as EventListActivity)
            .let {
                MyFSActionBarPresenterFactory(it, translate).createForMainScreen()
            }

        presenter = MyFSTabFragmentPresenter(
            translate,
            actionBarPresenter,
            model,
            scrollingViewModel,
            newsViewModel,
            pager,
            analytics,
            this,
            viewLifecycleOwner,
            myFsMainTabsCount
        )

        // Pages are child fragments of this fragment, bound to the view lifecycle rather than the
        // fragment lifecycle.
        pager.adapter = MyFSTopStateAdapter(arguments, myFsMainTabsCount, childFragmentManager, viewLifecycleOwner.lifecycle)

        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.app_bar_layout)

        // app bar with tabs is hidden when only one tab is present (news disabled)
        if(myFsMainTabsCount == 1) {
            appBarLayout.visibility = View.GONE
        }

        // TabLayoutMediator.attach requires the pager adapter to be set already, so this must
        // follow the adapter assignment; the callback lets the presenter configure each tab.
        TabLayoutMediator(tabLayout, pager) { tab, position ->
            presenter?.initTabs(tab, position)
        }.attach()
    }

    /**
     * The action bar may only be changed while this fragment is attached and visible.
     */
    override fun canSetActionBar(): Boolean = isAdded && !isHidden

    override fun cleanActionBar() {
        presenter?.onSave()
    }

    override fun getFragmentListViewProxy(): FragmentListViewProxy = object : FragmentListViewProxy() {
        // These screens use a RecyclerView, no ListView, so there is no list click listener to
        // toggle around animations.
        override fun hasListView() = false
        override fun setListViewClickListener() = Unit
        override fun unsetListViewClickListener() = Unit
    }

    /**
     * This screen uses no loader manager.
     */
    override fun getLoaderManagerProxy(): LoaderManagerProxy<out AbstractLoader.ResponseHolder<*>>? = null

    override fun hideLoadingDialog() = hideLoading()

    override fun onSetActionBar() {
        presenter?.onLoad()
    }

    override fun showError(error: Boolean) = showNetworkError(error)

    override fun showLoadingDialog() = showLoading()

    companion object {
        const val MAIN_MYFS_TABS_COUNT = 2
        const val MAIN_MYFS_TABS_COUNT_NEWS_DISABLED = 1

        // The tag holds the index, the tab count and the tab's string form, so makeTag(tab, 0, 2)
        // and makeTag(tab, 0, 1) give different tags for the same tab and index.
        @JvmStatic
        fun makeTag(tab: MainTabs, index: Int, tabsCount: Int) = "my_fs_fragment_${index}_${tabsCount}_${tab}"
    }
}

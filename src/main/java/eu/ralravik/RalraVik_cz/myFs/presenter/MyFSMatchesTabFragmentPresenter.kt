/*
 * Drives a favorites-matches screen made of a ViewPager2 and a TabLayout: it loads event data
 * through the loader, hands it to the view model, and keeps the tab labels and badges in step with
 * the settings. The constructor registers the page callbacks, makes this presenter the loader's
 * response manager and starts watching the sort setting. The host then calls setUpViewPager and
 * initLoader. The loader answers through onDataLoaded, onNetworkError and onReload. The cached
 * savedData lets a sort change be shown again without a new fetch, and tabHolders and tabModels
 * are shared by initTab and the badge observers.
 */
package eu.ralravik.RalraVik_cz.myFs.presenter

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.event.list.EventListDataProvider
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactoryImpl
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments
import eu.ralravik.RalraVik_cz.myFs.MyFSAdapterListBuilder
import eu.ralravik.RalraVik_cz.myFs.MyFSExpandManager
import eu.ralravik.RalraVik_cz.myFs.MyFSLoader
import eu.ralravik.RalraVik_cz.myFs.MyFSLoaderResponseManager
import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesStateAdapter
import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel
import eu.ralravik.RalraVik_cz.myFs.data.TabBadgeModel
import eu.ralravik.RalraVik_cz.myFs.filler.TabBadgeFiller
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.RalraVik_cz.myFs.sortSettingsDialog.ShowSortSettingsDialog
import eu.ralravik.RalraVik_cz.myFs.sortSettingsDialog.SortSettingsDialogBuilderFactory
import eu.ralravik.RalraVik_cz.myFs.viewHolder.TabBadgeViewHolder
import eu.ralravik.RalraVik_cz.view.AnalyticsViewPagerCallback
import eu.ralravik.core.translate.Translate
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MyFSMatchesTabFragmentPresenter(
    private val viewModel: MyFSMatchesViewModel,
    private val translate: Translate,
    private val loader: MyFSLoader,
    private val eventListProviderSettingsFactory: EventListDataProviderSettingsFactoryImpl,
    private val tabBadgeFiller: TabBadgeFiller,
    private val lifecycleOwner: LifecycleOwner,
    private val eventListFragmentArguments: EventListFragmentArguments,
    private val myFSAdapterListBuilder: MyFSAdapterListBuilder,
    private val settingsRepository: MyFSSettingsRepository,
    private val activity: Activity,
    private val favoritesRepository: FavoritesRepository,
    sortSettingsButton: ImageView,
    private val analytics: Analytics,
    private val viewPager: ViewPager2,
    expandManager: MyFSExpandManager,
    // By default the block runs in the lifecycle scope while the owner is resumed
    private val launcher: (suspend CoroutineScope.() -> Unit) -> Unit = { block ->
        lifecycleOwner.lifecycleScope.launch {
            // The block is cancelled whenever the owner drops below RESUMED and is started again
            // on the next resume, so the settings collector only runs while the screen is resumed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED, block)
        }
    },
) : MyFSLoaderResponseManager {
    // Holds the last entity the loader delivered, and is null until the first load, so
    // loadDataAfterSortChanged can rebuild from it instead of fetching again.
    private var savedData: EventListEntity? = null
    // tabHolders and tabModels are parallel lists indexed by tab position, so the entry at index i
    // in each describes the same tab.
    private val tabHolders = arrayListOf<TabBadgeViewHolder>()
    private val tabModels = arrayListOf<TabBadgeModel>()
    init {
        expandManager.init()
        // Swiping is turned off, so pages change only through tab taps or setCurrentItem.
        viewPager.isUserInputEnabled = false
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setActiveTab(position)
            }
        })
        viewPager.registerOnPageChangeCallback(AnalyticsViewPagerCallback { position ->
            analytics.setEventParameter(AnalyticsEvent.Key.TAB_ID, getAnalyticsTabId(position).name)
                .trackEvent(AnalyticsEvent.Type.SCN_TAB_MAIN_FAV_MATCHES)
        })

        // Must be registered before any loadData call, or loader results would have no receiver.
        loader.setResponseManager(this)
        observeSettings()
        sortSettingsButton.setOnClickListener {
            showSortSettingsDialog()
        }
    }

    // Maps a page to its analytics id according to the split setting: position 1 gives MY_TEAMS
    // when split and LIVE when not. Position 2 exists only in the three-tab layout, and any other
    // position throws.
    private fun getAnalyticsTabId(position: Int): AnalyticsEvent.FavoritesMatchesTabId {
        return when (position) {
            0 -> {
                if (settingsRepository.splitGamesAndTeams.value) {
                    AnalyticsEvent.FavoritesMatchesTabId.MY_GAMES
                } else {
                    AnalyticsEvent.FavoritesMatchesTabId.TIMELINE
                }
            }
            1 -> {
                if (settingsRepository.splitGamesAndTeams.value) {
                    AnalyticsEvent.FavoritesMatchesTabId.MY_TEAMS
                } else {
                    AnalyticsEvent.FavoritesMatchesTabId.LIVE
                }
            }
            2 -> {
                AnalyticsEvent.FavoritesMatchesTabId.LIVE_MTMG
            }
            else -> {
                throw IllegalArgumentException("No tab id for position $position")
            }
        }
    }

    // Builds the labels with the same position rules as getAnalyticsTabId, but an unknown position
    // yields an empty string instead of throwing.
    private fun getTabsText(position: Int) = when (position) {
        0 -> {
            if (settingsRepository.splitGamesAndTeams.value) {
                translate.get(R.string.PHP_TRANS_PORTABLE_MYGAMES)
            } else {
                translate.get(R.string.PHP_TRANS_PORTABLE_MYFS_ALL_GAMES)
            }
        }

        1 -> {
            if (settingsRepository.splitGamesAndTeams.value) {
                translate.get(R.string.PHP_TRANS_PORTABLE_MYTEAMS)
            } else {
                translate.get(R.string.PHP_TRANS_PORTABLE_MYGAMES_BOOKMARK_LIVE)
            }
        }

        2 -> translate.get(R.string.PHP_TRANS_PORTABLE_MYGAMES_BOOKMARK_LIVE)

        else -> ""
    }

    // With cached data, it marks the structure for rebuild and reprocesses it at once. Otherwise
    // it shows loading and starts a fresh fetch.
    private fun loadDataAfterSortChanged() {
        savedData?.let {
            it.requestRebuildStructure()
            onDataLoaded(it)
        } ?: run {
            viewModel.setLoadingState(true)
            loadData()
        }
    }

    private fun setUpAdapter(
        splitGamesAndTeams: Boolean,
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) {
        val tabCount =
            if (splitGamesAndTeams) TAB_COUNT_WITH_GAMES_AND_TEAMS else TAB_COUNT_WITH_TIMELINE
        // Keeps every other page alive: with three tabs the limit is 2 and with two tabs it is 1.
        viewPager.offscreenPageLimit = tabCount - 1
        viewPager.adapter = MyFSMatchesStateAdapter(tabCount, manager, lifecycle)
    }

    private fun showSortSettingsDialog() {
        val dialogBuilder =
            SortSettingsDialogBuilderFactory().createBuilder(
                activity,
                translate,
                settingsRepository,
                analytics
            )
        val showSortSettingsDialog = ShowSortSettingsDialog()
        showSortSettingsDialog.showDialog(dialogBuilder.create())
    }

    // The arguments must reach the factory before loading, because onDataLoaded calls makeSettings
    // on that factory.
    fun initLoader() {
        eventListProviderSettingsFactory.setEventListFragmentArguments(eventListFragmentArguments)
        loadData()
    }

    // tabHolders.add(position, …) requires position to be at most the current list size, so tabs
    // must be set up in ascending order starting at 0.
    fun initTab(tab: TabLayout.Tab, position: Int) {
        tab.setCustomView(R.layout.custom_tab)
        tab.customView?.let { view ->
            tabHolders.add(position, TabBadgeViewHolder(view))
            tabModels.add(
                position,
                TabBadgeModel(getTabsText(position), isPositionLive(position), 0)
            )
            tabBadgeFiller.fillHolder(tabModels[position], tabHolders[position])
            // Only the live tab gets a count observer, and the others keep a badge count of 0.
            if (isPositionLive(position)) observeOnViewModel(position)
        }
    }

    // Caches the entity, builds a provider with settings taken from the current sortBySport value,
    // and casts it to EventListDataProvider to reach myFSData for the view model. A successful
    // load clears the error state.
    override fun onDataLoaded(data: EventListEntity) {
        savedData = data
        val eventListDataProvider =
            data.getEventListDataProvider(
                eventListProviderSettingsFactory.makeSettings(
                    settingsRepository.sortBySport.value
                )
            )
        val myFSData = (eventListDataProvider as EventListDataProvider).myFSData
        viewModel.processData(myFSData, myFSAdapterListBuilder)
        viewModel.setErrorState(false)
    }

    fun setUpViewPager(
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabLayout: TabLayout
    ): TabLayoutMediator {
        setUpAdapter(settingsRepository.splitGamesAndTeams.value, childFragmentManager, lifecycle)
        val tabLayoutMediator =
            TabLayoutMediator(tabLayout, viewPager, false, false) { tab, position ->
                initTab(tab, position)
            }
        tabLayoutMediator.attach()
        return tabLayoutMediator
    }

    fun updateViewPager(
        tabCount: Int,
        splitGamesAndTeams: Boolean,
        childFragmentManager: FragmentManager,
        lifecycle: Lifecycle,
        tabLayoutMediator: TabLayoutMediator?,
    ) {
        // A tab count of 0 leaves the pager untouched. Otherwise the pager returns to page 0 and
        // gets a new adapter sized for the split setting, and re-attaching the mediator calls
        // initTab again for each tab.
        if (tabCount != 0) {
            viewModel.setLoadingState(true)
            viewPager.setCurrentItem(0)
            setUpAdapter(splitGamesAndTeams, childFragmentManager, lifecycle)
            tabLayoutMediator?.detach()
            tabLayoutMediator?.attach()
        }
    }

    private fun isPositionLive(position: Int): Boolean {
        // Example: with split off there are two tabs and position 1 is live. With split on,
        // positions 0 and 1 are games and teams and only position 2 is live.
        return position == 2 || (position == 1 && !settingsRepository.splitGamesAndTeams.value)
    }

    private fun observeOnViewModel(position: Int) {
        val countLiveData = viewModel.getCountLiveData(position)
        // Tied to lifecycleOwner. Each new count is stored in the tab's model and the badge is
        // redrawn from that model.
        countLiveData.observe(lifecycleOwner) { count ->
            tabModels[position].eventCount = count
            tabBadgeFiller.fillHolder(tabModels[position], tabHolders[position])
        }
    }

    private fun observeSettings() {
        launcher {
            // A sort change triggers a reload or rebuild only when at least one favorite game or
            // team count is non-zero.
            settingsRepository.sortBySport.collect {
                if (
                    favoritesRepository.myGamesRepository.count.value != 0 ||
                    favoritesRepository.myTeamsRepository.count.value != 0
                ) loadDataAfterSortChanged()
            }
        }
    }

    fun loadData() {
        loader.startLoading()
    }

    override fun onNetworkError(isError: Boolean) {
        // The isError flag is not read, so every call sets the error state to true.
        viewModel.setErrorState(true)
    }

    override fun onReload() {
        viewModel.setLoadingState(true)
    }

    fun stopLoading() {
        loader.stopLoading()
    }

    companion object {
        /**
         * Two tabs when games and teams are shown together with a live tab, and three when they
         * are split, with live as the third.
         */
        const val TAB_COUNT_WITH_TIMELINE = 2
        const val TAB_COUNT_WITH_GAMES_AND_TEAMS = 3
    }
}

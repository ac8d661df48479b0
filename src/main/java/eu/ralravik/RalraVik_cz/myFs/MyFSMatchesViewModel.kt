/*
 * Keeps the tab content of the matches screen. processData stores a data wrapper and list builder,
 * clears all four per-tab wrappers, posts every list size as a count and builds adapter items for
 * the active tab only. Which list a tab position shows depends on the repository's
 * splitGamesAndTeams flag, read at each call: when split, the tabs are games, teams and live;
 * otherwise they are timeline and live. getAdapterLiveData and getCountLiveData follow the same
 * mapping, so fragments observe the wrappers their tabs post to.
 */
package eu.ralravik.RalraVik_cz.myFs

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import eu.ralravik.RalraVik_cz.data.event.list.MyFSDataWrapper
import eu.ralravik.RalraVik_cz.myFs.data.Tab
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.core.ui.recyclerView.AdapterItem
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MyFSMatchesViewModel @Inject constructor(
    private val settingsRepository: MyFSSettingsRepository
) : ViewModel() {

    /**
     * Both stay null until the first processData call, and processDataInternal and
     * postExpandedData do nothing before then.
     */
    private var actualDataWrapper: MyFSDataWrapper? = null
    private var actualAdapterListBuilder: MyFSAdapterListBuilder? = null
    /**
     * Index into the current layout's tab order. Values above 2 make postAdapterData throw once
     * data exists.
     */
    private var activeTab: Int = 0
    /**
     * Read through isExpanded when lists are built. setExpandLiveData sets it together with
     * expandedState.
     */
    private var isExpandedValue: Boolean = false

    private val timelineLiveDataWrapper = MyFSLiveDataWrapper()
    private val liveLiveDataWrapper = MyFSLiveDataWrapper()
    private val teamsLiveDataWrapper = MyFSLiveDataWrapper()
    private val gamesLiveDataWrapper = MyFSLiveDataWrapper()

    /**
     * Indexed by activeTab when games and teams are not split. The live wrapper is in both lists,
     * so live items always reach the same LiveData.
     */
    private val wrappersList = listOf(
        timelineLiveDataWrapper, // TIMELINE, LIVE
        liveLiveDataWrapper,
    )
    private val mgAndMtSplittedWrappersList = listOf( // GAMES, TEAMS, LIVE
        gamesLiveDataWrapper,
        teamsLiveDataWrapper,
        liveLiveDataWrapper,
    )

    private val _expandedState = MutableLiveData(
        true
    )

    val expandedState = _expandedState as LiveData<Boolean>

    private val _loadingState = MutableLiveData(
        true
    )

    val loadingState = _loadingState as LiveData<Boolean>

    private val _errorState = MutableLiveData(
        false
    )

    val errorState = _errorState as LiveData<Boolean>

    private fun postAdapterData(
        adapterListBuilder: MyFSAdapterListBuilder
    ) {
        // The live list is always built with expanded set to true, so the expand toggle never
        // changes it. For example, when split with activeTab 1, teamsList is built with the
        // current isExpanded and Tab.TEAMS.
        val list = when (activeTab) {
            0 ->
                if (gamesAndTeamsSplitted) {
                    // The !! relies on processData having stored data first, which
                    // processDataInternal checks.
                    adapterListBuilder.buildList(actualDataWrapper!!.gamesList, isExpanded, Tab.GAMES)
                } else {
                    adapterListBuilder.buildList(actualDataWrapper!!.timelineList, isExpanded, Tab.TIMELINE)
                }
            1 ->
                if (gamesAndTeamsSplitted) {
                    adapterListBuilder.buildList(actualDataWrapper!!.teamsList, isExpanded, Tab.TEAMS)
                } else {
                    adapterListBuilder.buildList(actualDataWrapper!!.liveList, true, Tab.LIVE)
                }
            2 -> adapterListBuilder.buildList(actualDataWrapper!!.liveList, true, Tab.LIVE)
            else -> throw IllegalArgumentException("Incorrect tab position")
        }
        // Unsplit, tab 2 (left over from the split layout) posts to the last entry, which is live.
        if (gamesAndTeamsSplitted) {
            // In the split layout, activeTab 0, 1 and 2 match the list indices directly.
            mgAndMtSplittedWrappersList[activeTab].postAdapterData(list)
        } else {
            wrappersList[activeTab.coerceAtMost(wrappersList.lastIndex)].postAdapterData(list)
        }
    }

    /**
     * Rebuilds the timeline, teams and games lists whatever the active tab or split setting is,
     * and leaves live alone since it ignores expansion. Does nothing before data arrives.
     */
    private fun postExpandedData() {
        val dataWrapper = actualDataWrapper
        val builder = actualAdapterListBuilder
        if (dataWrapper != null && builder != null) {
            wrappersList[0].postAdapterData(builder.buildList(dataWrapper.timelineList, isExpanded, Tab.TIMELINE))
            mgAndMtSplittedWrappersList[1].postAdapterData(builder.buildList(dataWrapper.teamsList, isExpanded, Tab.TEAMS))
            mgAndMtSplittedWrappersList[0].postAdapterData(builder.buildList(dataWrapper.gamesList, isExpanded, Tab.GAMES))
        }
    }


    /**
     * Posts all four counts, not only the active tab's, so every tab header can show its size.
     * Only called after processData has assigned the wrapper.
     */
    private fun postLiveDataCount() {
        actualDataWrapper!!.let {
            timelineLiveDataWrapper.postCountData(it.timelineListSize)
            teamsLiveDataWrapper.postCountData(it.teamsListSize)
            liveLiveDataWrapper.postCountData(it.liveListSize)
            gamesLiveDataWrapper.postCountData(it.gamesListSize)
        }
    }

    /**
     * Replays processData with the stored values, so all wrappers are cleared and counts are
     * posted again as well.
     */
    private fun processDataInternal() {
        val dataWrapper = actualDataWrapper
        val adapterListBuilder = actualAdapterListBuilder
        if (dataWrapper != null && adapterListBuilder != null) {
            processData(dataWrapper, adapterListBuilder)
        }
    }

    /**
     * Runs before counts and the active list are posted, so the other tabs' wrappers are cleared
     * instead of keeping lists from earlier data.
     */
    private fun reset() {
        timelineLiveDataWrapper.clear()
        liveLiveDataWrapper.clear()
        teamsLiveDataWrapper.clear()
        gamesLiveDataWrapper.clear()
    }

    // PUBLIC API

    fun getAdapterLiveData(fragmentPosition: Int): LiveData<List<AdapterItem<Any>>> = when (fragmentPosition) {
        // The split flag is read when this is called. A fragment that got its LiveData before the
        // setting changed keeps observing the wrapper chosen then.
        0 ->
            if (gamesAndTeamsSplitted) {
                gamesLiveDataWrapper.adapterLiveData
            } else {
                timelineLiveDataWrapper.adapterLiveData
            }
        1 ->
            if (gamesAndTeamsSplitted) {
                teamsLiveDataWrapper.adapterLiveData
            } else {
                liveLiveDataWrapper.adapterLiveData
            }
        2 -> liveLiveDataWrapper.adapterLiveData
        else -> throw IllegalArgumentException("Incorrect fragment position $fragmentPosition")
    }

    fun getCountLiveData(fragmentPosition: Int): LiveData<Int> = when (fragmentPosition) {
        0 ->
            if (gamesAndTeamsSplitted) {
                gamesLiveDataWrapper.countLiveData
            } else {
                timelineLiveDataWrapper.countLiveData
            }
        1 ->
            if (gamesAndTeamsSplitted) {
                teamsLiveDataWrapper.countLiveData
            } else {
                liveLiveDataWrapper.countLiveData
            }
        2 -> liveLiveDataWrapper.countLiveData
        else -> throw IllegalArgumentException("Incorrect fragment position $fragmentPosition")
    }

    /**
     * The order matters: the state is stored first so the post methods can read it, and the
     * wrappers are cleared before new counts and items go out.
     */
    fun processData(
        dataWrapper: MyFSDataWrapper,
        adapterListBuilder: MyFSAdapterListBuilder
    ) {
        actualDataWrapper = dataWrapper
        actualAdapterListBuilder = adapterListBuilder
        reset()
        postLiveDataCount()
        postAdapterData(adapterListBuilder)
    }

    /**
     * There is no range check here. An invalid index throws on the rebuild, but only if data has
     * already been stored.
     */
    fun setActiveTab(activeTab: Int) {
        this.activeTab = activeTab
        processDataInternal()
    }

    /**
     * Sets the value synchronously, so LiveData requires this to run on the main thread.
     */
    fun setExpandLiveData(isExpanded: Boolean) {
        isExpandedValue = isExpanded
        _expandedState.value = isExpanded
        postExpandedData()
    }

    /**
     * The cast fails if the setting holds no Boolean value.
     */
    private val gamesAndTeamsSplitted
        get() = settingsRepository.splitGamesAndTeams.value as Boolean

    private val isExpanded
        get() = isExpandedValue

    /**
     * Like setLoadingState, this assigns value directly and must be called on the main thread.
     */
    fun setErrorState(isError: Boolean) {
        _errorState.value = isError
    }

    fun setLoadingState(isLoading: Boolean) {
        _loadingState.value = isLoading
    }
}

/*
 * Keeps one integer count of favorite events by merging today's my-games ids with my-teams event
 * ids. initLoading starts collectors in viewModelScope. These collectors feed calculateMGCount and
 * calculateMTCount, or call setCount directly when the setting changes, all under one shared
 * Mutex. setCount rebuilds a de-duplicated id set from both sources, honoring splitGamesAndTeams,
 * and publishes its size. Team id changes are debounced first, then trigger team events loading
 * tied to the caller's Lifecycle.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository
import eu.ralravik.RalraVik_cz.myFs.repository.MyFSSettingsRepository
import eu.ralravik.core.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.lang.ref.WeakReference
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * flowDebounce wraps the team id flow before collection, and the default applies Flow.debounce
 * with the given timeout.
 */
@HiltViewModel
class FavoritesCountViewModel(
    private val favoritesRepository: FavoritesRepository,
    private val myTeamEventsCountRepository: MyTeamEventsCountRepository,
    private val dispatcher: Dispatchers,
    private val mutex: Mutex,
    private val settingsRepository: MyFSSettingsRepository,
    private val flowDebounce: (StateFlow<Set<String>>, Long) -> Flow<Set<String>> = { flow: StateFlow<Set<String>>, timeout: Long ->
        flow.debounce(timeout)
    }
) : ViewModel() {

    /**
     * The injected form: the id sets are debounced with Flow.debounce.
     */
    @Inject
    constructor(
        favoritesRepository: FavoritesRepository,
        myTeamEventsCountRepository: MyTeamEventsCountRepository,
        dispatcher: Dispatchers,
        mutex: Mutex,
        settingsRepository: MyFSSettingsRepository,
    ) : this(
        favoritesRepository,
        myTeamEventsCountRepository,
        dispatcher,
        mutex,
        settingsRepository,
        { flow: StateFlow<Set<String>>, timeout: Long -> flow.debounce(timeout) }
    )

    val count: StateFlow<Int> get() = _count
    // Holds 0 until the first setCount runs.
    private val _count = MutableStateFlow(0)

    // This set is rebuilt on every setCount, so an id present in both sources counts once: games
    // [a, b] and team events {b, c} give 3 when not split.
    private val eventsIds = mutableSetOf<String>()
    private val myTeamsEventsIds = mutableSetOf<String>()
    private val myGamesIds = mutableListOf<String>()

    private fun observeMyTeams(lifecycleScope: Lifecycle) {

        // If the Lifecycle has been collected, get() returns null and the loading block is never
        // run.
        val wrLifecycle = WeakReference(lifecycleScope)

        viewModelScope.launch(dispatcher.default) {

            // Only the last team id set within a 300 ms burst reaches launchTeamEventsLoading.
            flowDebounce(
                favoritesRepository.myTeamsRepository.ids,
                DEBOUNCE_TIMEOUT
            ).collect { teams ->

                myTeamEventsCountRepository.launchTeamEventsLoading(teams) { block ->
                    viewModelScope.launch {
                        // repeatOnLifecycle suspends until the Lifecycle is destroyed, restarting
                        // block each time it reaches RESUMED and cancelling it when it drops
                        // below.
                        wrLifecycle.get()?.repeatOnLifecycle(Lifecycle.State.RESUMED, block = block)
                    }
                }

            }
        }
    }

    // Each collector lives until the ViewModel is cleared.
    fun initLoading(lifecycleScope: Lifecycle) {
        observeMyTeamsEventsLoading()
        observeMyGames()
        observeMyTeams(lifecycleScope)
        observeSettings()
    }

    private fun observeMyGames() {
        viewModelScope.launch(dispatcher.default) {
            favoritesRepository.myGamesRepository.todayMatchesIds
                .collect {
                    calculateMGCount(it)
                }
        }
    }

    private fun observeMyTeamsEventsLoading() {
        viewModelScope.launch(dispatcher.default) {
            myTeamEventsCountRepository.myTeamsEventsIds
                .collect {
                    calculateMTCount(it)
                }
        }
    }

    // Both calculate functions replace their whole collection under the mutex, so setCount never
    // reads a half-filled one.
    internal suspend fun calculateMGCount(list: List<String>) = mutex.withLock {
        myGamesIds.clear()
        myGamesIds.addAll(list)
        setCount()
    }

    internal suspend fun calculateMTCount(set: Set<String>) = mutex.withLock {
        myTeamsEventsIds.clear()
        myTeamsEventsIds.addAll(set)
        setCount()
    }

    private fun observeSettings() {
        viewModelScope.launch(dispatcher.default) {
            settingsRepository.splitGamesAndTeams.collect {
                // The setting change takes the same lock because setCount reads the current
                // setting value and both id collections.
                mutex.withLock {
                    setCount()
                }
            }
        }
    }

    // setCount does not lock itself, so callers must already hold the mutex.
    internal fun setCount() {

        eventsIds.clear()

        if (settingsRepository.splitGamesAndTeams.value) {
            // with games and teams split, only my games are counted
            eventsIds.addAll(myGamesIds)
        } else {
            eventsIds.addAll(myTeamsEventsIds)
            eventsIds.addAll(myGamesIds)
        }

        _count.value = eventsIds.size
    }

    companion object {
        /**
         * Milliseconds, as passed to debounce.
         */
        private const val DEBOUNCE_TIMEOUT = 300L
    }
}

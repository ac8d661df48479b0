/*
 * Holds the search screen's state: the current query and filter tab in one LiveData, and the
 * latest results in another, tagged with the kind of search that produced them. setTab and
 * updateQuery replace the search data with a copy. loadResults and loadTopResults collect the
 * repository's response streams into the shared results LiveData.
 */
package eu.ralravik.RalraVik_cz.view.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.multiplatform.core.repository.dataStream.Response

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
) : ViewModel() {

    /**
     * Starts with an empty query and the All filter, so the first observer receives a value
     * straight away.
     */
    private val _searchData = MutableLiveData(SearchData("", SearchRepository.FilterType.All))
    /**
     * Has no initial value; the SearchType in the pair tells observers which load produced the
     * Response.
     */
    private val _searchResults = MutableLiveData<Pair<SearchType, Response<List<SearchItem>>>>()

    private var searchJob: Job? = null

    fun setTab(filterType: SearchRepository.FilterType) {
        // The copy keeps the current query and swaps only the filter; the null fallback is the
        // same default as the initial value.
        _searchData.value = _searchData.value.let { it ?: SearchData("", SearchRepository.FilterType.All) }.copy(filterType = filterType)
    }

    fun updateQuery(query: String) {
        _searchData.value = _searchData.value.let { it ?: SearchData("", SearchRepository.FilterType.All) }.copy(query = query)
    }

    val searchLiveData: LiveData<SearchData> = _searchData
    val searchResultsLiveData: LiveData<Pair<SearchType, Response<List<SearchItem>>>>  = _searchResults

    /**
     * Each call starts a new collector in viewModelScope and cancels the previous one; the last
     * one is cancelled when the view model is cleared.
     */
    fun loadResults(searchData: SearchData) =
        viewModelScope.launch {
            // Each value the flow emits replaces the previous results, tagged Query; setting the
            // value directly works because viewModelScope runs on the main dispatcher.
            searchRepository.search(searchData.query, searchData.filterType).collect {
                _searchResults.value = Pair(SearchType.Query, it)
            }
        }.also { job ->
            searchJob?.cancel()
            // Kept so that the next call can cancel this collector.
            searchJob = job
        }

    fun loadTopResults(searchData: SearchData) =
        viewModelScope.launch {
            // Only the filter type is used, and the query is ignored. This job is not stored in
            // searchJob, so its emissions and a query search's emissions can both reach the
            // results; the Top tag tells them apart.
            searchRepository.searchTop(searchData.filterType).collect {
                _searchResults.value = Pair(SearchType.Top, it)
            }
        }

    // Re-emits the current search data so observers reload the results
    fun retry() {
        _searchData.value = _searchData.value
    }

}

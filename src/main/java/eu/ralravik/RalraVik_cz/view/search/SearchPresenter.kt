/*
 * Connects the search screen's views to SearchViewModel and shows every state as rows in one
 * RecyclerView. init adds the filter tabs and input listeners, then starts two LiveData observers.
 * The first observer turns each query into a top-results load, a single placeholder row or a
 * search. The second turns each Response into the adapter list. Loading, errors and empty results
 * are also shown as one-row lists rather than as separate views.
 */
package eu.ralravik.RalraVik_cz.view.search

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.SearchFragmentLayoutBinding
import eu.ralravik.RalraVik_cz.view.search.SearchRepository.FilterType
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem
import eu.ralravik.RalraVik_cz.view.sidemenu.CalendarAndSearchLeftMenuFragment
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.core.ui.recyclerView.AdapterItem
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.navigation.Navigator

class SearchPresenter(
    private val searchViewModel: SearchViewModel,
    private val adapterFactory: SearchAdapterFactory,
    private val config: Config,
    private val binding: SearchFragmentLayoutBinding,
    navigator: Navigator,
    private val dispatchers: Dispatchers
) {

    /**
     * init adds the tabs in this list's order, so a tab's position indexes this list: 0 selects
     * All, 1 Teams and 2 Competitions. Reordering the list changes labels and filters together.
     */
    private val tabs = listOf(
        Pair(
            FilterType.All,
            R.string.PHP_TRANS_SEARCH_ALL
        ),
        Pair(
            FilterType.Teams,
            R.string.PHP_TRANS_SEARCH_TEAMS
        ),
        Pair(
            FilterType.Competitions,
            R.string.PHP_TRANS_SEARCH_COMPETITIONS
        )
    )

    /**
     * The second lambda lets adapter rows re-run the last request through searchViewModel.retry.
     */
    private val mainAdapter = adapterFactory.create(
        navigator,
        { searchViewModel.retry() }
    )

    private fun hideKeyboard() {
        val imm = ContextCompat.getSystemService(
                binding.clearSearchField.context,
                InputMethodManager::class.java
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.clearSearchField.windowToken, 0)
    }

    /**
     * Shows the clear button only while there is text, then passes the text on. It is called after
     * the watcher's delay and also directly when a key enters the query.
     */
    internal fun onQueryChanged(text: String) {
        binding.clearSearchField.visibility =
            if (text.isEmpty()) View.GONE
            else View.VISIBLE
        searchViewModel.updateQuery(text)
    }

    /**
     * Hides the keyboard, then sends the text at once, without the watcher's delay.
     */
    internal fun onQueryEntered(text: String) {
        hideKeyboard()
        onQueryChanged(text)
    }

    /**
     * The when must cover every SearchItem subtype, so a new subtype needs its own view type here.
     */
    private fun wrapDataInAdapterItem(searchResultItems: List<SearchItem>): List<AdapterItem<Any>> {
        return searchResultItems.map {
            when (it) {
                is SearchItem.Participant.Team -> adapterFactory.createItem(6, it)
                is SearchItem.Participant.Player -> adapterFactory.createItem(7, it)
                is SearchItem.Competition -> adapterFactory.createItem(8, it)
            }
        }
    }

    fun init(lifecycleOwner: LifecycleOwner, fragment: CalendarAndSearchLeftMenuFragment?) {
        with(binding.searchFilter) {
            tabs.forEach { pair ->
                val tab = setSplitScreenTab(newTab())
                val tabText = tab.customView?.findViewById<AppCompatTextView>(R.id.tab_text)
                tabText?.setText(pair.second)
                addTab(tab)
            }

            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    searchViewModel.setTab(tabs[tab.position].first)
                }
            })
        }

        binding.searchInput.addTextChangedListener(
            SearchTextWatcher(
                this@SearchPresenter::onQueryChanged,
                dispatchers = dispatchers
            )
        )
        binding.searchInput.setOnKeyListener(
            SearchKeyListener(this@SearchPresenter::onQueryEntered)
        )

        // Focusing the field hides the side menu's calendar, but only when a fragment was given.
        binding.searchInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                fragment?.setCalendarVisibility(View.GONE)
            }
        }

        // Clearing the text goes through the watcher like typing does. The click then drops focus
        // and brings the calendar back.
        binding.clearSearchField.setOnClickListener {
            binding.searchInput.text?.clear()
            hideKeyboard()
            binding.searchInput.clearFocus()
            fragment?.setCalendarVisibility(View.VISIBLE)
        }

        binding.root.viewTreeObserver.addOnGlobalLayoutListener(
            SearchKeyboardOnGlobalListener(
                binding,
                fragment
            )
        )

        with(binding.searchResults) {
            adapter = mainAdapter
            layoutManager = LinearLayoutManager(context)
        }

        // An empty query loads top results. A query shorter than config.app.searchMinQueryLength
        // only shows the view type 5 row and makes no request. With a minimum of 3, "ab" shows
        // that row and "abc" searches.
        searchViewModel.searchLiveData.observe(lifecycleOwner, Observer { search ->
            when {
                search.query.isEmpty() -> {
                    searchViewModel.loadTopResults(search)
                }
                search.query.length < config.app.searchMinQueryLength -> {
                    submitOneItemList(5)
                }
                else -> searchViewModel.loadResults(search)
            }

        })

        // result.first tells top results apart from a user search. Loading and Error each replace
        // the list with one row, view types 9 and 10. Null or empty data gives view type 4.
        searchViewModel.searchResultsLiveData.observe(lifecycleOwner) { result ->
            when {
                result.second is Response.Loading -> submitOneItemList(9)
                result.second is Response.Error -> submitOneItemList(10)
                else -> {
                    val items = result.second.dataOrNull()
                    if (items.isNullOrEmpty()) submitOneItemList(4)
                    else {
                        val adapterItems = wrapDataInAdapterItem(items)
                        val list = mutableListOf<AdapterItem<Any>>()
                        // Adds a leading createItem(2) only for top results and puts createItem(1)
                        // after every result. For two teams from the top search, the view types
                        // are 2, 6, 1, 6, 1.
                        if (result.first == SearchType.Top) list.add(adapterFactory.createItem(2))
                        adapterItems.forEach {
                            list.add(it)
                            list.add(adapterFactory.createItem(1))
                        }
                        mainAdapter.submitList(list)
                    }
                }
            }
        }
    }

    private fun setSplitScreenTab(tab: TabLayout.Tab): TabLayout.Tab {
        return tab.setCustomView(R.layout.split_screen_tab)
    }

    /**
     * Replaces the whole list with a single row of the given view type.
     */
    private fun submitOneItemList(viewType: Int) {
        mainAdapter.submitList(
            listOf(adapterFactory.createItem(viewType))
        )
    }

}

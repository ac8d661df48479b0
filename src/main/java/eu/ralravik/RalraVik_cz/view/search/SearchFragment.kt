/*
 * Builds the search screen's view: it inflates the layout binding, hands it to a new
 * SearchPresenter along with the activity-scoped view model and the injected collaborators, and
 * returns the binding root. A new presenter is made on every onCreateView. It is started with
 * viewLifecycleOwner rather than the fragment itself, plus the parent fragment, which may be null.
 */
package eu.ralravik.RalraVik_cz.view.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.databinding.SearchFragmentLayoutBinding
import eu.ralravik.RalraVik_cz.view.sidemenu.CalendarAndSearchLeftMenuFragment
import eu.ralravik.core.Dispatchers
import eu.ralravik.core.config.Config
import eu.ralravik.multiplatform.navigation.Navigator
import javax.inject.Inject

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {

    /**
     * Scoped to the hosting activity, so this fragment shares the same SearchViewModel instance
     * with other fragments of that activity, and the instance outlives recreation of this view.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Hilt fills these fields before onCreateView runs; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var searchRepository: SearchRepository

    @Inject
    lateinit var config: Config

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var searchAdapterFactory: SearchAdapterFactory

    @Inject
    lateinit var dispatchers: Dispatchers

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val binding = SearchFragmentLayoutBinding.inflate(inflater)

        // The nullable cast accepts a missing parent, but throws ClassCastException if this
        // fragment sits inside any other parent fragment type.
        SearchPresenter(
            searchViewModel = searchViewModel,
            adapterFactory = searchAdapterFactory,
            config = config,
            binding = binding,
            navigator = navigator,
            dispatchers = dispatchers
        ).init(viewLifecycleOwner, parentFragment as CalendarAndSearchLeftMenuFragment?)

        return binding.root
    }

}

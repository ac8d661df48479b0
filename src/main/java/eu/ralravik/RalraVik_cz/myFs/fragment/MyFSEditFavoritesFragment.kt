/*
 * Hosts the screen for editing favorites. Once the view exists, it builds an adapter, a loader and
 * an edit-mode action bar presenter, hands them with the RecyclerView to a
 * MyFsEditFavoritesPresenter, and starts loading at once. Action bar callbacks go to the
 * presenter: clean saves and set loads. The loading and error callbacks map to the base fragment's
 * own loading UI. The presenter exists from onViewCreated on, and onDestroyView stops its loading.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.databinding.FragmentMyFsEditFavoritesBinding
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsFactory
import eu.ralravik.RalraVik_cz.myFs.MyFSLoader
import eu.ralravik.RalraVik_cz.myFs.adapter.MyFSEditFavoritesAdapterFactory
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSActionBarPresenterFactory
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFsEditFavoritesPresenter
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy
import eu.ralravik.multiplatform.core.analytics.Analytics
import javax.inject.Inject

@AndroidEntryPoint
class MyFSEditFavoritesFragment : Hilt_MyFSEditFavoritesFragment(), FSLoadingObserver {
    companion object {
        const val ARG_FRAGMENT_ARGUMENTS = "EventListFragment_ARG_FRAGMENT_ARGUMENTS"
        private val eventListFragmentArgumentsFactory = EventListFragmentArgumentsFactory()

        /**
         * Only the tab varies between calls: the other values are fixed at zeros, nulls and -1,
         * and the holder is nested under ARG_FRAGMENT_ARGUMENTS.
         */
        fun makeArgumentsForMyFsEditFavorites(tab: MainTabs): Bundle {
            val arguments = Bundle()
            val fragmentArguments = eventListFragmentArgumentsFactory.makeArgumentsHolder(0, 0, tab, null, null, null, -1)
            arguments.putBundle(ARG_FRAGMENT_ARGUMENTS, fragmentArguments)
            return arguments
        }
    }

    @Inject
    lateinit var translate: Translate

    @Inject
    lateinit var analytics: Analytics

    private lateinit var binding: FragmentMyFsEditFavoritesBinding

    /**
     * Assigned in onViewCreated; every use except initLoader is null-safe, so callbacks that
     * arrive before then do nothing.
     */
    var presenter: MyFsEditFavoritesPresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentMyFsEditFavoritesBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops presenter loading when the view is torn down, while the presenter object itself is
        // kept.
        presenter?.stopLoading()
    }

    override fun getFragmentListViewProxy(): FragmentListViewProxy {
        return object : FragmentListViewProxy() {
            // These screens use a RecyclerView, no ListView, so there is no list click listener to
            // toggle around animations.
            override fun hasListView() = false
            override fun setListViewClickListener() = Unit
            override fun unsetListViewClickListener() = Unit
        }
    }

    /**
     * There is no loader manager proxy, because loading here goes through the presenter's own
     * MyFSLoader.
     */
    override fun getLoaderManagerProxy(): LoaderManagerProxy<out AbstractLoader.ResponseHolder<*>>? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MyFSEditFavoritesAdapterFactory(translate, analytics).makeAdapter()
        val loader = MyFSLoader(requireContext(), false, true, false)
        // The cast requires this fragment to be hosted by an EventListActivity; any other host
        // throws ClassCastException.
        val actionBarPresenter = MyFSActionBarPresenterFactory(requireActivity() as EventListActivity, translate).createForEditScreen()

        presenter = MyFsEditFavoritesPresenter(
            this, loader, actionBarPresenter, adapter, binding.myFsFavoritesRecyclerView, requireActivity()
        )

        // This is non-null because it was assigned just above, and loading starts as soon as the
        // view exists.
        presenter!!.initLoader()
    }

    override fun cleanActionBar() {
        presenter?.onSave()
    }

    override fun onSetActionBar() {
        presenter?.onLoad()
    }

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }

    override fun showError(isError: Boolean) {
        showNetworkError(isError)
    }
}

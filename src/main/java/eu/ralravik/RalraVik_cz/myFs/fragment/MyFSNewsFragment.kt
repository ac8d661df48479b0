/*
 * Shows a news list for the user's teams in a RecyclerView screen. onCreateView only inflates the
 * layout. onViewCreated then builds the RecyclerView presenter, the adapter, the loader and the
 * action bar presenter, and hands them all to a MyFsTeamNewsPresenter. It passes this fragment as
 * the loading observer, so that presenter can call the error and loading methods at the end of the
 * class. The presenter exists only between onViewCreated and onDestroyView, while both view models
 * are scoped to the hosting activity and outlive the view.
 */
package eu.ralravik.RalraVik_cz.myFs.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.databinding.FragmentMyFsRecyclerBinding
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepository
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.loader.LoaderManagerProxy
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsAdapterListBuilder
import eu.ralravik.RalraVik_cz.myFs.MyFsNewsViewModel
import eu.ralravik.RalraVik_cz.myFs.MyFsTeamNewsLoader
import eu.ralravik.RalraVik_cz.myFs.ViewPagerScrollingViewModel
import eu.ralravik.RalraVik_cz.myFs.adapter.MyFsNewsAdapterFactory
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSActionBarPresenterFactory
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFSRecyclerViewPresenter
import eu.ralravik.RalraVik_cz.myFs.presenter.MyFsTeamNewsPresenter
import eu.ralravik.core.ui.recyclerView.Adapter
import eu.ralravik.javalib.mvp.fragment.view.FragmentListViewProxy
import eu.ralravik.multiplatform.core.analytics.Analytics

import javax.inject.Inject

@AndroidEntryPoint
class MyFSNewsFragment : Hilt_MyFSNewsFragment(), FSLoadingObserver {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var myTeamsRepository: MyTeamsRepository

    @Inject
    lateinit var myFsNewsAdapterListBuilder: MyFsNewsAdapterListBuilder

    /**
     * Activity-scoped, so the same instance survives view recreation and is given to each new
     * presenter.
     */
    private val viewModel: MyFsNewsViewModel by activityViewModels()
    private val scrollingViewModel: ViewPagerScrollingViewModel by activityViewModels()

    /**
     * Non-null only while a view exists. It is set in onViewCreated and cleared in onDestroyView.
     */
    var presenter: MyFsTeamNewsPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMyFsRecyclerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the presenter's loading before dropping it, so no load is left running for a
        // destroyed view. The safe call also handles a view destroyed before any presenter was
        // made.
        presenter?.stopLoading()
        presenter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler)

        val recyclerViewPresenter = MyFSRecyclerViewPresenter(recyclerView, scrollingViewModel)
        // This one adapter instance is attached to the RecyclerView here and also given to the
        // presenter below, so both work on the same adapter.
        val adapter: Adapter = MyFsNewsAdapterFactory(analytics, myTeamsRepository, translate).makeAdapter()
        recyclerViewPresenter.initRecyclerView(adapter, requireActivity())

        val loader = MyFsTeamNewsLoader(context, myTeamsRepository)

        // The cast throws ClassCastException if this fragment is hosted by any activity other than
        // EventListActivity.
        val actionbarPresenter = MyFSActionBarPresenterFactory(requireActivity() as EventListActivity, translate).createForMainScreen()

        // Passing viewLifecycleOwner rather than the fragment gives the presenter a lifecycle that
        // ends at onDestroyView, not when the fragment itself is destroyed.
        presenter = MyFsTeamNewsPresenter(
            viewModel = viewModel,
            adapterListBuilder = myFsNewsAdapterListBuilder,
            fsLoadingObserver = this,
            viewLifecycleOwner = viewLifecycleOwner,
            loader = loader,
            actionBarPresenter = actionbarPresenter,
            newsAdapter = adapter
        )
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
     * No loader manager proxy is provided. The loader built in onViewCreated goes to the presenter
     * instead.
     */
    override fun getLoaderManagerProxy(): LoaderManagerProxy<out AbstractLoader.ResponseHolder<*>>? {
        return null
    }

    override fun handleVisibilityOnCreate() {
        // Visibility is not handled on create
    }

    override fun onSetActionBar() {
        // Nothing
    }

    override fun cleanActionBar() {
        // Nothing
    }

    /**
     * These observer callbacks map the presenter's error and loading states onto the base
     * fragment's network error view and loading indicator.
     */
    override fun showError(isError: Boolean) {
        super.showNetworkError(isError)
    }

    override fun showLoadingDialog() {
        showLoading()
    }

    override fun hideLoadingDialog() {
        hideLoading()
    }
}

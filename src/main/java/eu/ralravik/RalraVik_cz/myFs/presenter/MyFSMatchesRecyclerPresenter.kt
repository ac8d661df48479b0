/*
 * Displays the match list for one ViewPager page. On construction it hands the adapter to the
 * shared recycler setup, then observes the view model's list for its page position. Each emitted
 * list is pushed into the adapter, and expansion changes are forwarded back to the view model.
 */
package eu.ralravik.RalraVik_cz.myFs.presenter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import eu.ralravik.RalraVik_cz.myFs.MyFSMatchesViewModel
import eu.ralravik.core.ui.recyclerView.Adapter

class MyFSMatchesRecyclerPresenter(
    private val viewModel: MyFSMatchesViewModel,
    myFSRecyclerViewPresenter: MyFSRecyclerViewPresenter,
    private val fragmentPosition: Int,
    private val matchesAdapter: Adapter,
    activity: FragmentActivity,
    private val lifecycleOwner: LifecycleOwner,
) {

    init {
        myFSRecyclerViewPresenter.initRecyclerView(matchesAdapter, activity)
        observeData()
    }

    private fun observeData() {
        val control = viewModel.getAdapterLiveData(fragmentPosition)
        // A new ArrayList copy is submitted each time, so the adapter never holds the LiveData's
        // own list. The loading flag is cleared only after a list has arrived.
        control.observe(lifecycleOwner) { items ->
            matchesAdapter.submitList(ArrayList(items))
            viewModel.setLoadingState(false)
        }
    }

    fun handleExpansion(expanded: Boolean) {
        viewModel.setExpandLiveData(expanded)
    }

}

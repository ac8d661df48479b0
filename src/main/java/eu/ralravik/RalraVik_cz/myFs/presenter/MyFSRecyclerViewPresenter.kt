/*
 * Prepares a RecyclerView with a vertical linear layout and the given adapter. It reports every
 * scroll-state change to a shared scrolling view model, so other code can react while the list is
 * moving.
 */
package eu.ralravik.RalraVik_cz.myFs.presenter

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import eu.ralravik.RalraVik_cz.myFs.ViewPagerScrollingViewModel
import eu.ralravik.core.ui.recyclerView.Adapter

class MyFSRecyclerViewPresenter(
    private val recyclerView: RecyclerView,
    private val viewModel: ViewPagerScrollingViewModel,
) {

    fun initRecyclerView(adapter: Adapter, activity: FragmentActivity) {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
        // With no item animator, list updates are applied without change animations.
        recyclerView.itemAnimator = null
        recyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                viewModel.setScrollState(newState)
            }
        })
    }

}

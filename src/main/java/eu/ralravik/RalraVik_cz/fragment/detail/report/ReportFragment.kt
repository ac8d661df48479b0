/*
 * Shows a report tab by creating a ReportPresenter with each new view, which pushes non-null
 * reports from reportViewModel into setListViewDataAdapter. Response holders loaded by the parent
 * go straight to fragmentAdapter.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.core.Dispatchers

import javax.inject.Inject

@AndroidEntryPoint
class ReportFragment : Hilt_ReportFragment() {

    @Inject
    lateinit var dispatchers: Dispatchers

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The presenter is bound to viewLifecycleOwner, not the fragment, so its collection
        // follows the view's lifecycle and each recreated view gets a new presenter.
        ReportPresenter(
            reportViewModel,
            viewLifecycleOwner,
            arguments,
            { setListViewDataAdapter(it) },
            dispatchers,
            requireActivity(),
        ).attachToLifecycle()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun isLoadedByMP(): Boolean = true

    override fun onParentDataLoadFinished(holder: AbstractLoader.ResponseHolder<*>) {
        // Accepts a holder of any type argument and passes it to the adapter unchanged.
        fragmentAdapter.setData(holder)
    }
}

/*
 * Returns the host activity's view model store, so view models held there outlive this fragment.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}

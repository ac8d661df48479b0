/*
 * Starts an event communicator for a fragment whose arguments name EventFragmentAdapterImpl as the
 * adapter class, skipping adapter ids already held in EventCommunicatorsHolder. The communicator's
 * work is launched in the fragment's lifecycleScope with launchWhenStarted, so it runs only while
 * the fragment is at least started.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventCommunicatorsHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventFragmentAdapterImpl
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventFragmentCommunicator
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel

object MPCommunicatorsInitializer {
    fun tryInitCommunicator(
        fragment: Fragment,
        fragmentAdapter: ParentFragmentAdapter<AbstractLoader.ResponseHolder<*>>,
        globalNetworkStateViewModel: GlobalNetworkStateViewModel,
        dispatchers: Dispatchers,
        tabSelector: (Tab) -> Unit
    ) {
        // Missing arguments or bundle give null, which never equals the class, so nothing is
        // created.
        val adapterClass = fragment.arguments?.getBundle("ARG_ADAPTER_ARGUMENTS")?.getSerializable("ADAPTER_CLASS")
        if (adapterClass == EventFragmentAdapterImpl::class.java &&
            !EventCommunicatorsHolder.communicators.containsKey(fragmentAdapter.id)
        ) {
            // viewLifecycleOwner throws if the fragment has no view, so this must be called after
            // the view exists.
            EventFragmentCommunicator(fragmentAdapter.id, fragment, fragment.viewLifecycleOwner, globalNetworkStateViewModel, dispatchers, tabSelector)
                .initWith { fragment.lifecycleScope.launchWhenStarted(it) }
        }
    }
}

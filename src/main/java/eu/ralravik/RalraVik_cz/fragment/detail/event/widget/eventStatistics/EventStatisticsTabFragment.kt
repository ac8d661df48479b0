/*
 * Fragment that shows event statistics as Compose content inside a ComposeView. The content is
 * drawn by EventStatisticsViewStateHandler, which gets a factory for network-state managers. Each
 * manager is backed by the activity-scoped GlobalNetworkStateViewModel, so the tab shares network
 * status with other fragments of the same activity. newInstance must be used to create the
 * fragment, because it is the only place that sets the event and sport arguments.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventStatistics.compose.EventStatisticsViewStateHandler
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel

import javax.inject.Inject

@AndroidEntryPoint
class EventStatisticsTabFragment : Hilt_EventStatisticsTabFragment() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var dispatchers: Dispatchers

    private val globalNetworkStateViewModel by activityViewModels<GlobalNetworkStateViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposing the composition when the view tree lifecycle is destroyed ties it to the
            // fragment's view rather than the fragment, so a back-stack view teardown frees the
            // composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The factory builds a new BasicNetworkStateManager each time the handler calls
                // it, always over the same activity-scoped view model.
                EventStatisticsViewStateHandler(networkStateManagerFactory = {
                    BasicNetworkStateManager(globalNetworkStateViewModel)
                }
                )
            }
        }
    }

    companion object {

        /**
         * Arguments live in the fragment's Bundle, so they survive recreation; fragment-scoped
         * Hilt view models see them in their SavedStateHandle under these exact keys.
         */
        fun newInstance(eventId: String, sportId: Int): EventStatisticsTabFragment =
            EventStatisticsTabFragment().apply {
                arguments = Bundle().apply {
                    putString("ARG_EVENT_ID", eventId)
                    putInt("ARG_SPORT_ID", sportId)
                }
            }

    }
}

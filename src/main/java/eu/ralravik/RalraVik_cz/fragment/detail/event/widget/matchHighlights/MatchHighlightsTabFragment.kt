/*
 * Hosts the match-highlights widget as a fragment whose view is a ComposeView running
 * MatchHighlightsViewStateHandler. Hilt injects the navigator and analytics that build the click
 * actions. The network-state manager wraps the activity-scoped GlobalNetworkStateViewModel.
 * newInstance stores the sport and event ids in the argument bundle.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels

import dagger.hilt.android.AndroidEntryPoint

import eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHighlights.compose.MatchHighlightsViewStateHandler
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.ui.networkState.BasicNetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel
import eu.ralravik.multiplatform.navigation.Navigator

import javax.inject.Inject

@AndroidEntryPoint
class MatchHighlightsTabFragment : Hilt_MatchHighlightsTabFragment() {

    companion object {
        /**
         * The ids go into fragment arguments, which survive fragment recreation, and this class
         * itself never reads them back.
         */
        fun newInstance(
            sportId: Int,
            eventId: String,
        ): MatchHighlightsTabFragment =
            MatchHighlightsTabFragment().apply {
                arguments = bundleOf(
                    "ARG_SPORT_ID" to sportId,
                    "ARG_EVENT_ID" to eventId,
                )
            }
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var analytics: Analytics

    /**
     * Scoped to the activity, so the fragment shares this network-state instance with others in
     * the same activity.
     */
    private val globalNetworkStateViewModel: GlobalNetworkStateViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to destruction of the fragment's view lifecycle
            // rather than to the view detaching from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MatchHighlightsViewStateHandler(
                    networkStateManagerFactory = {
                        BasicNetworkStateManager(globalNetworkStateViewModel)
                    },
                    actions = MatchHighlightsActions(false, navigator, analytics)
                )
            }
        }
    }

}

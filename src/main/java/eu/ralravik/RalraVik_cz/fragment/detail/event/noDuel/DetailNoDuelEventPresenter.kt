/*
 * Builds the Compose screen for an event detail without a duel and increments a rating counter.
 * The presenter writes content into the ComposeView it is given: a themed, vertically scrolling
 * column that stacks three view-state handlers. Each handler gets the same network-state factory
 * and the same NoDuelActions, so refresh and navigation go through one object. By default that
 * object is built from sportId, the view-state provider and the navigator. setComposeView and
 * onCreate do not depend on each other, and the view shows nothing from this class until
 * setComposeView has run.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import eu.ralravik.RalraVik_cz.feature.rate.ShowRateManager
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.matchStreaming.NoDuelMatchStreamingViewStateHandler
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.summary.NoDuelSummaryViewStateHandler
import eu.ralravik.core.ui.compose.theme.LsTheme
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.noDuel.DetailNoDuelViewState

class DetailNoDuelEventPresenter(
    sportId: Int,
    val networkStateManagerFactory: () -> NetworkStateManager,
    private val composeView: ComposeView,
    val viewStateProvider: ViewStateProvider<Response<DetailNoDuelViewState>, DetailStateManager.ViewEvent>,
    navigator: Navigator,
    private val showRateManager: ShowRateManager,
    val actions: NoDuelActions = NoDuelActions(
        sportId = sportId,
        viewStateProvider = viewStateProvider,
        navigator = navigator,
    )
) {
    fun setComposeView() {
        // This ties the composition to the lifecycle of the view tree owner. The composition is
        // disposed when that lifecycle is destroyed, not when the view is detached.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            LsTheme {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The call order sets the order on screen, from top to bottom: header, then
                    // summary, then match streaming. Only the header handler receives
                    // viewStateProvider directly. The other two get just the factory and actions.
                    NoDuelViewStateHandler(networkStateManagerFactory, viewStateProvider, actions)
                    NoDuelSummaryViewStateHandler(networkStateManagerFactory, actions)
                    NoDuelMatchStreamingViewStateHandler(networkStateManagerFactory, actions)
                }
            }
        }
    }

    fun onCreate() {
        // Each call to onCreate adds one to the rate counter.
        showRateManager.increaseCounter()
    }
}

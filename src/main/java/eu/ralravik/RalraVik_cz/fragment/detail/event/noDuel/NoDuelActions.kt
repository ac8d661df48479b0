/*
 * Turns user intents on the no-duel detail into provider events or navigation. refresh sends two
 * events to the view-state provider, and both carry the same network-state manager and coroutine
 * scope. Each navigation method pairs the stored sportId with the given id to build a destination.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.providers.event.detail.noDuel.DetailNoDuelViewState
import kotlinx.coroutines.CoroutineScope

class NoDuelActions(
    private val sportId: Int,
    private val viewStateProvider: ViewStateProvider<Response<DetailNoDuelViewState>, DetailStateManager.ViewEvent>,
    private val navigator: Navigator,
) {
    fun refresh(networkStateManager: NetworkStateManager, coroutineScope: CoroutineScope) {
        // Base data is requested first.
        viewStateProvider.changeState(
            DetailStateManager.ViewEvent.RefreshBaseData(
                networkStateManager,
                coroutineScope
            )
        )
        // Common data is requested second, with the same manager and scope, so a single refresh
        // call covers both data sets.
        viewStateProvider.changeState(
            DetailStateManager.ViewEvent.RefreshCommonData(
                networkStateManager,
                coroutineScope
            )
        )
    }

    fun navigateToPlayerPage(participantId: String) {
        // sportId is fixed at construction, so every participant page or race stage opened from
        // here uses that same sport id.
        navigator.navigateWithinAppTo(Destination.ParticipantPage(sportId,participantId))
    }

    fun navigateToRaceStage(stageId: String) {
        navigator.navigateWithinAppTo(Destination.RaceStagePage(sportId, stageId))
    }
}

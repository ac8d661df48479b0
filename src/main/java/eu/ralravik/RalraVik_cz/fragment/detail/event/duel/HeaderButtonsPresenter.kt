/*
 * Keeps a duel detail header's buttons in step with both the latest duel view state and the audio
 * comments playback state. The lifecycle drives it: onCreate wires the button actions, onStart
 * starts a collector on the data scope, and update feeds view states into a shared flow that the
 * collector combines with the audio comments flow before pushing the result to the UI component.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.duel

import androidx.lifecycle.LifecycleOwner
import eu.ralravik.RalraVik_cz.fragment.detail.event.DetailHeaderComponentLifecyclePresenter
import eu.ralravik.core.AudioCommentsManager
import eu.ralravik.core.Dispatchers
import eu.ralravik.multiplatform.providers.event.detail.duel.DetailDuelViewStateProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HeaderButtonsPresenter(
    private val headerButtonsUIComponent: HeaderButtonsUIComponent,
    private val audioCommentsManager: AudioCommentsManager,
    private val headerButtonActionsFactory: HeaderButtonActionsFactory,
    lifecycleOwner: LifecycleOwner,
    private val dispatchers: Dispatchers
) : DetailHeaderComponentLifecyclePresenter<DetailDuelViewStateProvider.DetailDuelViewState>(
    lifecycleOwner, dispatchers
) {

    /**
     * flow used for combining data
     */
    private val viewStateFlow =
        MutableSharedFlow<DetailDuelViewStateProvider.DetailDuelViewState>(replay = 1)

    override fun onCreate() {
        super.onCreate()
        // set up listening actions
        headerButtonsUIComponent.setActionListener(headerButtonActionsFactory.create())
    }

    override fun onStart() {
        super.onStart()
        dataScope.launch {
            // combine waits until both flows have emitted once, then re-runs on each new value
            // from either. Audio counts as playing for this header only when the audio comments
            // event id equals this event's id.
            combine(
                viewStateFlow,
                audioCommentsManager.audioCommentsFlow
            ) { viewState, audioComments -> viewState to audioComments }
                .collect { (vs, ac) ->
                    val data = HeaderButtonData(vs.baseModel, vs.commonModel, vs.baseModel.eventId == ac.eventId)
                    // Collection runs in dataScope, so the UI update is switched to the main
                    // dispatcher.
                    withContext(dispatchers.main) {
                        headerButtonsUIComponent.update(data)
                    }
                }
        }
    }

    override suspend fun update(viewState: DetailDuelViewStateProvider.DetailDuelViewState) {
        // With a replay of one, a state emitted before the collector in onStart subscribes is
        // still delivered to it, and only the newest state is kept.
        viewStateFlow.emit(viewState)
    }
}

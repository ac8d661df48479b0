/*
 * Supplies the view state for a duel event's detail screen by plugging three repository streams
 * (base, signed common and signs), all keyed by the event id, into the shared detail provider
 * base. The loaded data is then merged with the state held by a state manager. That manager is
 * built from a factory that receives the view model scope and this provider's own refresh methods,
 * so screen actions can trigger reloads. View events are forwarded unchanged to the manager.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.providers.event.detail.base.AbstractDetailViewStateProvider
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.repository.DuelKey
import eu.ralravik.multiplatform.repository.WidgetRepositoryProvider
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.DuelDetailCommonModel
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

open class DetailDuelViewStateProvider(saveStateWrapper: SaveStateWrapper,
                                  private val repositoryProvider: WidgetRepositoryProvider,
                                  stateManagerFactory: (CoroutineScope, respondToBaseDataSwipe: (suspend (NetworkStateManager) -> Unit), respondToTabChange: (suspend (NetworkStateManager) -> Unit), respondToSignsChange: (suspend (NetworkStateManager) -> Unit)) -> StateManager<DetailStateManager.State, DetailStateManager.ViewEvent> = { viewModelScope, refreshBaseData, refreshCommonData, refreshSigns ->
                                      DetailStateManager(saveStateWrapper, viewModelScope, refreshBaseData, refreshCommonData, refreshSigns,)
                                  }
) : AbstractDetailViewStateProvider<DuelKey, DetailBaseModel, DuelDetailCommonModel>(saveStateWrapper), ViewStateProvider<DetailDuelViewStateProvider.DetailDuelViewState, DetailStateManager.ViewEvent> {
    // The runtime class name is used, so a subclass gets its own prefix. For example, event id 42
    // gives "DetailDuelViewStateProvider-42".
    override val networkStateLockTag = "${this::class.simpleName}-$eventId"
    // The argument order binds the callbacks: base swipe goes to refreshBaseData, tab change to
    // refreshCommonData, and sign change to refreshSigns.
    override val stateManager = stateManagerFactory(viewModelScope, ::refreshBaseData, ::refreshCommonData, ::refreshSigns,)
    override val streamProvider = object : StreamProvider<DuelKey, DetailBaseModel, DuelDetailCommonModel> {
        // All three streams share this single key built from eventId.
        override val dataKey = DuelKey(eventId = eventId)

        override val base: DataStream<DuelKey, DetailBaseModel> = repositoryProvider.detailRepository.duelBase

        override val common: SignedDataStream<DuelKey, DuelDetailCommonModel, DuelKey, SignatureType> = repositoryProvider.detailRepository.duelCommon

        override val signs: DataStream<DuelKey, DetailSignatureModel> = repositoryProvider.detailRepository.duelSigns
    }

    // combine emits nothing until both the data flow and the state flow have produced a value.
    // After that, it re-emits whenever either one changes.
    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<DetailDuelViewState> =
        combine(
            getFlow(networkStateManager, refreshLauncher),
            stateManager.state,
        ) { response, state ->
            DetailDuelViewState(
                response.requireData().first,
                response.requireData().second,
                state
            )
        }

    // The overridden properties are passed straight to the base view state's constructor.
    data class DetailDuelViewState(
        override val baseModel: DetailBaseModel,
        override val commonModel: DuelDetailCommonModel,
        override val state: DetailStateManager.State,
    ) : AbstractDetailViewState<DetailBaseModel, DuelDetailCommonModel>(baseModel, commonModel, state)

    companion object {
        /**
         * Builds the provider with the default state manager factory.
         */
        fun createInstance(
            saveStateWrapper: SaveStateWrapper,
            repositoryProvider: WidgetRepositoryProvider,
        ) = DetailDuelViewStateProvider(saveStateWrapper, repositoryProvider)
    }
    // Events go straight to the state manager. Its resulting state reaches the UI through the
    // combine in getViewState.
    override fun changeState(event: DetailStateManager.ViewEvent) = stateManager.changeState(event)
}

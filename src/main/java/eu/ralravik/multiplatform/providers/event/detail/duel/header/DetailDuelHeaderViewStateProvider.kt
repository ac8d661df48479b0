/*
 * Supplies the header view state for a duel event detail screen by joining the duel base and
 * common data with the state of a DetailStateManager. The stream provider names three duel streams
 * from the repository, all keyed by the event id, and the base class turns them into one flow of
 * responses through getFlow. getViewState maps that flow into DetailDuelHeaderViewState through
 * the view state factory. View events reach the state manager through changeState.
 */
package eu.ralravik.multiplatform.providers.event.detail.duel.header

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.base.ViewStateFactory
import eu.ralravik.multiplatform.core.base.ViewStateProvider
import eu.ralravik.multiplatform.core.base.createViewState
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.repository.dataStream.ResponseOrigin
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

/**
 * The primary constructor lets callers inject the state manager factory and the view state
 * factory. The secondary constructor builds the same defaults from the four plain arguments.
 */
class DetailDuelHeaderViewStateProvider(
    saveStateWrapper: SaveStateWrapper,
    private val repositoryProvider: WidgetRepositoryProvider,
    private val imageUrl: String,
    isFavoriteTeamsEnabled: (Int, Boolean) -> Boolean,
    stateManagerFactory: (
        CoroutineScope,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit,
        suspend (NetworkStateManager) -> Unit
    ) -> StateManager<DetailStateManager.State, DetailStateManager.ViewEvent> =
        { viewModelScope, refreshBaseData, refreshCommonData, refreshSigns ->
            DetailStateManager(saveStateWrapper, viewModelScope, refreshBaseData, refreshCommonData, refreshSigns)
        },
    private val viewStateFactory: ViewStateFactory<
            Pair<DetailBaseModel, DuelDetailCommonModel>,
            DetailStateManager.State,
            DetailDuelHeaderViewState> = DetailDuelHeaderViewStateFactory(imageUrl, isFavoriteTeamsEnabled)
    ) : AbstractDetailViewStateProvider<DuelKey, DetailBaseModel, DuelDetailCommonModel>(saveStateWrapper),
    ViewStateProvider<Response<DetailDuelHeaderViewState>, DetailStateManager.ViewEvent> {

    // Uses the default state manager and view state factory
    constructor(
        saveStateWrapper: SaveStateWrapper,
        repositoryProvider: WidgetRepositoryProvider,
        imageUrl: String,
        isFavoriteTeamsEnabled: (Int, Boolean) -> Boolean
    ) : this(
        saveStateWrapper,
        repositoryProvider,
        imageUrl,
        isFavoriteTeamsEnabled,
        { viewModelScope, refreshBaseData, refreshCommonData, refreshSigns ->
            DetailStateManager(saveStateWrapper, viewModelScope, refreshBaseData, refreshCommonData, refreshSigns)
        },
        DetailDuelHeaderViewStateFactory(imageUrl, isFavoriteTeamsEnabled)
    )

    // Built from the class name and eventId, so providers for different events get different tags.
    // For an eventId of 42 the tag is DetailDuelHeaderViewStateProvider-42.
    override val networkStateLockTag =
        DetailDuelHeaderViewStateProvider::class.simpleName + "-" + eventId

    // Properties are initialized after the superclass is constructed, so viewModelScope and the
    // refresh methods referenced here come from the base class. The state manager keeps these
    // references to reload base, common and signature data.
    override val stateManager = stateManagerFactory(viewModelScope, ::refreshBaseData, ::refreshCommonData, ::refreshSigns)

    // All three streams share one DuelKey built from eventId, so base, common and signature data
    // refer to the same duel.
    override val streamProvider = object : StreamProvider<DuelKey, DetailBaseModel, DuelDetailCommonModel> {
        override val dataKey = DuelKey(eventId)
        override val base: DataStream<DuelKey, DetailBaseModel> = repositoryProvider.detailRepository.duelBase
        override val common: SignedDataStream<DuelKey, DuelDetailCommonModel, DuelKey, SignatureType> =
            repositoryProvider.detailRepository.duelCommon
        override val signs: DataStream<DuelKey, DetailSignatureModel> = repositoryProvider.detailRepository.duelSigns
    }

    override fun getViewState(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit
    ): Flow<Response<DetailDuelHeaderViewState>> {

        // Combining with stateManager.state re-emits the latest response whenever the state
        // changes, even though this lambda ignores the state value. The pair is rebuilt from the
        // response data and always tagged with ResponseOrigin.Fetcher, whatever its original
        // origin.
        return getFlow(networkStateManager, refreshLauncher)
            .combine(stateManager.state) { response, _ ->
                Response.Data(Pair(response.requireData().first, response.requireData().second), ResponseOrigin.Fetcher)
            }.createViewState(stateManager.state, viewStateFactory)
    }

    // Forwards view events unchanged. Any reload they cause runs through the refresh callbacks the
    // state manager received when it was built.
    override fun changeState(event: DetailStateManager.ViewEvent) {
        stateManager.changeState(event)
    }
}

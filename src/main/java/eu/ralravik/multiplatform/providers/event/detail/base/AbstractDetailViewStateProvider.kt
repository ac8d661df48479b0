/*
 * Builds the data flow for a detail screen by combining a cached base-model stream with a signed
 * common-model stream into one Response holding both models. Each stream passes through
 * network-state interceptors, keyed by locks that join the subclass tag with a per-stream key. On
 * every combined emission, the base model's settings decide whether a polling coroutine runs.
 * While it runs, it asks the state manager to refresh signs every five seconds. A mutex guards the
 * job handle so that start and stop, both launched through refreshLauncher, cannot interleave.
 */
package eu.ralravik.multiplatform.providers.event.detail.base

import eu.ralravik.multiplatform.core.base.SaveStateWrapper
import eu.ralravik.multiplatform.core.base.StateManager
import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.core.ui.ViewModel
import eu.ralravik.multiplatform.core.ui.networkState.NetworkStateManager
import eu.ralravik.multiplatform.core.ui.networkState.RegisteredState
import eu.ralravik.multiplatform.core.ui.networkState.addDefaultNetworkInterceptors
import eu.ralravik.multiplatform.core.ui.networkState.errorInterceptor
import eu.ralravik.multiplatform.core.ui.networkState.getDataOrNull
import eu.ralravik.multiplatform.providers.event.detail.common.DetailStateManager
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.DetailSignatureModel
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.entity.SignatureType
import eu.ralravik.multiplatform.repository.useCase.SignedDataStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class AbstractDetailViewStateProvider<DATA_KEY, BASE_MODEL : DetailBaseModel, COMMON_MODEL: HasMetaData>(
    saveStateWrapper: SaveStateWrapper
) : ViewModel() {
    private val mutex = Mutex()
    abstract val networkStateLockTag: String

    /**
     * A missing argument becomes 0 and fails the check, so sportId is null then; 0 gives null and
     * 3 gives 3.
     */
    val sportId: Int? = (saveStateWrapper.getOrNull("ARG_SPORT_ID") as Int?)
        .takeIf { (it ?: 0) >= 1 }
    /**
     * The non-null cast means construction fails unless the saved state holds a String under this
     * key.
     */
    val eventId = saveStateWrapper.get("ARG_EVENT_ID") as String

    /**
     * All three streams are queried with the same dataKey.
     */
    interface StreamProvider<DataKey, BaseModel : DetailBaseModel, CommonModel : HasMetaData> {
        val dataKey: DataKey
        val base: DataStream<DataKey, BaseModel>
        val common: SignedDataStream<DataKey, CommonModel, DataKey, SignatureType>
        val signs: DataStream<DataKey, DetailSignatureModel>
    }

    abstract class AbstractDetailViewState<BASE_MODEL: Any, COMMON_MODEL: Any>(
        open val baseModel: BASE_MODEL?,
        open val commonModel: COMMON_MODEL?,
        open val state: DetailStateManager.State)

    private val shared = MutableSharedFlow<Response<Pair<BASE_MODEL, COMMON_MODEL>>>(1)

    internal abstract val streamProvider: StreamProvider<DATA_KEY, BASE_MODEL, COMMON_MODEL>
    internal abstract val stateManager: StateManager<DetailStateManager.State, DetailStateManager.ViewEvent>

    /**
     * Start and stop read and write this handle under the mutex. The loop's own finally clears it
     * only while the handle still points at that loop.
     */
    internal var signsUpdateJob: Job? = null

    /**
     * Asks for cached data with the flag false. filterIsInstance passes only Response.Data, so
     * non-data responses never reach combine and are left to the interceptors under the base lock.
     */
    private fun baseFeed(networkStateManager: NetworkStateManager): Flow<Response.Data<BASE_MODEL>> {
        return streamProvider.base.stream(RepositoryRequest.Cached(streamProvider.dataKey, false))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                networkStateLock(BASE_NETWORK_STATE_KEY)
            ).filterIsInstance()
    }

    /**
     * The first lambda wraps with the default interceptors under the common lock. The second adds
     * an errorInterceptor under the signs lock, with the argument 3.
     */
    private fun commonFeed(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response.Data<COMMON_MODEL>> {
        return streamProvider.common
            .signedStream(
                streamProvider.dataKey,
                refreshLauncher,
                {
                    it.addDefaultNetworkInterceptors(
                        networkStateManager,
                        networkStateLock(COMMON_DUEL_DATA_NETWORK_STATE_KEY)
                    )
                },
                {
                    it.errorInterceptor(
                        networkStateManager,
                        networkStateLock(SIGNS_NETWORK_STATE_KEY),
                        3
                    )
                },
            )
            .filterIsInstance()
    }

    /**
     * Forces a fresh fetch through the same interceptors and lock as baseFeed, so network state is
     * reported under the same key; the returned data is discarded.
     */
    suspend fun refreshBaseData(networkStateManager: NetworkStateManager) {
        val stream = streamProvider
        stream.base.stream(RepositoryRequest.Fresh(stream.dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                networkStateLock(BASE_NETWORK_STATE_KEY)
            ).getDataOrNull()
    }

    suspend fun refreshCommonData(networkStateManager: NetworkStateManager) {
        val featureProvider = streamProvider
        featureProvider.common.stream(RepositoryRequest.Fresh(featureProvider.dataKey))
            .addDefaultNetworkInterceptors(
                networkStateManager,
                networkStateLock(COMMON_DUEL_DATA_NETWORK_STATE_KEY)
            ).getDataOrNull()
    }

    /**
     * Unlike the other refreshes, this one adds no network interceptors.
     */
    suspend fun refreshSigns(networkStateManager: NetworkStateManager) {
        val featureProvider = streamProvider
        featureProvider.signs.stream(RepositoryRequest.Fresh(featureProvider.dataKey))
            .getDataOrNull()
    }

    /**
     * Does nothing when a loop is already running, so repeated emissions with the updater active
     * keep a single loop.
     */
    private fun startSignsUpdateJob(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ) = refreshLauncher {
        mutex.withLock {
            if (signsUpdateJob == null) { // protected by mutex
                // The job is launched in the scope that refreshLauncher supplies.
                signsUpdateJob = launch {
                    try {
                        while (isActive) {
                            // While a network error is registered, the tick is skipped but the
                            // delay still runs, so polling resumes within one interval after the
                            // error clears.
                            if (!networkStateManager.hasRegisteredNetworkError.value) {
                                stateManager.changeState(DetailStateManager.ViewEvent.RefreshSigns(networkStateManager, this))
                            }
                            delay(SIGNS_UPDATE_INTERVAL)
                        }
                    } finally {
                        // The job is captured here so the check below clears the field only if no
                        // other loop has replaced it.
                        val self = coroutineContext[Job]
                        // to prevent rethrow with cancellation exception because of withContext
                        withContext(NonCancellable) {
                            // Clearing the field lets a later emission with an active updater
                            // start a fresh loop; a loop started after a stop keeps its handle.
                            if (signsUpdateJob === self) signsUpdateJob = null
                        }
                    }
                }
            }
        }
    }

    /**
     * Cancels and forgets the loop; this is a no-op when none is running.
     */
    private fun stopSignsUpdateJob(
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ) = refreshLauncher {
        mutex.withLock {
            if (signsUpdateJob != null) { // protected by mutex
                signsUpdateJob?.cancel()
                signsUpdateJob = null
            }
        }
    }

    internal fun getFlow(
        networkStateManager: NetworkStateManager,
        refreshLauncher: (suspend CoroutineScope.() -> Unit) -> Unit,
    ): Flow<Response<Pair<BASE_MODEL, COMMON_MODEL>>> {
        // combine re-runs this block whenever either feed emits, so the start or stop decision
        // follows the latest base model.
        return combine(
            baseFeed(networkStateManager),
            commonFeed(networkStateManager, refreshLauncher),
        ) { base, common ->
            base.requireData().let {
                if (it.settings.hasActiveSignsUpdater) {
                    startSignsUpdateJob(networkStateManager, refreshLauncher)
                } else {
                    stopSignsUpdateJob(refreshLauncher)
                }
            }
            // The pair takes its origin from the common response, not the base one.
            Response.Data(base.requireData() to common.requireData(), common.origin)
        }
    }

    /**
     * Pairing the subclass tag with the key keeps one provider's network states apart from
     * another's.
     */
    protected fun <KEY : Any> networkStateLock(key: KEY): RegisteredState.StateLock<KEY> {
        return RegisteredState.StateLock(networkStateLockTag, key)
    }

    companion object {
        /**
         * Milliseconds between signs-refresh ticks.
         */
        const val SIGNS_UPDATE_INTERVAL = 5000L
        const val BASE_NETWORK_STATE_KEY = "eu/ralravik/multiplatform/base"
        const val COMMON_DUEL_DATA_NETWORK_STATE_KEY = "common"
        const val SIGNS_NETWORK_STATE_KEY = "signs"
    }
}

/*
 * Adapts a Store4 store to the DataStream interface by translating in both directions. Repository
 * requests become StoreRequests, and each StoreResponse the store emits is converted into the
 * matching Response with its origin mapped. stream creates the store's flow and wraps it in a flow
 * whose collect forwards every converted item in order. clear delegates straight to the store.
 */
package eu.ralravik.multiplatform.core.repository.dataStream

import com.dropbox.android.external.store4.ResponseOrigin as StoreOrigin
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreRequest
import com.dropbox.android.external.store4.StoreResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StoreDataStream<Key: Any, Output: Any>(private val store4: Store<Key, Output>)
    : DataStream<Key, Output> {
    /**
     * Maps each of the three Store origins to the repository origin of the same name.
     */
    private fun unwrapStoreOrigin(storeOrigin: StoreOrigin): ResponseOrigin {
        return when(storeOrigin) {
            StoreOrigin.Cache -> ResponseOrigin.Cache
            StoreOrigin.Fetcher -> ResponseOrigin.Fetcher
            StoreOrigin.SourceOfTruth -> ResponseOrigin.SourceOfTruth
        }
    }

    /**
     * The origin is converted first because every variant needs it; Data keeps the same value
     * reference, and both error variants keep their throwable or message.
     */
    private fun unwrapStoreResponse(storeResponse: StoreResponse<Output>): Response<Output> {
        val origin = unwrapStoreOrigin(storeResponse.origin)
        return when(storeResponse) {
            is StoreResponse.Loading -> Response.Loading(origin)
            is StoreResponse.NoNewData -> Response.NoNewData(origin)
            is StoreResponse.Data -> Response.Data(storeResponse.value, origin)
            is StoreResponse.Error.Exception -> Response.Error.Exception(storeResponse.error, origin)
            is StoreResponse.Error.Message -> Response.Error.Message(storeResponse.message, origin)
        }
    }

    /**
     * Fresh passes only the key, while Cached and SkipMemory also pass their refresh flag to the
     * matching StoreRequest factory.
     */
    private fun wrapRequest(request: RepositoryRequest<Key>): StoreRequest<Key> {
        return when(request) {
            is RepositoryRequest.Fresh -> StoreRequest.fresh(request.key)
            is RepositoryRequest.Cached -> StoreRequest.cached(request.key, request.refresh)
            is RepositoryRequest.SkipMemory -> StoreRequest.skipMemory(request.key, request.refresh)
        }
    }

    override fun stream(request: RepositoryRequest<Key>): Flow<Response<Output>> {
        val storeFlow: Flow<StoreResponse<Output>> = store4.stream(wrapRequest(request))
        return object : Flow<Response<Output>> {
            // Each collect of the returned flow collects storeFlow again, and each converted item
            // is emitted before the next store item is handled.
            override suspend fun collect(collector: FlowCollector<Response<Output>>) {
                storeFlow.collect(
                    object: FlowCollector<StoreResponse<Output>> {
                        override suspend fun emit(value: StoreResponse<Output>) {
                            collector.emit(unwrapStoreResponse(value))
                        }
                    }
                )
            }
        }
    }

    /**
     * Suspends until the store has cleared the entry for this key.
     */
    override suspend fun clear(key: Key) {
        store4.clear(key)
    }
}

package eu.ralravik.multiplatform.core.repository.dataStream

import a6.g_2
import a6.i_2
import a6.l_2
import a6.m_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Adapts store4 to DataStream, translating requests, responses and origins one-to-one.
 */
class StoreDataStream<Key: Any, Output: Any>(private val store4: i_2<Key, Output>)
    : DataStream<Key, Output> {
    private fun unwrapStoreOrigin(storeOrigin: g_2): ResponseOrigin {
        return when(storeOrigin) {
            g_2.Cache -> ResponseOrigin.Cache
            g_2.Fetcher -> ResponseOrigin.Fetcher
            g_2.SourceOfTruth -> ResponseOrigin.SourceOfTruth
        }
    }

    private fun unwrapStoreResponse(storeResponse: m_2<Output>): Response<Output> {
        // Origin is mapped before the match, so every variant gets it.
        val origin = unwrapStoreOrigin(storeResponse.b())
        return when(storeResponse) {
            is m_2.c_2 -> Response.Loading(origin)
            is m_2.d_2 -> Response.NoNewData(origin)
            is m_2.a_2 -> Response.Data(storeResponse.d(), origin)
            is m_2.b_2.a_2 -> Response.Error.Exception(storeResponse.d(), origin)
            is m_2.b_2.b_3 -> Response.Error.Message(storeResponse.d(), origin)
        }
    }

    /**
     * Only Cached and SkipMemory pass the refresh flag; Fresh carries just the key.
     */
    private fun wrapRequest(request: RepositoryRequest<Key>): l_2<Key> {
        return when(request) {
            is RepositoryRequest.Fresh -> l_2.d.b(request.key)
            is RepositoryRequest.Cached -> l_2.d.a(request.key, request.refresh)
            is RepositoryRequest.SkipMemory -> l_2.d.c(request.key, request.refresh)
        }
    }

    override fun stream(request: RepositoryRequest<Key>): Flow<Response<Output>> {
        // Built once per stream() call; every collect of the returned flow re-collects it, with
        // each value mapped in order and none dropped.
        val storeFlow: Flow<m_2<Output>> = store4.a(wrapRequest(request))
        return object : Flow<Response<Output>> {
            override suspend fun collect(collector: FlowCollector<Response<Output>>) {
                storeFlow.collect(
                    object: FlowCollector<m_2<Output>> {
                        override suspend fun emit(value: m_2<Output>) {
                            collector.emit(unwrapStoreResponse(value))
                        }
                    }
                )
            }
        }
    }

    override suspend fun clear(key: Key) {
        store4.clear(key)
    }
}

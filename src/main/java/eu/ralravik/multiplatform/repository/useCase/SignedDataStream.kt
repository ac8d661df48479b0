package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.HasMetaData
import kotlinx.coroutines.flow.Flow

interface SignedDataStream<DATA_KEY, DATA_MODEL : HasMetaData, SIGNATURE_KEY, SIGNATURE_TYPE> : DataStream<DATA_KEY, DATA_MODEL> {
    /**
     * Streams data for key, refreshed according to its signature. refreshLauncher runs suspend
     * blocks in a scope. interceptDataFlow and interceptSignsFlow let callers reshape the data and
     * signature flows before use.
     */
    fun signedStream(
        key: DATA_KEY,
        refreshLauncher: Producer<Block>,
        interceptDataFlow: FlowInterceptor<DATA_MODEL>,
        interceptSignsFlow: FlowInterceptor<SignatureProvider<SIGNATURE_TYPE>>
    ): Flow<Response<DATA_MODEL>>
}

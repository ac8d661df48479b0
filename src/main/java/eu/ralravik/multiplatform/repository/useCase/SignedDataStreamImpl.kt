/*
 * Wraps a data stream so that callers can get a flow whose refreshes are driven by signatures from
 * a second stream. signedStream derives the signature key and type from the data key. It hands
 * both streams, the refresh strategy and the interceptors to SignedStreamUseCase and returns that
 * use case's signed data flow. Plain stream and clear calls go straight to the data stream. A
 * companion factory builds instances through the SignedDataStreamFactory interface.
 */
package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.core.repository.dataStream.RepositoryRequest
import eu.ralravik.multiplatform.core.repository.dataStream.Response
import eu.ralravik.multiplatform.repository.model.HasMetaData
import kotlinx.coroutines.flow.Flow

/**
 * Data stream whose content is refreshed according to signatures from a separate stream.
 *
 * @param signatureStream is used to fetch signatureProvider.
 *
 * @param signatureStreamKeyResolver is used to map content key to signatureProvider key.
 */
class SignedDataStreamImpl<DATA_KEY : Any, DATA_MODEL : HasMetaData, SIGNATURE_KEY : Any, SIGNATURE_TYPE>(
    dataStream: DataStream<DATA_KEY, DATA_MODEL>,
    signatureStream: DataStream<SIGNATURE_KEY, out SignatureProvider<SIGNATURE_TYPE>>,
    signatureStreamKeyResolver: (DATA_KEY) -> SIGNATURE_KEY,
    signatureTypeResolver: (DATA_KEY) -> SIGNATURE_TYPE,
    private val refreshStrategy: RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE>
) : SignedDataStream<DATA_KEY, DATA_MODEL, SIGNATURE_KEY, SIGNATURE_TYPE> {

    /**
     * The signature stream's out projection is cast away below. The other casts restate types the
     * parameters already have.
     */
    private val dataStream = dataStream as DataStream<DATA_KEY, DATA_MODEL>
    private val signatureStream = signatureStream as DataStream<SIGNATURE_KEY, SignatureProvider<SIGNATURE_TYPE>>
    private val signatureStreamKeyResolver = signatureStreamKeyResolver as (DATA_KEY) -> SIGNATURE_KEY
    private val signatureTypeResolver = signatureTypeResolver as (DATA_KEY) -> SIGNATURE_TYPE

    override fun signedStream(
        key: DATA_KEY,
        refreshLauncher: Producer<Block>,
        interceptDataFlow: FlowInterceptor<DATA_MODEL>,
        interceptSignsFlow: FlowInterceptor<SignatureProvider<SIGNATURE_TYPE>>
    ) = SignedStreamUseCase(
        data = key to dataStream,
        signature = signatureStreamKeyResolver(key) to signatureStream,
        signatureType = signatureTypeResolver(key),
        refreshLauncher = refreshLauncher,
        refreshStrategy = refreshStrategy,
        interceptDataFlow = interceptDataFlow,
        interceptSignsFlow = interceptSignsFlow
    ).signedDataFlow()

    override fun stream(request: RepositoryRequest<DATA_KEY>): Flow<Response<DATA_MODEL>> {
        // Signatures and the refresh strategy play no part in this path.
        return dataStream.stream(request)
    }

    override suspend fun clear(key: DATA_KEY) {
        // Only the data stream is cleared; the signature stream's entries stay as they are.
        dataStream.clear(key)
    }

    companion object Factory : SignedDataStreamFactory {
        override fun <DATA_KEY : Any, DATA_MODEL : HasMetaData, SIGNATURE_KEY : Any, SIGNATURE_TYPE> create(
            dataStream: DataStream<DATA_KEY, DATA_MODEL>,
            signatureStream: DataStream<SIGNATURE_KEY, out SignatureProvider<SIGNATURE_TYPE>>,
            signatureStreamKeyResolver: (DATA_KEY) -> SIGNATURE_KEY,
            signatureTypeResolver: (DATA_KEY) -> SIGNATURE_TYPE,
            refreshStrategy: RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE>
        ): SignedDataStream<DATA_KEY, DATA_MODEL, SIGNATURE_KEY, SIGNATURE_TYPE> {
            // Each call returns a new instance, with the arguments passed through in order.
            return SignedDataStreamImpl(
                dataStream,
                signatureStream,
                signatureStreamKeyResolver,
                signatureTypeResolver,
                refreshStrategy,
            )
        }
    }
}

package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream
import eu.ralravik.multiplatform.repository.model.HasMetaData

/**
 * Pairs a data stream with a signature stream. For each data key, signatureStreamKeyResolver picks
 * the signature key and signatureTypeResolver the signature type. refreshStrategy decides when to
 * reload.
 */
interface SignedDataStreamFactory {
    fun <DATA_KEY : Any, DATA_MODEL : HasMetaData, SIGNATURE_KEY : Any, SIGNATURE_TYPE> create(
        dataStream: DataStream<DATA_KEY, DATA_MODEL>,
        signatureStream: DataStream<SIGNATURE_KEY, out SignatureProvider<SIGNATURE_TYPE>>,
        signatureStreamKeyResolver: (DATA_KEY) -> SIGNATURE_KEY,
        signatureTypeResolver: (DATA_KEY) -> SIGNATURE_TYPE,
        refreshStrategy: RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE>
    ): SignedDataStream<DATA_KEY, DATA_MODEL, SIGNATURE_KEY, SIGNATURE_TYPE>
}

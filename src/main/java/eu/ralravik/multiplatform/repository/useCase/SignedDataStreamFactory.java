/*
 * Builds a SignedDataStream from a data stream and a signature-provider stream. For each data key,
 * signatureKeyMapper gives the key into the signature stream and signatureTypeMapper gives the
 * signature type, and refreshStrategy receives both to judge reloads.
 */
package eu.ralravik.multiplatform.repository.useCase;

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream;
import eu.ralravik.multiplatform.repository.model.HasMetaData;

import functions.Function1;

/**
 * The wildcards accept data streams of DATA_MODEL subtypes and signature providers that take any
 * supertype of SIGNATURE_TYPE.
 */
public interface SignedDataStreamFactory {
    <DATA_KEY,DATA_MODEL extends HasMetaData, SIGNATURE_KEY, SIGNATURE_TYPE> SignedDataStream<DATA_KEY, DATA_MODEL, SIGNATURE_KEY, SIGNATURE_TYPE>
            create(
                    DataStream<DATA_KEY, ? extends DATA_MODEL> dataStream,
                    DataStream<SIGNATURE_KEY, ? extends SignatureProvider<? super SIGNATURE_TYPE>> signatureStream,
                    Function1<? super DATA_KEY, ? extends SIGNATURE_KEY> signatureKeyMapper,
                    Function1<? super DATA_KEY, ? extends SIGNATURE_TYPE> signatureTypeMapper,
                    RefreshStrategy<DATA_MODEL, SIGNATURE_TYPE> refreshStrategy
            );
}

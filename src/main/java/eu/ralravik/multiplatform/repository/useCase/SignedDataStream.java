/*
 * Extends a plain DataStream with signedStream, which serves data for a key alongside a stream of
 * signature providers so that refreshes can follow signatures. Callers supply a launcher for
 * suspend blocks and two flow-to-flow functions that reshape the data flow and the
 * signature-provider flow before they are used.
 */
package eu.ralravik.multiplatform.repository.useCase;

import coroutines.Continuation;

import eu.ralravik.multiplatform.core.repository.dataStream.DataStream;
import eu.ralravik.multiplatform.core.repository.dataStream.Response;
import eu.ralravik.multiplatform.repository.model.HasMetaData;

import scope.CoroutineScope;

import functions.Function1;
import functions.Function2;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

public interface SignedDataStream<DATA_KEY, DATA_MODEL extends HasMetaData, SIGNATURE_KEY, SIGNATURE_TYPE> extends DataStream<DATA_KEY, DATA_MODEL> {
  /**
   * coroutineLauncher receives a block shaped (CoroutineScope, Continuation) -> Object, the Java
   * form of a suspend lambda with a scope receiver, and returns Unit. Each transform maps a Flow
   * of Responses to another Flow of the same element kind.
   */
  Flow<Response<DATA_MODEL>> signedStream(DATA_KEY dataKey,
        Function1<? super Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>, Unit> coroutineLauncher,
        Function1<? super Flow<? extends Response<? extends DATA_MODEL>>, ? extends Flow<? extends Response<? extends DATA_MODEL>>> dataTransform,
        Function1<? super Flow<? extends Response<? extends SignatureProvider<? super SIGNATURE_TYPE>>>, ? extends Flow<? extends Response<? extends SignatureProvider<? super SIGNATURE_TYPE>>>> signatureTransforms);
}

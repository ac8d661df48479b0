/*
 * Streams keyed Response values as a Flow, and clear is a suspend call taking a key.
 */
package eu.ralravik.multiplatform.core.repository.dataStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public interface DataStream<Key, Output> {
    Object clear(Key key, Continuation<? super Unit> continuation);

    Flow<Response<Output>> stream(RepositoryRequest<Key> repositoryRequest);
}

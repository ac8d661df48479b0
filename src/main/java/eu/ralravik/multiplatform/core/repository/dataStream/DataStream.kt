package eu.ralravik.multiplatform.core.repository.dataStream

import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Preferred way to get fresh data.
 * @param waitForData - when true, [Error][Response.Error] responses are skipped as well
 */
suspend fun <Key, Output> DataStream<Key, Output>.fresh(key: Key, waitForData: Boolean = false): Output =
    stream(RepositoryRequest.Fresh(key))
        .filterNot { it is Response.Loading || it is Response.NoNewData || (waitForData && it is Response.Error) }
        .first()
        .requireData()

/**
 * Preferred way to get fresh data.
 * @return [Output] or null if the stream is empty or the first non-loading response has no data
 */
suspend fun <Key, Output> DataStream<Key, Output>.freshOrNull(key: Key): Output? =
    stream(RepositoryRequest.Fresh(key))
        .filterNot { it is Response.Loading }
        .firstOrNull()
        ?.dataOrNull()

/**
 * Gets cached data without forcing a refresh.
 * @param waitForData - when true, [Error][Response.Error] responses are skipped as well
 */
suspend fun <Key, Output> DataStream<Key, Output>.get(key: Key, waitForData: Boolean = false): Output =
    stream(RepositoryRequest.Cached(key = key, refresh = false))
        .filterNot { it is Response.Loading || it is Response.NoNewData || (waitForData && it is Response.Error) }
        .first()
        .requireData()

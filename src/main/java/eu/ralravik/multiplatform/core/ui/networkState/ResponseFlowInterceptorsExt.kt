/*
 * Extensions on flows of Response values that report loading and error states to a
 * NetworkStateManager under a given state lock, then re-emit every item unchanged. The default
 * chain runs the loading interceptor before the error interceptor, so both see each item in order.
 * Each interceptor keeps a counter or flag declared outside its flow builder, so that state is
 * shared by every collection of the returned flow.
 */
package eu.ralravik.multiplatform.core.ui.networkState

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

fun <T> Flow<Response<out T>>.addDefaultNetworkInterceptors(
    networkStateManager: NetworkStateManager,
    stateLock: RegisteredState.StateLock<*>
): Flow<Response<T>> {
    return this
        .loadingInterceptor(networkStateManager, stateLock)
        .errorInterceptor(networkStateManager, stateLock)
}

fun <T> Flow<Response<T>>.errorInterceptor(
    networkStateManager: NetworkStateManager,
    stateLock: RegisteredState.StateLock<*>,
    propagateAfterAttempts: Int = 0
): Flow<Response<T>> {
    // The count persists across collections and resets only on an item that is neither Loading nor
    // Error.
    var attempts = 0;
    return flow {
        collect {
            if (it is Response.Error) {
                attempts++
                // Errors are passed through without registering until enough attempts have failed
                if (attempts < propagateAfterAttempts) {
                    emit(it)
                    return@collect
                }
                networkStateManager.registerNetworkError(stateLock)
            } else if (it !is Response.Loading) {
                attempts = 0
                networkStateManager.unregisterNetworkError(stateLock)
            }
            emit(it)
        }
    }
}

/**
 * Skips Loading items and returns the data of the first remaining item, or null if the flow
 * completes first.
 */
suspend fun <T> Flow<Response<out T>>.getDataOrNull(): T? =
    filterNot { it is Response.Loading }.firstOrNull()?.dataOrNull()

fun <T> Flow<Response<T>>.loadingInterceptor(
    networkStateManager: NetworkStateManager,
    stateLock: RegisteredState.StateLock<*>
): Flow<Response<T>> {
    var hasAnyData = false;
    return flow {
        collect {
            if (it is Response.Loading) {
                // Once data has arrived, later Loading items don't register loading again.
                if (!hasAnyData) networkStateManager.registerLoading(stateLock)
            } else if (it is Response.Error) {
                // Clearing the flag lets the next Loading item register loading again.
                hasAnyData = false
                networkStateManager.unregisterLoading(stateLock)
            } else {
                hasAnyData = true;
                networkStateManager.unregisterLoading(stateLock)
            }
            emit(it)
        }
    }
}

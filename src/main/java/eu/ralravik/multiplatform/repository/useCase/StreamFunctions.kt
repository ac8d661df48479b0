package eu.ralravik.multiplatform.repository.useCase

import eu.ralravik.multiplatform.core.repository.dataStream.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A suspend block to run in a coroutine scope.
 */
typealias Block = suspend CoroutineScope.() -> Unit

/**
 * Takes a value and hands it on, for example a launcher that runs a Block.
 */
typealias Producer<T> = (T) -> Unit

/**
 * Reshapes a stream of responses before it is used.
 */
typealias FlowInterceptor<T> = (Flow<Response<T>>) -> Flow<Response<T>>

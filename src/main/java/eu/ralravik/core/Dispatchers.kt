/*
 * Hands out the four coroutine dispatchers as members of an instance, which the companion's create
 * supplies.
 */
package eu.ralravik.core

import kotlinx.coroutines.CoroutineDispatcher

interface Dispatchers {
    val IO: CoroutineDispatcher

    val main: CoroutineDispatcher

    val default: CoroutineDispatcher

    val unconfined: CoroutineDispatcher

    companion object {
        /**
         * Each call returns a new DispatchersImpl.
         */
        fun create(): Dispatchers = DispatchersImpl()
    }
}

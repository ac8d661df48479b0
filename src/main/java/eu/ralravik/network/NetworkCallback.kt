/*
 * Typed result callback where implementers must handle success, while exceptions are ignored
 * unless onException is overridden.
 */
package eu.ralravik.network

interface NetworkCallback<T> {

    fun onSuccess(value: T)

    fun onException(e: Exception) {

    }
}

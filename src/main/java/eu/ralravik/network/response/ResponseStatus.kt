/*
 * Holds an HTTP status code, which counts as success from 200 through 299.
 */
package eu.ralravik.network.response

data class ResponseStatus(val statusCode: Int) {
    fun isSuccessful(): Boolean {
        return statusCode in 200..299
    }
}

/*
 * Turns a server status code into one of three error reasons by checking it against the Fetcher
 * HTTP constants. Any code that matches neither constant becomes OTHER.
 */
package eu.ralravik.multiplatform.repository

import eu.ralravik.multiplatform.core.repository.dataStream.Fetcher

enum class ErrorReason {
    GEO_RESTRICTION,
    UNAVAILABLE,
    OTHER;

    companion object {
        /**
         * maps serverside error status codes to an [ErrorReason]
         */
        fun getFromStatusCode(statusCode: Int) = when(statusCode) {
            Fetcher.HTTP_CODE_NOT_FOUND -> UNAVAILABLE
            Fetcher.HTTP_GEO_BLOCKED -> GEO_RESTRICTION
            else -> OTHER
        }
    }
}

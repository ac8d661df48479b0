package eu.ralravik.multiplatform.core.repository.dataStream

interface Fetcher<in Key, out Output> {
    suspend fun fetch(key: Key): Output

    companion object {
        /**
         * Standard HTTP statuses: 404 Not Found and 451 Unavailable For Legal Reasons.
         */
        const val HTTP_CODE_NOT_FOUND = 404
        const val HTTP_GEO_BLOCKED = 451
    }
}

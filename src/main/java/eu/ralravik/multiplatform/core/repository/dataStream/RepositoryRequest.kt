package eu.ralravik.multiplatform.core.repository.dataStream

/**
 * Sealed, so a when over requests must handle Fresh, Cached and SkipMemory.
 */
sealed class RepositoryRequest<Key> {
    /**
     * The extension helpers build only Fresh and Cached with refresh = false.
     */
    abstract val key: Key

    /**
     * Preferred way to get fresh data.
     */
    data class Fresh<Key>(override val key: Key) : RepositoryRequest<Key>()

    /**
     * Get cached data, remind to use fresh whenever possible
     */
    data class Cached<Key>(
        override val key: Key,
        val refresh: Boolean
    ) : RepositoryRequest<Key>()

    /**
     * Don't get data from memory
     */
    data class SkipMemory<Key>(
        override val key: Key,
        val refresh: Boolean
    ) : RepositoryRequest<Key>()
}

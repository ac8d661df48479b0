package eu.ralravik.network.request

/**
 * Request body model.
 */
sealed interface RequestBody {
    /**
     * Empty request body
     */
    object EmptyBody : RequestBody

    /**
     * Parameters attached to POST and DELETE requests
     */
    class FormBody(val map: Map<String, String>) : RequestBody {
        /**
         * Compared by map content, so forms with the same entries make equal Post or Delete
         * methods and thus equal requests.
         */
        override fun equals(other: Any?): Boolean = if (other is FormBody) this.map == other.map else false

        override fun hashCode(): Int = map.hashCode()
    }

    /**
     * JSON body attachable to POST and DELETE requests
     */
    class JsonBody<T>(val dataClass: T) : RequestBody {
        override fun equals(other: Any?): Boolean = if (other is JsonBody<*>) this.dataClass == other.dataClass else false

        /**
         * A null dataClass hashes to 0.
         */
        override fun hashCode(): Int = dataClass?.hashCode() ?: 0
    }
}

package eu.ralravik.multiplatform.core.repository.dataStream

/**
 * One value of a [DataStream]: loading, data, no new data or an error, each with the origin it came
 * from.
 */
sealed class Response<out T> {
    abstract val origin: ResponseOrigin

    data class Loading<T>(override val origin: ResponseOrigin) : Response<T>()

    data class Data<T>(val value: T, override val origin: ResponseOrigin) : Response<T>()

    data class NoNewData<T>(override val origin: ResponseOrigin) : Response<T>()

    sealed class Error<T> : Response<T>() {
        data class Exception<T>(val error: Throwable, override val origin: ResponseOrigin) : Error<T>()

        data class Message<T>(val message: String, override val origin: ResponseOrigin) : Error<T>()
    }

    /**
     * Returns the value of [Data], rethrows an [Error] and throws NullPointerException otherwise.
     */
    fun requireData(): T {
        return when (this) {
            is Data -> value
            is Error -> this.doThrow()
            else -> throw NullPointerException("there is no data in $this")
        }
    }

    /**
     * Returns the value of [Data], or null for any other response.
     */
    fun dataOrNull(): T? = when (this) {
        is Data -> value
        else -> null
    }
}

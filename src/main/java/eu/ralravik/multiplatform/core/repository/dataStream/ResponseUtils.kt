/*
 * Extension helpers on Response that describe a response for logging, throw an error response as
 * an exception, and retype responses that carry no value, all exposed to Java as static methods of
 * ResponseKt.
 */
@file:JvmName("ResponseKt")

package eu.ralravik.multiplatform.core.repository.dataStream

/**
 * A Data response is described by its value's simple class name, or by NULL when the value is
 * null, so the value's contents are not printed; every other response uses its own toString.
 */
fun <T> Response<T>.describeForLog(): String {
    return when (this) {
        is Response.Data<T> -> value?.let { it::class.simpleName } ?: "NULL"
        else -> toString()
    }
}

/**
 * An Exception response rethrows its stored throwable unchanged, while a Message response wraps
 * its text in a new RuntimeException.
 */
fun <T> Response.Error<T>.doThrow(): Nothing {
    when (this) {
        is Response.Error.Exception -> throw error
        is Response.Error.Message -> throw RuntimeException(message)
    }
}

// Only responses without a value can be retyped; the same instance is returned.
@Suppress("UNCHECKED_CAST")
fun <T> Response<*>.smartCast(): Response<T> {
    // Data is rejected because its value has the old type; the other casts are unchecked and only
    // change the static type.
    return when (this) {
        is Response.Data -> throw ClassCastException("Response.Data cannot be retyped safely")
        is Response.Error.Exception -> this as Response.Error.Exception<T>
        is Response.Error.Message -> this as Response.Error.Message<T>
        is Response.Loading -> this as Response.Loading<T>
        is Response.NoNewData -> this as Response.NoNewData<T>
    }
}

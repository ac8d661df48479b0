package eu.ralravik.network.response

/**
 * Checks a received [response] against the signature the client expects.
 */
interface Validator<T> {
    fun validate(expectedSign: String, response: T?): Boolean
}

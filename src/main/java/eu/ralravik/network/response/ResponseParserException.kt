package eu.ralravik.network.response

/**
 * A response could not be parsed (or failed validation).
 */
class ResponseParserException @JvmOverloads constructor(
    message: String?,
    cause: Throwable? = null
) : Exception(message, cause)

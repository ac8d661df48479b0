package eu.ralravik.network.downloader

/**
 * A request could not be composed or executed; [cause] holds the original failure.
 */
class NetworkErrorException(cause: Throwable) : Exception(cause.message, cause)

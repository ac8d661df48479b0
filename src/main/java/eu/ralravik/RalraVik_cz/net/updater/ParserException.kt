/*
 * Wraps a feed parsing failure that FeedDownloaderImpl logs as non-fatal.
 */
package eu.ralravik.RalraVik_cz.net.updater

class ParserException(cause: Throwable) : Exception(cause)

/*
 * Exception type carrying only a message, marking a network timeout.
 */
package eu.ralravik.multiplatformnetwork

class LSNetworkTimeoutException(message: String): Exception(message)

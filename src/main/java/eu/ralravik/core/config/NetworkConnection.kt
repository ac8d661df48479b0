/*
 * Connect and read timeouts, normal and long, plus the adaptive timeouts switch and its Kbs limit.
 */
package eu.ralravik.core.config

interface NetworkConnection {
    val timeoutConnect: Int
    val timeoutRead: Int
    val timeoutConnectLong: Int
    val timeoutReadLong: Int
    val timeoutsAdaptiveEnabled: Boolean
    val timeoutsAdaptiveLimitKbs: Int
}

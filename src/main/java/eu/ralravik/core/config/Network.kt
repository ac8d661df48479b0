/*
 * Groups the connection, URL and data feed network sections.
 */
package eu.ralravik.core.config

interface Network {
    val connection: NetworkConnection
    val urls: NetworkUrls
    val dataFeed: NetworkDataFeed
}

/*
 * Groups the connection, URL and data-feed settings. Each is built from the shared ConfigsFactory
 * on first access and reused after that. Only the URL settings also receive a UriInterceptor built
 * from debugMode.
 */
package eu.ralravik.RalraVik_cz.config.core

import eu.ralravik.core.debug.DebugMode
import eu.ralravik.network.request.UriInterceptor

class Network (
        factory: ConfigsFactory,
        debugMode: DebugMode
) : eu.ralravik.core.config.Network {
    override val connection: eu.ralravik.core.config.NetworkConnection by lazy { NetworkConnection(factory) }
    override val urls: eu.ralravik.core.config.NetworkUrls by lazy { NetworkUrls(factory, UriInterceptor(debugMode)) }
    override val dataFeed: eu.ralravik.core.config.NetworkDataFeed by lazy { NetworkDataFeed(factory) }
}

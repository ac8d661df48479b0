package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.net.BookmakerImageUrlResolverImpl
import eu.ralravik.javalib.net.BookmakerImageUrlResolver

/**
 * Bookmaker logos are served under the configured bookmaker image URL.
 */
object BookmakerImageUrlResolverFactory {

    fun make(): BookmakerImageUrlResolver =
        BookmakerImageUrlResolverImpl(Config.INSTANCE.network.urls.bookmakerImageUrl)
}

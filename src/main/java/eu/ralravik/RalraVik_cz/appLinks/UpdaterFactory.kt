package eu.ralravik.RalraVik_cz.appLinks


import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.net.updater.ParseTaskFactoryImpl
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory
import eu.ralravik.RalraVik_cz.net.updater.request.RequestFactory
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater
import eu.ralravik.javalib.net.Request
import eu.ralravik.javalib.net.Response

object UpdaterFactory {
    fun makeAppLinksPreloadUpdater(appLinkConfig: AppLinkIntentParser.AppLinkConfig): RequestUpdater<AppLinksModel> {
        val parseTaskFactory = ParseTaskFactoryImpl<Response, AppLinksModel>()
        // The parser gets the config as well as the feed, so the result is tied to the requested
        // link.
        val dataParserFactory = DataParserFactory { AppLinksDataParser(it.feed, appLinkConfig) }
        val requestFactory = RequestFactory {
            // The feed name joins "al_", the first 8 characters of the entity id, and the type
            // id. Each config therefore requests its own feed.
            Request.Builder("${Config.INSTANCE.network.urls.projectDataUrl}al_${appLinkConfig.id.take(8)}_${appLinkConfig.type.id}")
                .build()
        }
        return RequestUpdater(requestFactory, parseTaskFactory, dataParserFactory)
    }
}

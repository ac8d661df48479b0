/*
 * Builds string-list Updaters through MultiRequestUpdatable.makeOldStyleUpdater from a
 * MultiRequestFactory, a FeedDownloader and a ResponseJoiner. The defaults,
 * TextChunksSignTrimJoiner and FeedDownloaderImpl.instance, are read at construction, so a
 * FeedDownloaderImpl must exist first.
 */
package eu.ralravik.RalraVik_cz.net.updater

import eu.ralravik.RalraVik_cz.net.updater.request.MultiRequestFactory
import eu.ralravik.RalraVik_cz.net.updater.request.MultiRequestUpdatable
import eu.ralravik.javalib.net.updater.Updater
import eu.ralravik.network.downloader.ResponseJoiner

class StringListMultiRequestUpdaterFactory(
    private val responseJoiner: ResponseJoiner<List<String>> = TextChunksSignTrimJoiner(),
    private val feedDownloader: FeedDownloader = FeedDownloaderImpl.instance
) {

    fun create(requestFactory: MultiRequestFactory): Updater<List<String>> =
        MultiRequestUpdatable.makeOldStyleUpdater(requestFactory, feedDownloader, responseJoiner)
}

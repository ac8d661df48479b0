package eu.ralravik.RalraVik_cz.push

import eu.ralravik.RalraVik_cz.net.updater.FeedDownloader
import eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderCallbacks
import eu.ralravik.RalraVik_cz.net.updater.FeedDownloaderFactory
import eu.ralravik.javalib.net.Request
import eu.ralravik.javalib.net.Response
import eu.ralravik.javalib.push.RequestProvider
import eu.ralravik.javalib.push.Subscriber
import eu.ralravik.javalib.push.SubscriberFactory

/**
 * Sends the push server's subscription requests through the app's feed downloader: a form post
 * of the request's fields to its url. The reply is no feed, so no sign is checked; a failed
 * request is not repeated here (the push retries on its own).
 */
class UpdaterUrlLoader(
    private val feedDownloaderProvider: () -> FeedDownloader = { FeedDownloaderFactory().create() }
) : SubscriberFactory.UrlLoader {

    private val feedDownloader: FeedDownloader by lazy { feedDownloaderProvider() }

    override fun load(requestProvider: RequestProvider, listener: Subscriber.Listener) {
        val request = Request.Builder(requestProvider.url)
            .setPostData(HashMap(requestProvider.postData))
            .setSkipSignCheck(true)
            .setPriorityLevel(Request.PRIORITY_LEVEL_NO_REPEAT)
            .build()
        feedDownloader.makeRequest(request, object : FeedDownloaderCallbacks {
            override fun onData(response: Response) {
                listener.onSuccess()
            }

            override fun onError(response: Response) {
                listener.onFailed()
            }
        })
    }
}

/*
 * Connects three feed downloads to the loading initializer it is given. A loaded sign list goes to
 * tryRefreshLoadedData. A loaded feed list, or the available feed list taken from loaded tabs,
 * goes to tryStartLoading. Restart, refresh and network-error events are ignored by all three
 * callbacks.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail

import eu.ralravik.javalib.net.updater.Callbacks
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList

class MPDownloaderCallbacksProvider(loadingInitializer: MPLoadingInitializer) {

    /**
     * Each sign list delivery marks the game feed as loaded in the initializer and may trigger a
     * report load that was waiting.
     */
    val signsFeedCallbacks = object : Callbacks<FeedSignList> {
        override fun onLoadFinished(data: FeedSignList) {
            loadingInitializer.tryRefreshLoadedData(data)
        }

        override fun onRestart() {
            // empty
        }

        override fun onRefresh() {
            // empty
        }

        override fun onNetworkError(networkError: Boolean) {
            // empty
        }
    }

    val commonFeedCallback = object : Callbacks<EventDetailFeedList> {
        override fun onLoadFinished(data: EventDetailFeedList) {
            loadingInitializer.tryStartLoading(data)
        }

        override fun onRestart() {
            // empty
        }

        override fun onRefresh() {
            // empty
        }

        override fun onNetworkError(networkError: Boolean) {
            // empty
        }
    }

    /**
     * Tabs are reduced to their available feed list, so tab loads and plain feed-list loads reach
     * the same report check.
     */
    val tabsFeedCallback = object : Callbacks<EventDetailTabs> {
        override fun onLoadFinished(data: EventDetailTabs) {
            loadingInitializer.tryStartLoading(data.getAvailableFeedList())
        }

        override fun onRestart() {
            // empty
        }

        override fun onRefresh() {
            // empty
        }

        override fun onNetworkError(networkError: Boolean) {
            // empty
        }
    }

}

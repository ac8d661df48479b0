/*
 * Decides when an event's report data is loaded, driven by two callbacks that may arrive in either
 * order. tryStartLoading learns from the feed list whether a report exists and records that on the
 * event model. tryRefreshLoadedData marks the game feed as loaded and pushes the report sign to
 * the event's communicator. The two flags make the report load happen once both have arrived,
 * whichever comes second.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail

import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventCommunicatorsHolder
import eu.ralravik.RalraVik_cz.view.fragment.detail.event.EventFragmentCommunicator
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter

class MPLoadingInitializer(
        private val feedUrlModel: FeedUrlFormatter.FeedUrlModel,
        private val eventEntityProvider: EventEntityProvider,
        private val eventCommunicatorsHolder: EventCommunicatorsHolder
) {

    // Report loading is postponed until the game feed has been loaded.
    private var loadReport = false
    private var gameFeedLoaded = false

    fun tryRefreshLoadedData(data: FeedSignList) {
       tryRefreshReport(data)
    }

    private fun tryRefreshReport(data: FeedSignList) {
        gameFeedLoaded = true
        val communicator = EventCommunicatorsHolder.communicators[feedUrlModel.eventId]
        if (communicator != null) {
            val signModel = data.feedSigns[DetailFeed.REPORT]?.loadedSign
            if (signModel != null) {
                communicator.tryRefreshData(signModel, feedUrlModel.eventId)
            }
            if (loadReport) {
                loadData(communicator)
            }
        }
    }

    private fun loadData(communicator: EventFragmentCommunicator) {
        // Cleared before loading, so later sign-list refreshes only refresh the sign and do not
        // load the report again.
        loadReport = false
        communicator.loadData(feedUrlModel.eventId)
    }

    fun tryStartLoading(data: EventDetailFeedList) {
        tryLoadReport(data)
    }


    /**
     * Example: a feed list containing REPORT arrives first, so loadReport becomes true, and the
     * later sign list sets gameFeedLoaded and calls loadData. In the reverse order, loadData runs
     * here directly.
     */
    private fun tryLoadReport(data: EventDetailFeedList) {
        if (data.getFeeds().contains(DetailFeed.REPORT)) {
            val communicator = eventCommunicatorsHolder.communicators[feedUrlModel.eventId]
            // Without a registered communicator, neither hasReport nor the waiting flag is set.
            if (communicator != null) {
                eventEntityProvider.eventEntity.model.setHasReport(true)
                if (gameFeedLoaded) {
                    loadData(communicator)
                } else {
                    loadReport = true
                }
            }
        } else {
            loadReport = false
            eventEntityProvider.eventEntity.model.setHasReport(false)
        }
    }

}

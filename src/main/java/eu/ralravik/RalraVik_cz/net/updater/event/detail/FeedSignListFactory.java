package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * The signs of an event's detail feeds: the sign of the loaded tab data (EventModel's tab sign)
 * against the sign the server gives now (its update sign). The standings feed counts as loaded
 * only while the standings updater is up to date.
 */
public class FeedSignListFactory {

    private final Updater<FeedSignList> standingsUpdater;

    public FeedSignListFactory(Updater<FeedSignList> standingsUpdater) {
        this.standingsUpdater = standingsUpdater;
    }

    /**
     * A null event gives an empty list, so every feed is loaded again.
     */
    public FeedSignList make(EventEntity eventEntity) {
        Map<FeedType, FeedSign> feedSigns = new HashMap<>();
        if (eventEntity != null) {
            for (DetailFeed feed : DetailFeed.values()) {
                String loadedSign = eventEntity.getTabSign(feed);
                String actualSign = eventEntity.getTabSignUpdate(feed);
                if (feed == DetailFeed.STANDINGS && !standingsUpdater.isUpToDate()) {
                    loadedSign = null;
                }
                if (loadedSign != null || actualSign != null) {
                    feedSigns.put(feed, new FeedSign(loadedSign, actualSign));
                }
            }
        }
        return new FeedSignListImpl(feedSigns);
    }
}

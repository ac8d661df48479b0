package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * The feeds of every detail tab the event has; none for a missing event.
 */
public class EventDetailAvailableFeedFeedsExtractor implements AvailableFeedFeedsExtractor {

    @Override
    public Collection<FeedType> extract(EventEntity eventEntity) {
        Set<FeedType> feeds = new HashSet<>();
        if (eventEntity != null) {
            for (EventEntity.DetailTabs tab : eventEntity.getDetailTabs()) {
                feeds.addAll(tab.getFeeds());
            }
        }
        return feeds;
    }
}

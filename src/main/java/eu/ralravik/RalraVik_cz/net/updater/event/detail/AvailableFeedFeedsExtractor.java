package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.javalib.net.updater.FeedType;

import java.util.Collection;

/**
 * The detail feeds an event has, from what its loaded data says about its tabs.
 */
public interface AvailableFeedFeedsExtractor {

    Collection<FeedType> extract(EventEntity eventEntity);
}

package eu.ralravik.javalib.net.updater.event.detail.node.tabs;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;

import java.util.Collection;

/**
 * Decides which tab feeds to keep loaded and which of them must be loaded again.
 */
public interface FeedsExtractor {

    Collection<FeedType> getFeedsToLoad(UpdaterState state);

    /**
     * The feeds to load whose sign is missing or changed.
     */
    Collection<FeedType> getFeedsToRefresh(UpdaterState state);
}

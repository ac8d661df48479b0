/*
 * Keeps its own copy of the given map, so later changes to the caller's map do not show here;
 * getFeedSigns returns that copy itself.
 */
package eu.ralravik.javalib.net.updater.event.detail.feed;

import eu.ralravik.javalib.net.updater.FeedType;

import java.util.HashMap;
import java.util.Map;

public class FeedSignListImpl implements FeedSignList {

    private final Map<FeedType, FeedSign> feedSigns;

    public FeedSignListImpl(Map<FeedType, FeedSign> feedSigns) {
        this.feedSigns = new HashMap<>(feedSigns);
    }

    @Override
    public Map<FeedType, FeedSign> getFeedSigns() {
        return feedSigns;
    }
}

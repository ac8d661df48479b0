/*
 * Works out which feed types a detail screen should load or refresh from an UpdaterState.
 * getFeedsToLoad combines the configured base feeds with the active tab's feeds, keeps only those
 * the state lists as available and drops the excluded ones. getFeedsToRefresh starts from that set
 * and narrows it to feeds whose sign is missing or invalid.
 */
package eu.ralravik.javalib.net.updater.event.detail.node.tabs;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;

public class FeedsExtractorImpl implements FeedsExtractor {
    
    private final Collection<FeedType> baseFeeds;
    private final Collection<FeedType> excludeFeeds;

    public FeedsExtractorImpl(Collection<FeedType> feeds, Collection<FeedType> excludeFeeds) {
        // The base feeds are copied into a new HashSet, so later changes to the caller's
        // collection do not reach it and duplicates collapse.
        this.baseFeeds = new HashSet<FeedType>(feeds);
        this.excludeFeeds = excludeFeeds;
    }

    @Override
    public Collection<FeedType> getFeedsToLoad(UpdaterState state) {
        Collection<FeedType> ret = new HashSet<FeedType>(baseFeeds);
        Collection<FeedType> activeFeeds = state.getAvailableFeeds();
        ret.removeAll(excludeFeeds);
        ret.retainAll(activeFeeds);
        // add feeds for active tab
        Collection<DetailFeed> newFeeds = state.getActiveTab().getTabFeeds(); // tab feeds needs to be included
        newFeeds.retainAll(activeFeeds);
        ret.addAll(newFeeds);
        // remove excluded feeds
        ret.removeAll(excludeFeeds);
        return ret;
    }

    @Override
    public Collection<FeedType> getFeedsToRefresh(UpdaterState state) {
        Collection<FeedType> feedsToLoad = getFeedsToLoad(state);
        Map<FeedType, FeedSign> feedsSign =  state.getFeedSignsList().getFeedSigns();
        Collection<FeedType> feedsToRefresh = new HashSet<FeedType>();

        FeedSign sign;
        for (FeedType feed : feedsToLoad) {
            sign = feedsSign.get(feed);
            // A feed with no entry in the sign map counts as stale, just like one whose sign is
            // not valid. Example: the load set is {A, B}, A has a valid sign and B has none, so
            // only B is refreshed.
            if (sign == null || !sign.isValid()) {
                feedsToRefresh.add(feed);
            }
        }
        
        feedsToLoad.retainAll(feedsToRefresh);
        feedsToLoad.removeAll(excludeFeeds);
        return feedsToLoad;
    }
    
}

package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A tab is loaded when the event has at least one of its feeds and every feed of it the event has
 * carries a valid sign (its loaded data matches the server).
 */
public class LoadedTabsFactoryImpl implements LoadedTabsFactory {

    static boolean isLoaded(DetailTabType tab, UpdaterState state) {
        Collection<FeedType> available = state.getAvailableFeeds();
        Map<FeedType, FeedSign> signs = state.getFeedSignsList() == null ? null : state.getFeedSignsList().getFeedSigns();
        boolean hasFeed = false;
        for (DetailFeed feed : tab.getFeeds()) {
            if (!available.contains(feed)) {
                continue;
            }
            hasFeed = true;
            FeedSign sign = signs == null ? null : signs.get(feed);
            if (sign == null || !sign.isValid()) {
                return false;
            }
        }
        return hasFeed;
    }

    @Override
    public <T extends DetailTabType> Set<T> getFrom(Set<T> availableTabs, UpdaterState state) {
        Set<T> loaded = new HashSet<>();
        for (T tab : availableTabs) {
            if (isLoaded(tab, state)) {
                loaded.add(tab);
            }
        }
        return loaded;
    }
}

package eu.ralravik.javalib.net.updater.event.list.feed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Drops a feed when another feed of the set can load it. Example: {LeaguesFeed(0, 1),
 * FullFeed(0, 1, false, false)} reduces to the full feed, whose load also yields the leagues. Of
 * two feeds that can load each other, the first is kept.
 */
public class FeedReducerImpl implements FeedReducer {

    @Override
    public <F extends Feed> Set<F> reduce(Collection<F> feeds) {
        List<F> all = new ArrayList<>(new LinkedHashSet<>(feeds));
        Set<F> kept = new LinkedHashSet<>();
        for (int i = 0; i < all.size(); i++) {
            F feed = all.get(i);
            boolean loadedByOther = false;
            for (int j = 0; j < all.size() && !loadedByOther; j++) {
                F other = all.get(j);
                loadedByOther = j != i && feed.canBeLoadedByFeed(other) && (j < i || !other.canBeLoadedByFeed(feed));
            }
            if (!loadedByOther) {
                kept.add(feed);
            }
        }
        return kept;
    }
}

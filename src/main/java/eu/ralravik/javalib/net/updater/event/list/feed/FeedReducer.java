package eu.ralravik.javalib.net.updater.event.list.feed;

import java.util.Collection;
import java.util.Set;

/**
 * Removes from a set of feeds those another feed of the set already loads.
 */
public interface FeedReducer {

    <F extends Feed> Set<F> reduce(Collection<F> feeds);
}

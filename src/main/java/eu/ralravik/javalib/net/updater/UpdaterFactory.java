/*
 * Makes a response updater for one feed type, or a multi-updater for a collection of feed types.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

import java.util.Collection;

public interface UpdaterFactory {

    BasicUpdater<Response> makeUpdater(FeedType feedType);

    MultiUpdater<Collection<Response>> makeUpdater(Collection<FeedType> feedTypes);
}

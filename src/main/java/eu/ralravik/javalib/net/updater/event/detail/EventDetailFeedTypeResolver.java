/*
 * Resolves feed idents by delegating to DetailFeed's lookup, so an ident no detail feed has gives
 * null.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.FeedTypeResolver;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

public class EventDetailFeedTypeResolver implements FeedTypeResolver {

    @Override
    public FeedType getByIdent(String ident) {
        return DetailFeed.getByIdent(ident);
    }
}

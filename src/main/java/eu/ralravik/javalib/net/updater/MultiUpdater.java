package eu.ralravik.javalib.net.updater;

import java.util.Collection;

/**
 * An updater made of one child per feed type.
 */
public interface MultiUpdater<T> extends Updater<T> {

    /**
     * Makes children for feed types not yet present (and drops the ones no longer listed, when
     * instances are retained).
     */
    void rebuild(Collection<FeedType> feedTypes);

    /**
     * Reloads the children of the given feed types.
     */
    void refresh(Collection<FeedType> feedTypes);
}

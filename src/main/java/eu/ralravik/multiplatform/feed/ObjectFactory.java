package eu.ralravik.multiplatform.feed;

import kotlin.sequences.Sequence;

/**
 * Factory for object creation.
 */
public interface ObjectFactory<T> {

    /**
     * Creates a single object from the stream of feed elements.
     */
    public T create(Sequence<? extends FeedElement> feedElementStream);

    /**
     * Looks up which factory to use for the given key.
     */
    public interface Provider<KEY, T> {
        public ObjectFactory<T> get(KEY key);
    }
}

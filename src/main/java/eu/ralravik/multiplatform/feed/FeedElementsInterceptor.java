/*
 * Maps one sequence of feed elements to another sequence of feed elements.
 */
package eu.ralravik.multiplatform.feed;

import kotlin.sequences.Sequence;

public interface FeedElementsInterceptor {
    public Sequence<FeedElement> intercept(Sequence<? extends FeedElement> stream);
}

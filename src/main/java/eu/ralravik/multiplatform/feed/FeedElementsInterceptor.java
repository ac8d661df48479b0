package eu.ralravik.multiplatform.feed;

import bm.h_2;

public interface FeedElementsInterceptor {
    /**
     * Accepts a stream of any FeedElement subtype and returns one typed as FeedElement.
     */
    public h_2<FeedElement> intercept(h_2<? extends FeedElement> stream);
}

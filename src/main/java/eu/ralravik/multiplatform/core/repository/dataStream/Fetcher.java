/*
 * Loads one output for a key in a suspend call and shares two HTTP status codes, 404 and 451, as
 * constants.
 */
package eu.ralravik.multiplatform.core.repository.dataStream;

import kotlin.coroutines.Continuation;

public interface Fetcher<Key, Output> {
    public static final Companion COMPANION = Companion.INSTANCE;
    public static final int HTTP_CODE_NOT_FOUND = 404;
    public static final int HTTP_GEO_BLOCKED = 451;

    Object fetch(Key key, Continuation<? super Output> continuation);

    /**
     * The companion repeats both values so they can be reached through COMPANION as well as on the
     * interface.
     */
    public final class Companion {
        public static final int HTTP_CODE_NOT_FOUND = 404;
        public static final int HTTP_GEO_BLOCKED = 451;
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}

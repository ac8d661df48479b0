/*
 * Contract for sending HTTP requests that complete with a Response, either by a UrlType plus a
 * path or by a full URL string. Header names and the JSON content type are shared as constants,
 * repeated on the Companion singleton.
 */
package eu.ralravik.multiplatformnetwork;

import java.util.Map;

import kotlin.coroutines.Continuation;

public interface RequestExecutor {
    public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
    public static final String HEADER_KEY_F_SIGN = "X-Fsign";
    public static final String HEADER_KEY_GEOIP = "X-GeoIP";
    public static final String HEADER_KEY_PACKAGE = "X-Package";
    public static final String HEADER_KEY_PLATFORM = "X-Platform";
    /**
     * Unlike the other keys this one is lower case; HTTP treats header names case-insensitively,
     * but lookups in a plain Map of headers do not.
     */
    public static final String HEADER_KEY_SIGNATURE = "x-signature";
    public static final String HEADER_KEY_VERSION = "X-Version";
    public static final String HEADER_VAL_CONTENT_TYPE_JSON = "application/json";
    public static final Companion COMPANION = Companion.$$INSTANCE;

    Object execute(UrlType urlType, String path, Map<String, String> headers, String body, Continuation<? super Response> continuation);

    /**
     * Here the caller states through bodyAllowed whether a body may go with the request, instead
     * of picking a UrlType.
     */
    Object execute(String url, boolean bodyAllowed, Map<String, String> headers, String body, Continuation<? super Response> continuation);

    /**
     * Keep these values equal to the interface constants above, since callers may read either set.
     */
    public static final class Companion {
        public static final String HEADER_KEY_CONTENT_TYPE = "Content-Type";
        public static final String HEADER_KEY_F_SIGN = "X-Fsign";
        public static final String HEADER_KEY_GEOIP = "X-GeoIP";
        public static final String HEADER_KEY_PACKAGE = "X-Package";
        public static final String HEADER_KEY_PLATFORM = "X-Platform";
        public static final String HEADER_KEY_SIGNATURE = "x-signature";
        public static final String HEADER_KEY_VERSION = "X-Version";
        public static final String HEADER_VAL_CONTENT_TYPE_JSON = "application/json";
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}

/*
 * Fields are final and are set only through the nested Builder, which copies the header, custom
 * data and post data maps. Equality and hashing use only url, ident and hashExtra. Requests that
 * differ just in headers, post data, sign check or priority therefore count as the same, for
 * example as members of a set of failed requests.
 */
package eu.ralravik.javalib.net;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * One feed request. The ident names the feed the response belongs to (updaters route responses by
 * it); it defaults to the url. Requests are repeated on failure and put their updater into network
 * error unless another priority level is set.
 */
public class Request {

    /**
     * Values for priorityLevel; a new Builder starts with PRIORITY_LEVEL_REPEAT_ON_FAIL.
     */
    public static final String PRIORITY_LEVEL_REPEAT_ON_FAIL = "PRIORITY_LEVEL_REPEAT_ON_FAIL";
    public static final String PRIORITY_LEVEL_NO_REPEAT = "PRIORITY_LEVEL_NO_REPEAT";

    private final String url;
    private final String ident;
    private final Map<String, String> headers;
    private final boolean skipSignCheck;
    private final String priorityLevel;
    private final Map<String, Serializable> customData;
    /**
     * Form fields; a request with post data is sent as a form post.
     */
    public final Map<String, String> postData;
    /**
     * Tells apart requests for the same url made with different custom data.
     */
    public final int hashExtra;

    private Request(Builder builder) {
        this.url = builder.url;
        // When no ident is set, the ident is the url, so routing by ident then works on the url.
        this.ident = builder.ident != null ? builder.ident : builder.url;
        this.headers = builder.headers;
        this.skipSignCheck = builder.skipSignCheck;
        this.priorityLevel = builder.priorityLevel;
        this.customData = builder.customData;
        this.postData = builder.postData;
        // A null map and an empty one both give 0, since an empty map's hash code is 0. Equal maps
        // always give the same value, but different maps may give it too.
        this.hashExtra = builder.customData == null ? 0 : builder.customData.hashCode();
    }

    public String url() {
        return url;
    }

    public String ident() {
        return ident;
    }

    /**
     * Extra request headers, or null.
     */
    public Map<String, String> headers() {
        return headers;
    }

    public boolean skipSignCheck() {
        return skipSignCheck;
    }

    public String priorityLevel() {
        return priorityLevel;
    }

    public Map<String, Serializable> getCustomData() {
        // Null custom data reads as an empty, unmodifiable map, so callers need no null check.
        return customData == null ? Collections.<String, Serializable>emptyMap() : customData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Request)) return false;
        Request other = (Request) o;
        // url and ident must be non-null here. Custom data is compared only through hashExtra, not
        // entry by entry.
        return url.equals(other.url) && ident.equals(other.ident) && hashExtra == other.hashExtra;
    }

    @Override
    public int hashCode() {
        // Example: with hashExtra 0 this is 31 * (31 * url hash + ident hash), and int overflow
        // wraps.
        return 31 * (31 * url.hashCode() + ident.hashCode()) + hashExtra;
    }

    @Override
    public String toString() {
        return "Request{" + ident + ", " + url + '}';
    }

    public static class Builder {
        private final String url;
        private String ident;
        private Map<String, String> headers;
        private boolean skipSignCheck;
        private String priorityLevel = PRIORITY_LEVEL_REPEAT_ON_FAIL;
        private Map<String, Serializable> customData;
        private Map<String, String> postData;

        public Builder(String url) {
            this.url = url;
        }

        public Builder setIdent(String ident) {
            this.ident = ident;
            return this;
        }

        /**
         * Replaces all headers set before.
         */
        public Builder setHeaders(Map<String, String> headers) {
            // A copy is kept, so later changes to the caller's map do not reach the request; null
            // removes the headers.
            this.headers = headers == null ? null : new HashMap<>(headers);
            return this;
        }

        public Builder setSkipSignCheck(boolean skipSignCheck) {
            this.skipSignCheck = skipSignCheck;
            return this;
        }

        public Builder setPriorityLevel(String priorityLevel) {
            this.priorityLevel = priorityLevel;
            return this;
        }

        public Builder setCustomData(Map<String, Serializable> customData) {
            // Copied like the headers; hashExtra is taken from this copy when build runs.
            this.customData = customData == null ? null : new HashMap<>(customData);
            return this;
        }

        public Builder setPostData(Map<String, String> postData) {
            this.postData = postData == null ? null : new HashMap<>(postData);
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}

package eu.ralravik.network.request;

import okhttp3.Response;

/**
 * Hands out URLs one at a time; hasNextUrl tells whether nextUrl has another.
 */
public interface UrlProvider {
    /**
     * <code>true</code> if there is a url.
     */
    boolean hasNextUrl();

    /**
     * Next usable url.
     */
    String nextUrl();

    /**
     * Response processed and ready to use
     */
    void onResponseProcessed(Response response);

    /**
     * Response thrown error, do not use it.
     */
    void onResponseException(Response response, Exception e);

    void onRequestStashed();
}

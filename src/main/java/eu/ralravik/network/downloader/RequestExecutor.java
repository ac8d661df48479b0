package eu.ralravik.network.downloader;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * class responsible to get response from http request
 */
public interface RequestExecutor {
    /**
     * Execute request and return response.
     * No matter what is returned. In case of error see exception it will throw.
     *
     * @throws IOException when there is some problem with getting input stream
     */
    Response execute(Request request) throws IOException;

    /**
     * Recreate the HTTP client
     */
    void recreateClient();
}

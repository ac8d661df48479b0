package eu.ralravik.multiplatformnetwork;

import java.util.Map;

/**
 * Result of an HTTP request: status code, headers, and the body as BufferedSourceWrapper or
 * Reader.
 */
public interface Response {
    BufferedSourceWrapper getBufferedSource();

    Map<String, String> getHeaders();

    Reader getReader();

    int getStatusCode();
}

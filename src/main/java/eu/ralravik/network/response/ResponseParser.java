package eu.ralravik.network.response;

import java.io.IOException;

import eu.ralravik.multiplatform.network.InvalidStatusCodeException;

import okhttp3.Response;

/**
 * Response parser interface.
 *
 * @param <T> type of parsed response
 */
public interface ResponseParser<T> {
    /**
     * Each call parses one Response; callers handle all three declared exceptions.
     */
    T parse(final Response response) throws InvalidStatusCodeException, ResponseParserException, IOException;
}

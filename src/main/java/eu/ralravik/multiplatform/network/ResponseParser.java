/*
 * Converts a network Response into a value of type T.
 */
package eu.ralravik.multiplatform.network;

import eu.ralravik.multiplatformnetwork.Response;

public interface ResponseParser<T> {
    T parse(Response response);
}

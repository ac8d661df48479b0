package eu.ralravik.network.downloader;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Joins responses to one accumulated response
 */
public interface ResponseJoiner<T> {
    /**
     * The joined T goes to c; the Object result is not T.
     */
    Object join(List<? extends T> response, Continuation<? super T> c);
}

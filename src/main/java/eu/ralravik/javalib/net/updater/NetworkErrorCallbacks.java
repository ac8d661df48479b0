package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

/**
 * Receives the network state of requests.
 */
public interface NetworkErrorCallbacks {

    void notifyNetworkError(Request request, boolean foreground);

    void notifyNetworkOk(Request request);
}

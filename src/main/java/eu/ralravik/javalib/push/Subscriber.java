/*
 * Declares the requests sent to the push server for a token. They cover channel subscribe and
 * unsubscribe, whole-token subscribe and removal, disabled-channel lists, settings, and token
 * invalidation. Each request reports its outcome through the Listener passed with it.
 */
package eu.ralravik.javalib.push;

import java.util.Set;

/**
 * Sends subscription requests for a push token to the push server.
 */
public interface Subscriber {

    /**
     * Gets the outcome of one request. Each method's listener is handed on, together with the
     * built request, to UrlLoader.load.
     */
    interface Listener {
        void onFailed();

        void onSuccess();
    }

    void subscribe(String usrToken, Set<Channel> channels, Listener listener);

    void unSubscribe(String usrToken, Set<Channel> channels, Listener listener);

    void subscribeAll(String usrToken, Set<Channel> channels, Set<String> disabledEvents, Listener listener);

    void unSubscribeAll(String usrToken, Listener listener);

    void subscribeToken(String usrToken, Listener listener);

    void unSubscribeToken(String usrToken, Listener listener);

    void subscribeDisable(String usrToken, Set<String> channels, Listener listener);

    void unSubscribeDisable(String usrToken, Set<String> channels, Listener listener);

    void subscribeSettings(String usrToken, Listener listener);

    void invalidateToken(String usrToken, Listener listener);
}

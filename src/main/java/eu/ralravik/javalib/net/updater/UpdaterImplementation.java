package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Response;

/**
 * The work of one updater, called by the shared state machine (BasicUpdaterFactory) at each
 * state change.
 */
public interface UpdaterImplementation<T> {

    void beforeStartImpl();

    void startImpl();

    void refreshImpl();

    void pauseImpl();

    void resumeImpl();

    /**
     * Called on resume while the updater is in network error, before resumeImpl.
     */
    void resumeInNetworkError();

    void beforeStopImpl();

    void stopImpl();

    void onFeedReady(Response response);

    void onFeedFail(Response response);

    /**
     * The current data, or null while there is none.
     */
    T getData();

    void logImpl(String message);
}

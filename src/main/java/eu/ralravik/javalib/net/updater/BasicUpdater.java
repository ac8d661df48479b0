package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

/**
 * An updater that can have child updaters: children follow its state, and their network errors
 * count as its own.
 */
public interface BasicUpdater<T> extends Updater<T> {

    void addChild(BasicUpdater child);

    void removeChild(BasicUpdater child);

    /**
     * Brings child to this updater's state.
     */
    void applyStateToChild(Updater child);

    BasicUpdater getParentUpdater();

    void setParentUpdater(BasicUpdater parentUpdater);

    void notifyNetworkError(Request request, boolean foreground);

    void notifyNetworkOk(Request request);

    void forceSetIsInNetworkError(boolean isInNetworkError);

    /**
     * Some request failed and has not succeeded since.
     */
    boolean hasFailedFeeds();

    /**
     * Each run method tells whether the callbacks were called.
     */
    boolean runOnFinishedCallbacks(T data);

    boolean runOnNetworkErrorCallbacks(boolean foreground);

    boolean runOnRefreshCallbacks();

    boolean runOnRestartCallbacks();

    UpdaterImplementation<T> updaterImplementation();
}

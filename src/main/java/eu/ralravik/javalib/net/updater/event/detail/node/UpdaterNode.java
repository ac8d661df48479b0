package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.lifecycle.Lifecycle;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleListener;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

/**
 * Base node class providing lifecycle handling and control of the subgraph lifecycle.
 * Each {@link LifecycleAction} is handled via {@link #onStateChanged(eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction, eu.ralravik.javalib.net.updater.event.detail.UpdaterState)}
 * and the given {@link OnStartUpdater} controls updates.
 *
 * Generic type T is the type of the parsed data used by {@link eu.ralravik.javalib.net.updater.Callbacks}
 */
public class UpdaterNode<T> implements LifecycleNode, LifecycleListener {

    /**
     * Results and errors from the updater come back through these callbacks. They act on
     * currentState, which is the state from the most recent onStateChanged, not a copy taken when
     * the load started.
     */
    private final Callbacks<T> callbacks = new Callbacks<T>() {
        @Override
        public void onLoadFinished(T loadedData) {
            // The load result is handled first and ON_START goes to child nodes only after that,
            // so children start once this node's data is loaded.
            onLoadFinished.onLoadFinished(loadedData, currentState);
            lifecycle.runStateChanged(LifecycleAction.ON_START, currentState);
        }

        @Override
        public void onNetworkError(boolean wasForeground) {
            // The foreground flag is stored before ON_NETWORK_ERROR is sent, so child listeners
            // can read it from the state.
            currentState.setErrorWasInForeground(wasForeground);
            lifecycle.runStateChanged(LifecycleAction.ON_NETWORK_ERROR, currentState);
        }

        @Override
        public void onRestart() {
            // nothing to do
        }

        @Override
        public void onRefresh() {
            // nothing to do
        }
    };
    /**
     * Interface that is notified after feeds are loaded.
     */
    public interface OnLoadFinished<T> {
        /**
         * Is called after feeds are successfully loaded.
         */
        void onLoadFinished(T loadedData, UpdaterState state);
    }
    /**
     * Called in response {@link LifecycleAction#ON_START} action.
     */
    public interface OnStartUpdater<T> {
        /**
         * Starts the updates.
         * @param callbacks to be invoked after network response ready
         * @param state current state
         */
        void onStartUpdater(Callbacks<T> callbacks, UpdaterState state);
    }
    
    private final Updater<T> updater;
    private final OnLoadFinished<T> onLoadFinished;
    private final OnStartUpdater<T> onStartUpdater;
    
    /**
     * Child nodes bind to this lifecycle; it is separate from the parent lifecycle this node
     * listens to.
     */
    private final LifecycleImpl lifecycle = new LifecycleImpl();
    /**
     * Stays null until the first onStateChanged call.
     */
    private UpdaterState currentState;

    public UpdaterNode(Updater<T> updater, OnLoadFinished<T> onLoadFinished, OnStartUpdater<T> onStartUpdater) {
        this.updater = updater;
        this.onLoadFinished = onLoadFinished;
        this.onStartUpdater = onStartUpdater;
    }

    /**
     * ON_START only starts this node's updates; it is passed to children later, from
     * onLoadFinished. ON_PAUSE and ON_STOP mark feed signs as not up to date and reach children
     * only if the updater really changed state. Other actions are ignored.
     */
    @Override
    public void onStateChanged(LifecycleAction action, UpdaterState state) {
        currentState = state;
        boolean moved;
        switch (action) {
            case ON_START:
                onStartUpdater.onStartUpdater(callbacks, state);
                break;
            case ON_PAUSE:
                currentState.setSignsUpToDate(false);
                moved = updater.moveToPaused();
                // A false result from the updater means no move happened, so children are not told
                // again.
                if (moved) {
                    lifecycle.runStateChanged(LifecycleAction.ON_PAUSE, state);
                }
                break;
            case ON_STOP:
                currentState.setSignsUpToDate(false);
                moved = updater.moveToStopped();
                if (moved) {
                    lifecycle.runStateChanged(LifecycleAction.ON_STOP, state);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Registers this node on the parent lifecycle; the filter decides which actions reach
     * onStateChanged.
     */
    @Override
    public void bindToLifecycle(Lifecycle lifecycle, ActionFilter actionFilter) {
        lifecycle.addListener(this, actionFilter);
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

}

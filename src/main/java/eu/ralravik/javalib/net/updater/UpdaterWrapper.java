/*
 * Adapts an Updatable to the Updater interface and keeps its own NEW, STARTED, PAUSED or STOPPED
 * state. Each moveTo method checks the current state, calls the matching Updatable method, records
 * the new state and returns false when the move does not apply; the plain lifecycle methods just
 * call them. Results come back through the internal callbacks object, which records the network
 * error status and forwards to the single callback set by addCallbacks.
 */
package eu.ralravik.javalib.net.updater;

public class UpdaterWrapper<T> implements Updater<T> {

    @Override
    public void addCallbacks(Callbacks<T> callbacks) {
        // Only one outside callback is held; a second call replaces the first.
        wrappedCallbacks = callbacks;
        updatable.setOnChangeListener(this.callbacks);
    }

    public void forceLoad() {
        // Starts regardless of the current state, for example from STOPPED, which moveToStarted
        // would refuse.
        updatable.start();
        state = State.STARTED;
    }

    @Override
    public boolean isInNetworkError() {
        return isInNetworkError;
    }

    @Override
    public boolean isNew() {
        return State.NEW == state;
    }

    @Override
    public boolean isPaused() {
        return State.PAUSED == state;
    }

    @Override
    public boolean isStarted() {
        return State.STARTED == state;
    }

    @Override
    public boolean isStopped() {
        return State.STOPPED == state;
    }

    @Override
    public boolean isUpToDate() {
        // Paused, new or stopped wrappers always report not up to date.
        return State.STARTED == state && updatable.isUpToDate();
    }

    @Override
    public boolean moveToPaused() {
        if (isStarted()) {
            updatable.pause();
            state = State.PAUSED;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToResumed() {
        if (isPaused()) {
            updatable.start();
            state = State.STARTED;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToStarted() {
        if (isNew()) {
            updatable.start();
            state = State.STARTED;
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToStopped() {
        // Succeeds from any state but STOPPED, including NEW, and returns false when already
        // stopped.
        if (!isStopped()) {
            updatable.stop();
            state = State.STOPPED;
            return true;
        }
        return false;
    }

    @Override
    public void pause() {
        moveToPaused();
    }

    @Override
    public void refresh() {
        // Has an effect only in NEW; a started wrapper is not reloaded.
        moveToStarted();
    }

    @Override
    public void removeCallbacks(Callbacks<T> callbacks) {
        // The argument is not compared; whatever callback was held is dropped.
        wrappedCallbacks = null;
        updatable.setOnChangeListener(null);
    }

    @Override
    public void resume() {
        moveToResumed();
    }

    @Override
    public void setListener(Callbacks<T> listener) {
        // The listener goes straight to the Updatable in place of the internal callbacks, so the
        // network error fields are not updated until addCallbacks is called again.
        updatable.setOnChangeListener(listener);
    }

    @Override
    public void start() {
        moveToStarted();
    }

    @Override
    public void stop() {
        moveToStopped();
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return networkErrorWasInForeground;
    }

    public UpdaterWrapper(Updatable<T> updatable) {
        this.updatable = updatable;
    }

    private State state = State.NEW;

    private final Updatable<T> updatable;

    private boolean isInNetworkError = false;
    private boolean networkErrorWasInForeground;
    private Callbacks<T> wrappedCallbacks;
    private Callbacks<T> callbacks = new Callbacks<T>() {

        @Override
        public void onLoadFinished(T data) {
            // A successful load clears the error flag; networkErrorWasInForeground keeps its last
            // value.
            isInNetworkError = false;
            if (wrappedCallbacks != null) {
                wrappedCallbacks.onLoadFinished(data);
            }
        }

        @Override
        public void onNetworkError(boolean foreground) {
            isInNetworkError = true;
            networkErrorWasInForeground = foreground;
            if (wrappedCallbacks != null) {
                wrappedCallbacks.onNetworkError(foreground);
            }
        }

        @Override
        public void onRefresh() {
            if (wrappedCallbacks != null) {
                wrappedCallbacks.onRefresh();
            }
        }

        @Override
        public void onRestart() {
            if (wrappedCallbacks != null) {
                wrappedCallbacks.onRestart();
            }
        }

    };

}

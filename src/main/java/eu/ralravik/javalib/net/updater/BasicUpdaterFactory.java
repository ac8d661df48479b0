/*
 * Wraps an UpdaterImplementation in a state machine over NEW, STARTED, PAUSED and STOPPED. Each
 * transition checks the current state, updates it, calls the implementation's hooks and then
 * pushes the new state to the children, so an updater tree follows its root. Network errors travel
 * upward: a failed request is recorded here and passed to the parent, and the error clears once
 * each recorded request is reported ok. Callbacks hear of data, errors, refreshes and restarts
 * only in the states that allow it.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Makes the shared updater state machine around an UpdaterImplementation.
 */
public final class BasicUpdaterFactory {

    private BasicUpdaterFactory() {
    }

    /**
     * Each call returns a new, independent updater in state NEW around the given implementation.
     */
    public static <T> BasicUpdater<T> make(UpdaterImplementation<T> updaterImplementation) {
        return new BasicUpdaterImpl<>(updaterImplementation);
    }

    /**
     * The state machine. Children follow this updater's state changes. A failed request puts the
     * updater (and its parent) into network error until every failed request has succeeded again.
     */
    private static final class BasicUpdaterImpl<T> implements BasicUpdater<T> {

        private final UpdaterImplementation<T> implementation;
        /**
         * Copy-on-write: a callback may add or remove callbacks while a run loop iterates, and the
         * loop keeps its snapshot. Adding an equal callback again keeps one entry.
         */
        private final CopyOnWriteArraySet<Callbacks<T>> callbacks = new CopyOnWriteArraySet<>();
        /**
         * State changes and refresh iterate over a HashSet copy. The copy lets a child be removed
         * mid-loop without a ConcurrentModificationException, but it does not keep insertion
         * order.
         */
        private final Set<BasicUpdater> children = new LinkedHashSet<>();
        /**
         * Matched by Request.equals (url, ident, hashExtra), so an ok report for an equal request
         * clears the failure.
         */
        private final Set<Request> failedRequests = new HashSet<>();
        private BasicUpdater parentUpdater;
        private State state = State.NEW;
        private boolean isInNetworkError;
        /**
         * Foreground flag of the latest error, replayed to callbacks added later; clearing the
         * error does not reset it.
         */
        private boolean networkErrorWasInForeground;

        BasicUpdaterImpl(UpdaterImplementation<T> implementation) {
            this.implementation = implementation;
        }

        /**
         * A callback added to an up-to-date updater gets the current data at once; one added while
         * in network error gets the error.
         */
        @Override
        public void addCallbacks(Callbacks<T> callbacks) {
            if (callbacks == null) {
                return;
            }
            this.callbacks.add(callbacks);
            // Since isUpToDate requires no network error, at most one replay happens. In NEW or
            // PAUSED without an error, or when started with no data, nothing is replayed.
            if (isUpToDate()) {
                callbacks.onLoadFinished(implementation.getData());
            } else if (isInNetworkError && !isStopped()) {
                callbacks.onNetworkError(networkErrorWasInForeground);
            }
        }

        @Override
        public void removeCallbacks(Callbacks<T> callbacks) {
            this.callbacks.remove(callbacks);
        }

        @Override
        public void setListener(Callbacks<T> callbacks) {
            // Replaces every callback with this one; null just clears them all, because
            // addCallbacks ignores null.
            this.callbacks.clear();
            addCallbacks(callbacks);
        }

        @Override
        public void start() {
            // The transition results are dropped, so start, stop, pause and resume do nothing when
            // called in the wrong state.
            moveToStarted();
        }

        @Override
        public void stop() {
            moveToStopped();
        }

        @Override
        public void pause() {
            moveToPaused();
        }

        @Override
        public void resume() {
            moveToResumed();
        }

        /**
         * Reloads while started: listeners hear onRefresh first, then the implementation and the
         * children reload.
         */
        @Override
        public void refresh() {
            if (!isStarted()) {
                implementation.logImpl("refresh ignored in state " + state);
                return;
            }
            runOnRefreshCallbacks();
            implementation.refreshImpl();
            // Children refresh after the parent's listeners and implementation. Each child checks
            // its own state, so a child that is not started skips the refresh.
            for (BasicUpdater child : new HashSet<>(children)) {
                child.refresh();
            }
        }

        @Override
        public boolean moveToStarted() {
            // Only from NEW: a stopped updater cannot start again, and a paused one must be
            // resumed instead.
            if (state != State.NEW) {
                return false;
            }
            // beforeStartImpl sees state NEW and startImpl sees STARTED; children move only after
            // both hooks have run.
            implementation.beforeStartImpl();
            state = State.STARTED;
            implementation.startImpl();
            applyStateToChildren();
            return true;
        }

        @Override
        public boolean moveToPaused() {
            if (state != State.STARTED) {
                return false;
            }
            state = State.PAUSED;
            implementation.pauseImpl();
            applyStateToChildren();
            return true;
        }

        @Override
        public boolean moveToResumed() {
            if (state != State.PAUSED) {
                return false;
            }
            state = State.STARTED;
            // resumeInNetworkError runs before resumeImpl, with the state already STARTED, and
            // only while an error is recorded.
            if (isInNetworkError) {
                implementation.resumeInNetworkError();
            }
            implementation.resumeImpl();
            applyStateToChildren();
            return true;
        }

        @Override
        public boolean moveToStopped() {
            // Allowed from every other state, NEW included. A second stop returns false and calls
            // no hook.
            if (state == State.STOPPED) {
                return false;
            }
            implementation.beforeStopImpl();
            state = State.STOPPED;
            implementation.stopImpl();
            applyStateToChildren();
            return true;
        }

        private void applyStateToChildren() {
            for (BasicUpdater child : new HashSet<>(children)) {
                applyStateToChild(child);
            }
        }

        @Override
        public void applyStateToChild(Updater child) {
            switch (state) {
                case STARTED:
                    // A child that is not NEW is resumed instead. Under this class's rules only a
                    // paused child resumes, so a stopped child stays stopped. In state NEW nothing
                    // is pushed.
                    if (!child.moveToStarted()) {
                        child.moveToResumed();
                    }
                    break;
                case PAUSED:
                    child.moveToPaused();
                    break;
                case STOPPED:
                    child.moveToStopped();
                    break;
                default:
                    break;
            }
        }

        @Override
        public boolean isNew() {
            return state == State.NEW;
        }

        @Override
        public boolean isStarted() {
            return state == State.STARTED;
        }

        @Override
        public boolean isPaused() {
            return state == State.PAUSED;
        }

        @Override
        public boolean isStopped() {
            return state == State.STOPPED;
        }

        @Override
        public boolean isUpToDate() {
            // Needs STARTED, no error and non-null data from the implementation, so a paused
            // updater that has data is not up to date.
            return isStarted() && !isInNetworkError && implementation.getData() != null;
        }

        @Override
        public boolean isInNetworkError() {
            return isInNetworkError;
        }

        @Override
        public boolean wasNetworkErrorInForeground() {
            return networkErrorWasInForeground;
        }

        @Override
        public void addChild(BasicUpdater child) {
            // The child keeps its own state until applyStateToChild or this updater's next
            // transition reaches it.
            children.add(child);
            child.setParentUpdater(this);
        }

        @Override
        public void removeChild(BasicUpdater child) {
            // The parent link is cleared only if the child was in the set.
            if (children.remove(child)) {
                child.setParentUpdater(null);
            }
        }

        @Override
        public BasicUpdater getParentUpdater() {
            return parentUpdater;
        }

        @Override
        public void setParentUpdater(BasicUpdater parentUpdater) {
            this.parentUpdater = parentUpdater;
        }

        /**
         * The parent hears of the error before this updater's listeners do, so a listener that
         * checks the parent already sees it in error.
         */
        @Override
        public void notifyNetworkError(Request request, boolean foreground) {
            // Recorded before the flags are set, so hasFailedFeeds is already true when the parent
            // and the callbacks hear of it.
            failedRequests.add(request);
            isInNetworkError = true;
            networkErrorWasInForeground = foreground;
            if (parentUpdater != null) {
                parentUpdater.notifyNetworkError(request, foreground);
            }
            // Callbacks are told even while NEW or PAUSED; only STOPPED silences them.
            runOnNetworkErrorCallbacks(foreground);
        }

        @Override
        public void notifyNetworkOk(Request request) {
            // Example: A and B failed. An ok for A leaves B, so the error stays; an ok for B
            // empties the set and clears the error. No callback runs when the error clears.
            failedRequests.remove(request);
            if (failedRequests.isEmpty()) {
                isInNetworkError = false;
            }
            // The parent is told even while this updater still has failures, so a parent that
            // recorded the same request can drop it.
            if (parentUpdater != null) {
                parentUpdater.notifyNetworkOk(request);
            }
        }

        @Override
        public void forceSetIsInNetworkError(boolean isInNetworkError) {
            // Setting true records no request, so the next notifyNetworkOk for any request finds
            // the set empty and clears the error. Setting false forgets all failures.
            this.isInNetworkError = isInNetworkError;
            if (!isInNetworkError) {
                failedRequests.clear();
            }
        }

        @Override
        public boolean hasFailedFeeds() {
            return !failedRequests.isEmpty();
        }

        /**
         * Data reaches the listeners only while started.
         */
        @Override
        public boolean runOnFinishedCallbacks(T data) {
            if (!isStarted()) {
                implementation.logImpl("data dropped in state " + state);
                return false;
            }
            // Data is passed on as given and not stored here; isUpToDate reads
            // implementation.getData() instead.
            for (Callbacks<T> callback : callbacks) {
                callback.onLoadFinished(data);
            }
            return true;
        }

        @Override
        public boolean runOnNetworkErrorCallbacks(boolean foreground) {
            // Runs in any state but STOPPED, as runOnRestartCallbacks does.
            if (isStopped()) {
                return false;
            }
            for (Callbacks<T> callback : callbacks) {
                callback.onNetworkError(foreground);
            }
            return true;
        }

        @Override
        public boolean runOnRefreshCallbacks() {
            // Only while started, like refresh() itself.
            if (!isStarted()) {
                return false;
            }
            for (Callbacks<T> callback : callbacks) {
                callback.onRefresh();
            }
            return true;
        }

        @Override
        public boolean runOnRestartCallbacks() {
            if (isStopped()) {
                return false;
            }
            for (Callbacks<T> callback : callbacks) {
                callback.onRestart();
            }
            return true;
        }

        @Override
        public UpdaterImplementation<T> updaterImplementation() {
            return implementation;
        }

        @Override
        public String toString() {
            return "BasicUpdater{" + state + (isInNetworkError ? ", network error" : "") + '}';
        }
    }
}

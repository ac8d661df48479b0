/*
 * Wraps a BasicUpdater with a PeriodicScheduler that refreshes it on a timer. The scheduled task
 * refreshes only while the delegate is started and not in network error. The moveTo methods
 * forward to the delegate and start or stop the scheduler only when the delegate accepted the
 * transition. On resume, if a run is due, an immediate refresh is issued and
 * waitingForNextUpdateAfterResume stays set until the next finished load, which is then passed to
 * the delegate's runOnFinishedCallbacks. Other methods pass straight through.
 */
package eu.ralravik.javalib.net.updater;

import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.utils.time.PeriodicScheduler;

public final class PeriodicUpdaterImpl<T> implements BasicUpdater<T> {

    private final PeriodicScheduler scheduler;
    private final BasicUpdater<T> basicUpdater;
    /**
     * Set when a resume triggers an immediate refresh; while set, isUpToDate reports false.
     */
    private boolean waitingForNextUpdateAfterResume;
    private Callbacks<T> childUpdaterCallback = new Callbacks<T>() {
        @Override
        public void onLoadFinished(T data) {
            // Only the first load after such a resume is passed on; later loads are ignored by
            // this callback.
            if (waitingForNextUpdateAfterResume) {
                waitingForNextUpdateAfterResume = false;
                runOnFinishedCallbacks(data);
            }
        }

        @Override
        public void onNetworkError(boolean foreground) {
            // do nothing
        }

        @Override
        public void onRefresh() {
            // do nothing
        }

        @Override
        public void onRestart() {
            // do nothing
        }

    };

    public PeriodicUpdaterImpl(final BasicUpdater<T> basicUpdater, PeriodicScheduler scheduler) {
        this.scheduler = scheduler;
        this.basicUpdater = basicUpdater;
        scheduler.setRunnable(new Runnable() {
            @Override
            public void run() {
                // The check runs on each tick, so a paused, stopped or failing delegate is skipped
                // without stopping the scheduler.
                if (basicUpdater.isStarted() && !basicUpdater.isInNetworkError()) {
                    basicUpdater.refresh();
                }
            }
        });
    }

    @Override
    public boolean moveToPaused() {
        if (basicUpdater.moveToPaused()) {
            scheduler.stop();
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToResumed() {
        if (basicUpdater.moveToResumed()) {
            // Refreshes at once only if the scheduler reports a run is overdue; otherwise the next
            // tick handles it.
            if (scheduler.needRunNow()) {
                waitingForNextUpdateAfterResume = true;
                basicUpdater.refresh();
            }
            scheduler.start();
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToStarted() {
        if (basicUpdater.moveToStarted()) {
            // The internal callback is registered only on a successful transition, so a failed
            // move leaves no callback behind.
            basicUpdater.addCallbacks(childUpdaterCallback);
            scheduler.start();
            return true;
        }
        return false;
    }

    @Override
    public boolean moveToStopped() {
        if (basicUpdater.moveToStopped()) {
            scheduler.stop();
            return true;
        }
        return false;
    }

    @Override
    public void pause() {
        basicUpdater.pause();
        scheduler.stop();
    }

    @Override
    public void resume() {
        basicUpdater.resume();
        // Unlike moveToResumed, this refreshes every time and does not set the waiting flag.
        basicUpdater.refresh();
        scheduler.start();
    }

    @Override
    public void start() {
        // Registered before starting the delegate, so the callback is in place before start is
        // called.
        basicUpdater.addCallbacks(childUpdaterCallback);
        basicUpdater.start();
        scheduler.start();
    }

    @Override
    public void stop() {
        basicUpdater.stop();
        scheduler.stop();
    }

    @Override
    public void addCallbacks(Callbacks<T> callback) {
        basicUpdater.addCallbacks(callback);
    }

    @Override
    public void addChild(BasicUpdater child) {
        basicUpdater.addChild(child);
    }

    @Override
    public void applyStateToChild(Updater child) {
        basicUpdater.applyStateToChild(child);
    }

    @Override
    public void forceSetIsInNetworkError(boolean isInNetworkError) {
        basicUpdater.forceSetIsInNetworkError(isInNetworkError);
    }

    @Override
    public BasicUpdater getParentUpdater() {
        return basicUpdater.getParentUpdater();
    }

    @Override
    public boolean hasFailedFeeds() {
        return basicUpdater.hasFailedFeeds();
    }

    @Override
    public boolean isInNetworkError() {
        return basicUpdater.isInNetworkError();
    }

    @Override
    public boolean isNew() {
        return basicUpdater.isNew();
    }

    @Override
    public boolean isPaused() {
        return basicUpdater.isPaused();
    }

    @Override
    public boolean isStarted() {
        return basicUpdater.isStarted();
    }

    @Override
    public boolean isStopped() {
        return basicUpdater.isStopped();
    }

    @Override
    public boolean isUpToDate() {
        // Example: right after a resume with an overdue run, the waiting flag makes this false
        // until that refresh finishes, even if the delegate reports up to date.
        return !waitingForNextUpdateAfterResume && !scheduler.needRunNow() && basicUpdater.isUpToDate();
    }

    @Override
    public void notifyNetworkError(Request request, boolean foreground) {
        basicUpdater.notifyNetworkError(request, foreground);
    }

    @Override
    public void notifyNetworkOk(Request request) {
        basicUpdater.notifyNetworkOk(request);
    }

    @Override
    public void refresh() {
        basicUpdater.refresh();
    }

    @Override
    public void removeCallbacks(Callbacks<T> callback) {
        basicUpdater.removeCallbacks(callback);
    }

    @Override
    public void removeChild(BasicUpdater child) {
        basicUpdater.removeChild(child);
    }

    @Override
    public boolean runOnFinishedCallbacks(T data) {
        return basicUpdater.runOnFinishedCallbacks(data);
    }

    @Override
    public boolean runOnNetworkErrorCallbacks(boolean foreground) {
        return basicUpdater.runOnNetworkErrorCallbacks(foreground);
    }

    @Override
    public boolean runOnRefreshCallbacks() {
        return basicUpdater.runOnRefreshCallbacks();
    }

    @Override
    public boolean runOnRestartCallbacks() {
        return basicUpdater.runOnRestartCallbacks();
    }

    @Override
    public void setListener(Callbacks<T> callbacks) {
       throw new RuntimeException("UnImplemented!");
    }

    @Override
    public void setParentUpdater(BasicUpdater parentUpdater) {
        basicUpdater.setParentUpdater(parentUpdater);
    }

    @Override
    public UpdaterImplementation<T> updaterImplementation() {
        return basicUpdater.updaterImplementation();
    }

    @Override
    public boolean wasNetworkErrorInForeground() {
        return basicUpdater.wasNetworkErrorInForeground();
    }

}

/*
 * Runs a supplied task repeatedly by posting one callback through a delayed-handler wrapper; that
 * callback runs the task and posts itself again every interval while the scheduler is started.
 * start posts the first callback and stop removes the pending one. Both update the shared
 * lastRunOrStoppedAt timestamp, which needRunNow compares against the interval. setRunnable must
 * be called before the first callback fires.
 */
package eu.ralravik.javalib.utils.time;

import eu.ralravik.javalib.dependency.DelayedHandlerWrapper;

public class PeriodicSchedulerImpl implements PeriodicScheduler {
    private boolean isStarted = false;
    private final TimeProvider timeProvider;
    private final int interval;
    private final DelayedHandlerWrapper delayedHandlerWrapper;
    private Runnable runnable;
    private long lastRunOrStoppedAt;

    public PeriodicSchedulerImpl(final DelayedHandlerWrapper delayedHandlerWrapper, final int interval, final TimeProvider timeProvider) {
        this.delayedHandlerWrapper = delayedHandlerWrapper;
        this.interval = interval;
        this.timeProvider = timeProvider;
    }

    @Override
    public boolean needRunNow() {
        long now = this.timeProvider.now();
        // The comparison is strict: with interval 1000 and a last mark of 5000, a now of 6000
        // gives 0 and returns false, while 6001 returns true.
        return (now - lastRunOrStoppedAt - this.interval) > 0;
    }

    @Override
    public void start() {
        // The timestamp is reset even on a repeat call, while the early return below keeps a
        // second callback from being posted.
        this.lastRunOrStoppedAt = this.timeProvider.now();
        if (this.isStarted) {
            return;
        }
        this.isStarted = true;
        this.runDelayedHandler();
    }

    @Override
    public void stop() {
        if (!this.isStarted) {
            return;
        }
        this.lastRunOrStoppedAt = this.timeProvider.now();
        this.isStarted = false;
        this.delayedHandlerWrapper.removeCallbacks(this.delayedPostRunnable);
    }

    private void runDelayedHandler() {
        this.delayedHandlerWrapper.postDelayed(this.delayedPostRunnable, this.interval);
    }

    // Runs the task and reschedules itself while the scheduler is started
    private final Runnable delayedPostRunnable = new Runnable() {
        @Override
        public void run() {
            // Pending copies of this callback are cleared first, so the repost below leaves just
            // one queued.
            delayedHandlerWrapper.removeCallbacks(delayedPostRunnable);
            if (isStarted) {
                if (runnable != null) {
                    lastRunOrStoppedAt = timeProvider.now();
                    runnable.run();
                    runDelayedHandler();
                } else {
                    throw new IllegalStateException("Runnable is null");
                }
            }
        }
    };

    @Override
    public void setRunnable(Runnable runnable) {
        this.runnable = runnable;
    }
}

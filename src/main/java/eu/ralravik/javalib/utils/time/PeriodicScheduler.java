package eu.ralravik.javalib.utils.time;

/**
 * Runs a runnable every interval while started.
 */
public interface PeriodicScheduler {

    void setRunnable(Runnable runnable);

    void start();

    void stop();

    /**
     * True when more than the interval has passed since the last run or stop.
     */
    boolean needRunNow();
}

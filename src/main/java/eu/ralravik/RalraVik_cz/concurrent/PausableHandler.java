package eu.ralravik.RalraVik_cz.concurrent;

/**
 * Posts runnables on a handler that can be paused: runnables added while paused wait until
 * resume.
 */
public interface PausableHandler {

    void addRunnable(Runnable runnable, long delayMillis);

    void removeRunnable(Runnable runnable);

    void resume();

    void pause();

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);
}

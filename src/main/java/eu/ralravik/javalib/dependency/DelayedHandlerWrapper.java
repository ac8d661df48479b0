package eu.ralravik.javalib.dependency;

/**
 * A queue for delayed runnables that can also take a pending runnable back.
 */
public interface DelayedHandlerWrapper {

    void postDelayed(Runnable runnable, long delayMillis);

    void removeCallbacks(Runnable runnable);
}

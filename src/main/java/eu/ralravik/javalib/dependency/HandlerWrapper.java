package eu.ralravik.javalib.dependency;

/**
 * A thread's message queue: runnables posted here run on that thread.
 */
public interface HandlerWrapper {

    void post(Runnable runnable);

    void postDelayed(Runnable runnable, long delayMillis);
}

package eu.ralravik.javalib.entryPoint;

/**
 * One piece of start-up work. Features of lower priority load first; features of equal priority
 * load together.
 */
public interface Feature {

    /**
     * Starts loading; the feature reports to the listener when it is ready or has failed.
     */
    void load(Listener listener);

    /**
     * Stops loading; the feature must not report afterwards.
     */
    void onStop();

    int getPriority();

    /**
     * A short name for the log.
     */
    String getTag();
}

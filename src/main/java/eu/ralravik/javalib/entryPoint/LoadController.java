package eu.ralravik.javalib.entryPoint;

/**
 * Loads a set of features and tells one listener when all are ready or one has failed.
 */
public interface LoadController {

    void waitFor(Listener listener, Feature... features);

    void stop();

    boolean isStopped();

    boolean isWaiting();
}

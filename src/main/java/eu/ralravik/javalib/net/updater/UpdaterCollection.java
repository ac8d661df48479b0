package eu.ralravik.javalib.net.updater;

/**
 * Several updaters driven as one.
 */
public interface UpdaterCollection {

    void start();

    void stop();

    void pause();

    void resume();

    boolean isUpToDate();
}

package eu.ralravik.javalib.net.updater;

/**
 * Something that loads data and reports it to one listener.
 */
public interface Updatable<T> {

    void start();

    void stop();

    void pause();

    boolean isUpToDate();

    void setOnChangeListener(Callbacks<T> callbacks);
}

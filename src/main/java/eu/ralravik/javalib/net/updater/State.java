package eu.ralravik.javalib.net.updater;

/**
 * Lifecycle of an updater: NEW, then STARTED and PAUSED back and forth, and STOPPED at the end.
 */
public enum State {
    NEW,
    STARTED,
    PAUSED,
    STOPPED
}

package eu.ralravik.javalib.net.updater.lifecycle;

/**
 * What a lifecycle tells its listeners: start (or data ready, from a node to its children),
 * pause, stop, or a network error somewhere above.
 */
public enum LifecycleAction {
    ON_START,
    ON_PAUSE,
    ON_STOP,
    ON_NETWORK_ERROR
}

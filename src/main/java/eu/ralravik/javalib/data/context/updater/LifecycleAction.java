/*
 * The updater state changes passed to a LifecycleListener's notify.
 */
package eu.ralravik.javalib.data.context.updater;

public enum LifecycleAction {
    UPDATER_STARTED,
    UPDATER_RESUMED,
    UPDATER_PAUSED,
    UPDATER_CLEAR
}

package eu.ralravik.javalib.data.context.updater;

/**
 * Told when the updater of a context changes state.
 */
public interface LifecycleListener {

    void notify(LifecycleAction action);
}

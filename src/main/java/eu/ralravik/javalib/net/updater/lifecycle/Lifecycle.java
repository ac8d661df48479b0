package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

public interface Lifecycle {

    /**
     * listener hears the actions filter accepts; returns this lifecycle.
     */
    Lifecycle addListener(LifecycleListener listener, ActionFilter filter);
}

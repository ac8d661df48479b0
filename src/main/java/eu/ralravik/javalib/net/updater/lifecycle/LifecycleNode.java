package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

/**
 * A node of an updater graph: it listens to a parent lifecycle and is itself the lifecycle of its
 * children.
 */
public interface LifecycleNode {

    void bindToLifecycle(Lifecycle lifecycle, ActionFilter actionFilter);

    Lifecycle getLifecycle();
}

/*
 * Receives each lifecycle action together with the shared updater state.
 */
package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;

public interface LifecycleListener {

    void onStateChanged(LifecycleAction action, UpdaterState state);
}

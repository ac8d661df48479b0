/*
 * Holds listeners with one action filter each and passes every state change to each listener whose
 * filter accepts the action, in registration order. Because the map is a LinkedHashMap, adding a
 * listener again replaces its filter but keeps its first position. addListener returns this, so
 * calls can be chained.
 */
package eu.ralravik.javalib.net.updater.lifecycle;

import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilter;

import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleImpl implements Lifecycle {

    private Map<LifecycleListener, ActionFilter> listeners = new LinkedHashMap<LifecycleListener, ActionFilter>();

    public void runStateChanged(LifecycleAction action, UpdaterState newState) {
        for (Map.Entry<LifecycleListener, ActionFilter> row : listeners.entrySet()) {
            if (row.getValue().accept(action)) {
                row.getKey().onStateChanged(action, newState);
            }
        }

    }

    @Override
    public Lifecycle addListener(LifecycleListener listener, ActionFilter filter) {
        listeners.put(listener, filter);
        return this;
    }
}

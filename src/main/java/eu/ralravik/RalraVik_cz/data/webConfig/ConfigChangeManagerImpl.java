/*
 * Keeps a set of config listeners and a cache of the latest config entity per type, and sends each
 * entity's data to the listeners registered for its type. Adding to the cache notifies no one.
 * Cached data reaches listeners when they register through addListenerAndUpdateIfChanged or when
 * runCallbacksFromDataCache replays it.
 */
package eu.ralravik.RalraVik_cz.data.webConfig;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ConfigChangeManagerImpl implements ConfigChangeManager, CacheCleaner {

    /**
     * A concurrent set lets listeners be added or removed while a dispatch is running; dispatch
     * also iterates over a copy.
     */
    private Set<ChangeListener> listeners = Collections.newSetFromMap(new ConcurrentHashMap<ChangeListener, Boolean>());
    private Map<ConfigTypes, ConfigEntity> dataCache = new HashMap<>();

    @Override
    public void addListenerAndUpdateIfChanged(ChangeListener listener) {
        listeners.add(listener);
        ConfigTypes type = listener.configType();
        if (dataCache.containsKey(type)) {
            ConfigEntity entity = dataCache.get(type);
            listener.onChange(entity.getData());
        }
    }

    void notifyConfigChange(ConfigTypes type, ConfigEntity data) {
        // Iterating a snapshot lets a listener remove itself or register others inside onChange
        // without affecting this pass.
        HashSet<ChangeListener> copyList = new HashSet<>(listeners);
        for (ChangeListener listener : copyList) {
            if (listener.configType() == type) {
                listener.onChange(data.getData());
            }
        }
    }

    @Override
    public void runCallbacksFromDataCache() {
        if (dataCache.isEmpty()) {
            return;
        }
        for (Map.Entry<ConfigTypes, ConfigEntity> entityEntry : dataCache.entrySet()) {
            notifyConfigChange(entityEntry.getKey(), entityEntry.getValue());
        }
    }

    @Override
    public void runFailCallbacks(boolean retry) {
        HashSet<ChangeListener> copyList = new HashSet<>(listeners);
        for (ChangeListener listener : copyList) {
            // Sent to every listener, whatever its config type.
            listener.onNetworkError(retry);
        }
    }

    @Override
    public void addListenerWithoutCache(ChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void addToDataCache(ConfigEntity data) {
        // One entry per type: a later entity of the same type replaces the earlier one.
        dataCache.put(data.getType(), data);
    }

    @Override
    public void cleanDataCache() {
        dataCache.clear();
    }

    @Override
    public boolean hasCachedData() {
        return !dataCache.isEmpty();
    }

    @Override
    public void removeListener(ChangeListener listener) {
        listeners.remove(listener);
    }
}

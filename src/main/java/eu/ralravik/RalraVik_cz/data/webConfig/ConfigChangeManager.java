package eu.ralravik.RalraVik_cz.data.webConfig;

/**
 * Hands web config values to the listeners of their config type, and caches the last value of each
 * type.
 */
public interface ConfigChangeManager {

    /**
     * Listens to one config type. onChange gets the new value; onNetworkError gets every download
     * failure, whatever the type.
     */
    interface ChangeListener {
        void onChange(String value);

        ConfigTypes configType();

        void onNetworkError(boolean inForeground);
    }

    /**
     * Registers the listener and, when its type is cached, calls it with the cached value at once.
     */
    void addListenerAndUpdateIfChanged(ChangeListener listener);

    void addListenerWithoutCache(ChangeListener listener);

    void removeListener(ChangeListener listener);

    void runCallbacksFromDataCache();

    void runFailCallbacks(boolean retry);

    void addToDataCache(ConfigEntity data);

    boolean hasCachedData();
}

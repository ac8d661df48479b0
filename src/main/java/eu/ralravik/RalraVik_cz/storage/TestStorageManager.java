/*
 * Backs UserDataStorageManager with two separate in-memory maps. getStorage and
 * getLocalUserStorage return the same object, so a value written through one is read through the
 * other, while the account storage stays apart. Nothing is persisted: values last only as long as
 * this manager instance. Reads give the supplied default when a key is absent or was stored as
 * null.
 */
package eu.ralravik.RalraVik_cz.storage;

import eu.ralravik.javalib.storage.DataStorage;
import eu.ralravik.javalib.storage.UserDataStorageManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Storage manager used where there is no application context (tests, early start): both the local
 * and the account storage live in memory only, and the local one is the current storage.
 */
public class TestStorageManager implements UserDataStorageManager {

    private final DataStorage localUserStorage = new MemoryDataStorage();
    private final DataStorage lsidUserStorage = new MemoryDataStorage();

    @Override
    public DataStorage getStorage() {
        return localUserStorage;
    }

    @Override
    public DataStorage getLocalUserStorage() {
        return localUserStorage;
    }

    @Override
    public DataStorage getLsidUserStorage() {
        return lsidUserStorage;
    }

    /**
     * Values kept in a map; mass edit and commit mode make no difference in memory.
     */
    static class MemoryDataStorage implements DataStorage {

        private final Map<String, Object> values = new HashMap<>();

        @SuppressWarnings("unchecked")
        private <T> T get(String key, T defaultValue) {
            Object value = values.get(key);
            return value == null ? defaultValue : (T) value;
        }

        @Override
        public boolean getBoolean(String key) {
            // The one-argument getters use false, 0f, 0, 0L and the empty string as defaults.
            return getBoolean(key, false);
        }

        @Override
        public boolean getBoolean(String key, boolean defaultValue) {
            return get(key, defaultValue);
        }

        @Override
        public float getFloat(String key) {
            return getFloat(key, 0f);
        }

        @Override
        public float getFloat(String key, float defaultValue) {
            return get(key, defaultValue);
        }

        @Override
        public int getInt(String key) {
            return getInt(key, 0);
        }

        @Override
        public int getInt(String key, int defaultValue) {
            return get(key, defaultValue);
        }

        @Override
        public long getLong(String key) {
            return getLong(key, 0L);
        }

        @Override
        public long getLong(String key, long defaultValue) {
            return get(key, defaultValue);
        }

        @Override
        public String getString(String key) {
            return getString(key, "");
        }

        @Override
        public String getString(String key, String defaultValue) {
            return get(key, defaultValue);
        }

        @Override
        public Set<String> getStringSet(String key, Set<String> defaultValue) {
            // Returns a copy, so changing the returned set leaves the stored one as it was; an
            // absent key gives back the default object itself.
            Set<String> value = get(key, null);
            return value == null ? defaultValue : new HashSet<>(value);
        }

        @Override
        public void putBoolean(String key, boolean value) {
            values.put(key, value);
        }

        @Override
        public void putFloat(String key, float value) {
            values.put(key, value);
        }

        @Override
        public void putInt(String key, int value) {
            values.put(key, value);
        }

        @Override
        public void putLong(String key, long value) {
            values.put(key, value);
        }

        @Override
        public void putString(String key, String value) {
            values.put(key, value);
        }

        @Override
        public void putStringSet(String key, Set<String> value) {
            // Stored as a copy, so later changes to the caller's set do not reach the storage; a
            // null set is kept as a null entry.
            values.put(key, value == null ? null : new HashSet<>(value));
        }

        @Override
        public void remove(String key) {
            values.remove(key);
        }

        @Override
        public boolean contains(String key) {
            // Also true for keys put with a null string or set, although getters return the
            // default for them.
            return values.containsKey(key);
        }

        @Override
        public Map<String, ?> getAll() {
            // A shallow copy: adding or removing keys in it leaves the storage unchanged, but a
            // stored set in it is the same object the storage holds.
            return new HashMap<>(values);
        }

        /**
         * These three are no-ops because puts already apply to the map at once.
         */
        @Override
        public void beginMassEdit() {
        }

        @Override
        public void endMassEditMode() {
        }

        @Override
        public void setAlwaysCommit(boolean alwaysCommit) {
        }
    }
}

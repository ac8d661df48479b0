package eu.ralravik.javalib.storage;

import java.util.Map;
import java.util.Set;

/**
 * A key-value store. The single-argument getters return the type's default (false, 0, "") for a
 * missing key. Between beginMassEdit and endMassEditMode changes are collected and written once.
 */
public interface DataStorage {

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    float getFloat(String key);

    float getFloat(String key, float defaultValue);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    String getString(String key);

    String getString(String key, String defaultValue);

    Set<String> getStringSet(String key, Set<String> defaultValue);

    void putBoolean(String key, boolean value);

    void putFloat(String key, float value);

    void putInt(String key, int value);

    void putLong(String key, long value);

    void putString(String key, String value);

    void putStringSet(String key, Set<String> value);

    void remove(String key);

    boolean contains(String key);

    Map<String, ?> getAll();

    void beginMassEdit();

    void endMassEditMode();

    void setAlwaysCommit(boolean alwaysCommit);
}

package eu.ralravik.sharedlib.utils.storage;

import java.util.List;
import java.util.Set;

/**
 * Platform side of DataStorage (e.g. shared preferences). Puts change the platform's pending
 * values; writeData persists them.
 */
public interface DataStoragePlatform {

    boolean contains(String key);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void putLong(String key, long value);

    void putString(String key, String value);

    Set<String> getSetString(String key, Set<String> defaultValue);

    void putSetString(String key, Set<String> value);

    List<String> getListString(String key, List<String> defaultValue);

    void putListString(String key, List<String> value);

    void remove(String key);

    /**
     * @param async true to persist in the background, false to persist before returning
     */
    void writeData(boolean async);
}

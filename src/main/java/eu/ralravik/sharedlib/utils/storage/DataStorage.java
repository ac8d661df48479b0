package eu.ralravik.sharedlib.utils.storage;

import java.util.List;
import java.util.Set;

/**
 * Key/value storage. Writes are flushed to the platform after each change, or once at
 * endMassWrite when grouped between beginMassWrite and endMassWrite.
 */
public interface DataStorage {

    boolean contains(String key);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);

    void putLong(String key, long value);

    void putString(String key, String value);

    Set<String> getSetString(String key, Set<String> defaultValue);

    /**
     * Never null: a missing value gives a new empty set.
     */
    Set<String> getSetString(String key);

    void putSetString(String key, Set<String> value);

    List<String> getListString(String key, List<String> defaultValue);

    /**
     * Never null: a missing value gives a new empty list.
     */
    List<String> getListString(String key);

    void putListString(String key, List<String> value);

    void remove(String key);

    void beginMassWrite();

    void endMassWrite();

    void setWriteAsynchronously(boolean async);
}

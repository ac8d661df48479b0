/*
 * Wraps a DataStoragePlatform: reads go straight to it, and every put or remove is followed by a
 * flush through writeChangedData. A flush calls writeData with the current asynchronous flag,
 * unless a batch is open. Calls between beginMassWrite and endMassWrite update the platform
 * without flushing, and endMassWrite flushes once at the end.
 */
package eu.ralravik.sharedlib.utils.storage;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Class for storing data.
 */
public class DataStorageImpl implements DataStorage {

    /**
     * Passed unchanged to writeData on each flush; stays false until setWriteAsynchronously
     * changes it.
     */
    private boolean writeAsynchronously = false;
    /**
     * A plain flag, not a counter, so nested beginMassWrite calls are all ended by the first
     * endMassWrite.
     */
    private boolean isMassWrite = false;

    private final DataStoragePlatform dataStoragePlatform;

    /**
     * @param dataStoragePlatform platform storage
     */
    public DataStorageImpl(DataStoragePlatform dataStoragePlatform) {
        this.dataStoragePlatform = dataStoragePlatform;
    }

    @Override
    public boolean contains(String key) {
        return dataStoragePlatform.contains(key);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return dataStoragePlatform.getLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return dataStoragePlatform.getString(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        dataStoragePlatform.putLong(key, value);
        writeChangedData();
    }

    @Override
    public void putString(String key, String value) {
        dataStoragePlatform.putString(key, value);
        writeChangedData();
    }

    @Override
    public Set<String> getSetString(String key, Set<String> defaultValue) {
        return dataStoragePlatform.getSetString(key, defaultValue);
    }

    @Override
    public void putSetString(String key, Set<String> value) {
        dataStoragePlatform.putSetString(key, value);
        writeChangedData();
    }

    @Override
    public void remove(String key) {
        dataStoragePlatform.remove(key);
        writeChangedData();
    }

    @Override
    public void beginMassWrite() {
        isMassWrite = true;
    }

    @Override
    public void endMassWrite() {
        isMassWrite = false;
        // Flushes once for the whole batch, even if nothing was written; for example, three puts
        // inside a batch lead to a single writeData call here.
        writeChangedData();
    }

    @Override
    public void setWriteAsynchronously(boolean async) {
        writeAsynchronously = async;
    }

    /**
     * Shared by every mutating method, so the platform decides what "changed" means; this method
     * only decides whether and how to write.
     */
    private void writeChangedData() {
        if (isMassWrite) {
            return;
        }

        dataStoragePlatform.writeData(writeAsynchronously);
    }

    @Override
    public List<String> getListString(String key, List<String> defaultValue) {
        return dataStoragePlatform.getListString(key, defaultValue);
    }

    @Override
    public List<String> getListString(String key) {
        // Asks for a null default so a missing key becomes a fresh empty ArrayList; changes to
        // that list are not stored unless it is passed to putListString.
        List<String> value = dataStoragePlatform.getListString(key, null);

        if (value == null) {
            value = new ArrayList<>();
        }
        return value;
    }

    @Override
    public Set<String> getSetString(String key) {
        // Same null-to-empty handling as getListString, giving a new HashSet on each miss.
        Set<String> value = dataStoragePlatform.getSetString(key, null);

        if (value == null) {
            value = new HashSet<>();
        }
        return value;
    }

    @Override
    public void putListString(String key, List<String> value) {
        dataStoragePlatform.putListString(key, value);
        writeChangedData();
    }
}

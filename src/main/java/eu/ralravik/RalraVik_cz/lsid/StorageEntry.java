/*
 * Pairs one synced data value with its StorageEntryType tag. Each typed constructor passes its
 * value and the matching tag to the general constructor, so those entries carry a fitting tag; the
 * general constructor checks nothing.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.javalib.lsid.StorageEntryType;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One value of the user's synced data, with its type. Storage puts data into its JSON as it is.
 */
public class StorageEntry {

    /**
     * Primitives arrive boxed: new StorageEntry(3) stores an Integer tagged INT.
     */
    final Object data;
    private final StorageEntryType type;

    public StorageEntry(boolean data) {
        this(data, StorageEntryType.BOOL);
    }

    public StorageEntry(int data) {
        this(data, StorageEntryType.INT);
    }

    public StorageEntry(float data) {
        this(data, StorageEntryType.FLOAT);
    }

    public StorageEntry(String data) {
        this(data, StorageEntryType.STRING);
    }

    public StorageEntry(JSONObject data) {
        this(data, StorageEntryType.JSONOBJECT);
    }

    public StorageEntry(JSONArray data) {
        this(data, StorageEntryType.JSONARRAY);
    }

    public StorageEntry(Object data, StorageEntryType type) {
        this.data = data;
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public StorageEntryType getType() {
        return type;
    }
}

/*
 * Holds a JSON tree addressed by dotted keys, where "a.b.c" means field c inside object b inside
 * object a. storeData creates missing levels as it walks down, removeData walks only through
 * existing object levels, and reads go through ReadOnlyStorage. The tree is changed in place and
 * handed out by getJsonData, so clone is the way to get an independent snapshot.
 */
package eu.ralravik.RalraVik_cz.lsid;

import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Storage {

    /**
     * Source JSON that is being handled
     */
    private final JSONObject data;

    public Storage() {
        this.data = new JSONObject();
    }

    void removeData(String key) {
        JSONObject jsonParent;
        JSONObject jsonChild = data;
        // split takes a regex, so the dot is escaped; an unescaped "." would match every
        // character.
        String[] values = key.split("\\.");

        try {
            for (int i = 1; i <= values.length; i++) {
                String j = values[i - 1];

                if (jsonChild == null) {
                    break;
                }

                if (i == values.length) {
                    if (jsonChild.has(j)) {
                        jsonChild.remove(j);
                    }
                } else {
                    // A missing or non-object level ends the walk with no change, so removing
                    // "a.b" when a holds a string leaves the tree as it was.
                    if (!jsonChild.has(j) || !(jsonChild.get(j) instanceof JSONObject)) {
                        break;
                    }
                    jsonParent = jsonChild;
                    jsonChild = jsonParent.getJSONObject(j);
                }
            }
        } catch (JSONException e) {
            Kocka.logToCrashlytics(Level.ERROR, logManager -> logManager.logException("Can't remove data from JSON", e));
        }
    }

    public void storeData(StorageEntry entry, String key) {
        if (key == null || entry == null) {
            Kocka.logToCrashlytics(Level.ERROR, logManager -> logManager.log("Can't store empty entry or key"));

            return;
        }

        JSONObject jsonParent;
        JSONObject jsonChild = data;
        String[] values = key.split("\\.");

        if (values.length == 1) {
            try {
                jsonChild.put(key, entry.data);
            } catch (JSONException e) {
                Kocka.logToCrashlytics(Level.ERROR, logManager -> logManager.logException("Can't write object to JSON", e));
            }

            return;
        }

        try {
            for (int i = 1; i <= values.length; i++) {
                String j = values[i - 1];
                if (i == values.length) {
                    jsonChild.put(j, entry.data);

                } else {
                    // A missing level, or one that holds a non-object, is replaced by an empty
                    // object. Storing at "a.b" when a is 5 turns a into {"b": ...} and discards
                    // the 5.
                    if (!jsonChild.has(j) || !(jsonChild.get(j) instanceof JSONObject)) {
                        jsonChild.put(j, new JSONObject());
                    }
                    jsonParent = jsonChild;
                    jsonChild = jsonParent.getJSONObject(j);
                }
            }
        } catch (JSONException e) {
            Kocka.logToCrashlytics(Level.ERROR, logManager -> logManager.logException("Can't write object to JSON", e));
        }
    }

    @Override
    public Storage clone() {
        try {
            // Serialising and reparsing means the copy shares no nested object with the original;
            // null is returned if the text cannot be reparsed.
            return new Storage(new JSONObject(data.toString()));
        } catch (JSONException e) {
            return null;
        }
    }

    public Storage(JSONObject json) {
        this.data = json;
    }

    List<String> diffWithStorage(Storage newData) {
        // The new storage's data is passed first and this storage's data second.
        return Diff.INSTANCE.objectDiff(newData.data, this.data);
    }

    public Object getData(String key) {
        return new ReadOnlyStorage(data).getData(key);
    }

    public JSONObject getJsonData() {
        return data;
    }
}

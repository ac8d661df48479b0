/*
 * Adds JSON reading and writing on top of the base store. Arrays and objects are serialized to
 * strings under the given key and parsed back on read.
 */
package eu.ralravik.RalraVik_cz.storage;

import android.content.Context;

import eu.ralravik.core.utils.JsonHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Storage backed by named SharedPreferences, with helpers for JSON values.
 */
public class DataStorage extends DataStorageBase {

    public JSONArray getJSONarray(String key) {
        return getJSONarray(key, null);
    }

    public JSONObject getJSONobject(String key) {
        return getJSONobject(key, null);
    }

    public void putJSONarray(String key, JSONArray value) {
        if (value != null)
            putString(key, value.toString());
        else
            putString(key, null);
        changed();
    }

    public void putJSONobject(String key, JSONObject value) {
        if (value != null)
            putString(key, value.toString());
        else
            putString(key, null);
        changed();
    }

    public JSONArray getJSONarray(String key, JSONArray defaultValue) {
        final String json = getString(key);
        // getString falls back to an empty string for a missing key. An empty length therefore
        // means nothing is stored, and the default is returned without parsing.
        if (json.length() != 0) {
            try {
                // Text that fails to parse is ignored, and the default is returned instead.
                return (JSONArray) new JSONTokener(json).nextValue();
            } catch (JSONException ignored) {

            }
        }
        return defaultValue;
    }

    public JSONObject getJSONobject(String key, JSONObject defaultValue) {
        final String json = getString(key);
        if (json.length() != 0) {
            try {
                // Parsing is delegated to JsonHelper.fromJSON; a JSONException from it yields the
                // default.
                return JsonHelper.fromJSON(json);
            } catch (JSONException ignored) {

            }
        }
        return defaultValue;
    }

    public DataStorage(String StorageKey, Context context) {
        super(StorageKey, context);
    }
}

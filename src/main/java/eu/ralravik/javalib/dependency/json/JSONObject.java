package eu.ralravik.javalib.dependency.json;

import java.util.Iterator;

/**
 * A read-only view of one JSON object.
 */
public interface JSONObject {

    Iterator<String> keys();

    boolean has(String key);

    boolean getBoolean(String key) throws JSONException;

    int getInt(String key) throws JSONException;

    String getString(String key) throws JSONException;

    JSONObject getJSONObject(String key) throws JSONException;

    /**
     * The objects of the array under key.
     */
    java.util.List<JSONObject> getJSONObjectList(String key) throws JSONException;

    /**
     * The string under key inside the object under objectKey.
     */
    String getStringInObject(String objectKey, String key) throws JSONException;
}

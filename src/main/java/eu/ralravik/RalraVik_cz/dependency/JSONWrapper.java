/*
 * Connects the shared code's JSON interfaces to Android's org.json. Parsing builds org.json
 * objects and arrays and wraps each object in JSONObjectImpl, and nested objects and lists are
 * wrapped the same way when they are read. In every path an org.json.JSONException is rethrown as
 * the shared JSONException with the same message and the original as cause, so callers handle only
 * one exception type.
 */
package eu.ralravik.RalraVik_cz.dependency;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The shared code's JSON access over Android's org.json.
 */
public class JSONWrapper implements eu.ralravik.javalib.dependency.json.JSONWrapper {

    @Override
    public String JSONFromCollection(Collection<String> collection) {
        // Serialises the strings as a compact JSON array, for example a and b give ["a","b"].
        return new JSONArray(collection).toString();
    }

    @Override
    public JSONObject parseObject(String json) throws JSONException {
        try {
            return new JSONObjectImpl(new org.json.JSONObject(json));
        } catch (org.json.JSONException e) {
            // Keeps the org.json exception as the cause, so the parse position in its message is
            // not lost.
            throw new JSONException(e.getMessage(), e);
        }
    }

    @Override
    public List<JSONObject> parseObjectList(String json) throws JSONException {
        try {
            return toList(new JSONArray(json));
        } catch (org.json.JSONException e) {
            throw new JSONException(e.getMessage(), e);
        }
    }

    /**
     * Wraps every element of the array in order. An element that is not an object, such as the 1
     * in [1], makes getJSONObject throw, and both callers convert that exception.
     */
    private static List<JSONObject> toList(JSONArray array) throws org.json.JSONException {
        List<JSONObject> list = new ArrayList<>(array.length());
        for (int i = 0; i < array.length(); i++) {
            // Each wrapper shares the org.json object taken from the array; nothing is copied.
            list.add(new JSONObjectImpl(array.getJSONObject(i)));
        }
        return list;
    }

    /**
     * One JSON object; org.json's exceptions become the shared code's JSONException.
     */
    public static class JSONObjectImpl implements JSONObject {

        private final org.json.JSONObject object;

        public JSONObjectImpl(org.json.JSONObject object) {
            this.object = object;
        }

        @Override
        public Iterator<String> keys() {
            // Returns org.json's own key iterator unchanged.
            return object.keys();
        }

        @Override
        public boolean has(String key) {
            return object.has(key);
        }

        @Override
        public boolean getBoolean(String key) throws JSONException {
            try {
                // org.json accepts a boolean or the strings "true" and "false" here; any other
                // value, or a missing key, throws.
                return object.getBoolean(key);
            } catch (org.json.JSONException e) {
                throw new JSONException(e.getMessage(), e);
            }
        }

        @Override
        public int getInt(String key) throws JSONException {
            try {
                // org.json coerces numbers and numeric strings to int, so a stored 3.7 reads as 3.
                return object.getInt(key);
            } catch (org.json.JSONException e) {
                throw new JSONException(e.getMessage(), e);
            }
        }

        @Override
        public String getString(String key) throws JSONException {
            try {
                // Throws for a missing key; non-string values are converted to their text form.
                return object.getString(key);
            } catch (org.json.JSONException e) {
                throw new JSONException(e.getMessage(), e);
            }
        }

        @Override
        public JSONObject getJSONObject(String key) throws JSONException {
            try {
                return new JSONObjectImpl(object.getJSONObject(key));
            } catch (org.json.JSONException e) {
                throw new JSONException(e.getMessage(), e);
            }
        }

        @Override
        public List<JSONObject> getJSONObjectList(String key) throws JSONException {
            try {
                return toList(object.getJSONArray(key));
            } catch (org.json.JSONException e) {
                throw new JSONException(e.getMessage(), e);
            }
        }

        @Override
        public String getStringInObject(String objectKey, String key) throws JSONException {
            // Two lookups: a missing or non-object objectKey fails in getJSONObject, and a missing
            // key fails in getString. Both already throw the shared exception type.
            return getJSONObject(objectKey).getString(key);
        }
    }
}

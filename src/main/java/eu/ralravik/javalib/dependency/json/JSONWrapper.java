package eu.ralravik.javalib.dependency.json;

import java.util.Collection;

/**
 * The platform's JSON implementation, as javalib uses it.
 */
public interface JSONWrapper {

    /**
     * A JSON array of the given strings, in iteration order.
     */
    String JSONFromCollection(Collection<String> collection);

    JSONObject parseObject(String json) throws JSONException;

    /**
     * The objects of a JSON array text.
     */
    java.util.List<JSONObject> parseObjectList(String json) throws JSONException;
}

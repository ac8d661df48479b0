package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

/**
 * Turns one found item into its model and reports it.
 */
public interface ResultItemParser {

    void parse(JSONObject item) throws JSONException;
}

/*
 * Parses a search response into item models. The wrapper splits the JSON text into objects, and
 * the filter checks each one. The resolver then picks a parser for the item, and that parser
 * builds a model and reports it to its own listener. The parse method returns nothing, so results
 * reach callers only through those listeners. The two static helpers let the item parsers read
 * optional images and nested ids without failing.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.javalib.dependency.json.JSONWrapper;

import java.util.List;

/**
 * Reads a search response, a JSON array of found items, in order. Items the filter rejects are
 * left out, and so are items missing a field their parser needs.
 */
public class SearchFeedParser {

    /**
     * JSON keys of a search item, shared by the filter, the resolver and the item parsers in this
     * package.
     */
    static final String KEY_ID = "id";
    static final String KEY_NAME = "name";
    static final String KEY_TYPE = "type";
    static final String KEY_SPORT = "sport";
    static final String KEY_COUNTRY = "defaultCountry";
    static final String KEY_GENDER = "gender";
    static final String KEY_IMAGES = "images";
    static final String KEY_PATH = "path";
    static final String KEY_PARTICIPANT_TYPES = "participantTypes";
    static final String KEY_TEAMS = "teams";
    static final String KEY_TOURNAMENT_TEMPLATE = "tournamentTemplate";
    static final String KEY_TOURNAMENT = "tournament";
    static final String KEY_TOURNAMENT_STAGES = "tournamentStages";
    static final String KEY_TOP_LEAGUE_KEY = "topLeagueKey";

    private final JSONWrapper jsonWrapper;
    private final ResultItemFilter filter;
    private final ResultItemTypeResolver typeResolver;

    public SearchFeedParser(JSONWrapper jsonWrapper, ResultItemFilter filter, ResultItemTypeResolver typeResolver) {
        this.jsonWrapper = jsonWrapper;
        this.filter = filter;
        this.typeResolver = typeResolver;
    }

    /**
     * A response that is no JSON array gives no items.
     */
    public void parse(String json) {
        List<JSONObject> items;
        try {
            items = jsonWrapper.parseObjectList(json);
        } catch (JSONException e) {
            // When the whole response cannot be parsed, the call ends without reporting any item.
            return;
        }
        for (JSONObject item : items) {
            // Each item has its own try, so a JSONException from the filter, the resolver or the
            // parser skips only that item and the loop moves on to the next.
            try {
                if (filter.isAllowed(item)) {
                    typeResolver.resolve(item).parse(item);
                }
            } catch (JSONException e) {
                // an incomplete item is left out
            }
        }
    }

    /**
     * Returns the first usable path among the item's images, or null when the images key is
     * missing or no image has a usable path. For example, images [{}, {path:"a.png"},
     * {path:"b.png"}] give "a.png".
     */
    static String firstImagePath(JSONObject item) throws JSONException {
        if (!item.has(KEY_IMAGES)) {
            return null;
        }
        for (JSONObject image : item.getJSONObjectList(KEY_IMAGES)) {
            if (image.has(KEY_PATH)) {
                String path = image.getString(KEY_PATH);
                // Null and empty paths are passed over, so a blank entry does not hide a later
                // usable one.
                if (path != null && !path.isEmpty()) {
                    return path;
                }
            }
        }
        return null;
    }

    /**
     * Both has checks run before any read, so a missing outer object or a missing inner key gives
     * null instead of reaching getStringInObject.
     */
    static String optStringInObject(JSONObject item, String objectKey, String key) throws JSONException {
        if (!item.has(objectKey) || !item.getJSONObject(objectKey).has(key)) {
            return null;
        }
        return item.getStringInObject(objectKey, key);
    }
}

/*
 * Accepts a found item only when the sport id read from its sport object is one of the ids given
 * at construction. SearchFeedParser asks it about each item before the item is parsed.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;
import eu.ralravik.sharedlib.utils.NumberUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * Allows items of the sports the app has.
 */
public class ResultItemFilterImpl implements ResultItemFilter {

    private final Set<Integer> sportIds;

    public ResultItemFilterImpl(Set<Integer> sportIds) {
        // The set is copied, so later changes to the caller's set do not change what passes.
        this.sportIds = new HashSet<>(sportIds);
    }

    @Override
    public boolean isAllowed(JSONObject jsonObject) throws JSONException {
        return sportIds.contains(NumberUtils.parseIntSafe(jsonObject.getStringInObject(SearchFeedParser.KEY_SPORT, SearchFeedParser.KEY_ID)));
    }
}

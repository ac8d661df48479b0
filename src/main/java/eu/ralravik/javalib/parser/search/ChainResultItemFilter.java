/*
 * Asks its filters in the order given and stops at the first refusal, so later filters are not
 * called for that item.
 */
package eu.ralravik.javalib.parser.search;

import eu.ralravik.javalib.dependency.json.JSONException;
import eu.ralravik.javalib.dependency.json.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Allows an item only when every filter does, asking them in order.
 */
public class ChainResultItemFilter implements ResultItemFilter {

    private final List<ResultItemFilter> filters;

    public ChainResultItemFilter(ResultItemFilter... filters) {
        // Arrays.asList wraps the varargs array. With no filters, the loop is skipped and every
        // item is allowed.
        this.filters = Arrays.asList(filters);
    }

    @Override
    public boolean isAllowed(JSONObject jsonObject) throws JSONException {
        for (ResultItemFilter filter : filters) {
            if (!filter.isAllowed(jsonObject)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Merges two downloaded responses, the main feed and its odds, into one list of text parts. The
 * odds parts are added behind a marker line only when they hold real content; otherwise the feed
 * is returned as it came.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import kotlin.coroutines.Continuation;

import kotlin.text.StringsKt;

import eu.ralravik.network.downloader.ResponseJoiner;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.List;

public final class FullFeedWithOddsResponseJoiner implements ResponseJoiner<List<String>> {
    @Override
    public Object join(List<? extends List<String>> list, Continuation<? super List<String>> continuation) {
        // Exactly two responses are required, in the order feed first, odds second; any other
        // count throws.
        if (list.size() != 2) {
            throw new InvalidParameterException("Unexpected responses");
        }
        List<String> feed = list.get(0);
        List<String> odds = list.get(1);
        // Odds parts are appended behind their section header unless the odds response is empty or a single blank line
        if (!odds.isEmpty() && (odds.size() == 1 && !StringsKt.isBlank(odds.get(0)) || odds.size() != 1)) {
            // A new list is built, so the feed list passed in is not modified.
            ArrayList<String> joined = new ArrayList<>(feed);
            // A fixed section marker line placed between the feed parts and the odds parts.
            joined.add("ST\u00f7odds\u00ac");
            joined.addAll(odds);
            return joined;
        }
        return feed;
    }

    FullFeedWithOddsResponseJoiner() {}
}

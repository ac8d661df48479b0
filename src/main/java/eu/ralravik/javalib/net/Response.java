/*
 * Holds a network response whose body is kept as a list of string chunks, together with its
 * request, result code, sign header and an error callback. By default the error callback does
 * nothing.
 */
package eu.ralravik.javalib.net;

import eu.ralravik.javalib.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Response {
    public int resultCode;
    public Request request;
    public Function1<Exception, Unit> errorCallback = e -> Unit.INSTANCE;
    public boolean wasNetworkErrorInForeground;
    public String signHeader;

    private List<String> feed;

    /**
     * Zero or one chunk is returned without joining; more chunks are joined with no separator.
     */
    public String getFeed() {
        int size = feed.size();
        if (size == 0) {
            return "";
        }
        if (size == 1) {
            return feed.get(0);
        }
        return StringUtils.join("", feed);
    }

    public void setFeed(String feed) {
        this.feed = new ArrayList<>(1);
        this.feed.add(feed);
    }

    /**
     * Keeps the given list itself, so later changes to it show up in getFeed.
     */
    public void setFeed(List<String> feed) {
        this.feed = feed;
    }

    public List<String> getFeedChunks() {
        return new ArrayList<>(feed);
    }
}

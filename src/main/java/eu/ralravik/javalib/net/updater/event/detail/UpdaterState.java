package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

import java.util.Collection;

/**
 * What the event detail updater graph knows: the feeds the event has, the signs of loaded feeds
 * and the active tab.
 */
public interface UpdaterState {

    Collection<FeedType> getAvailableFeeds();

    void setAvailableFeeds(Collection<? extends FeedType> availableFeeds);

    Tab getActiveTab();

    void setActiveTab(Tab activeTab);

    FeedSignList getFeedSignsList();

    void setFeedSignsList(FeedSignList feedSignList);

    boolean isSignsUpToDate();

    void setSignsUpToDate(boolean signsUpToDate);

    boolean isErrorWasInForeground();

    void setErrorWasInForeground(boolean errorWasInForeground);
}

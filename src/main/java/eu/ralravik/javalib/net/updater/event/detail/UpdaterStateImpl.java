/*
 * Holds the mutable state one event detail graph shares: nodes and listeners read and replace the
 * active tab, sign list and flags on a single instance. The feed set is the one passed in, changed
 * in place, while reads return copies.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class UpdaterStateImpl implements UpdaterState {

    /**
     * The caller's set itself is kept, not a copy, so it must allow clear and addAll, and its
     * owner's later changes show through.
     */
    private final Set<FeedType> availableFeeds;
    private Tab activeTab;
    private FeedSignList feedSignList;
    /**
     * This and the error flag start false, as the constructor leaves them.
     */
    private boolean signsUpToDate;
    private boolean errorWasInForeground;

    public UpdaterStateImpl(Set<FeedType> availableFeeds, Tab activeTab, FeedSignList feedSignList) {
        this.availableFeeds = availableFeeds;
        this.activeTab = activeTab;
        this.feedSignList = feedSignList;
    }

    @Override
    public Collection<FeedType> getAvailableFeeds() {
        // A copy, so callers cannot change the state through it.
        return new HashSet<>(availableFeeds);
    }

    @Override
    public void setAvailableFeeds(Collection<? extends FeedType> availableFeeds) {
        // Clearing first makes this a replacement, not a merge; an empty argument leaves no feeds.
        this.availableFeeds.clear();
        this.availableFeeds.addAll(availableFeeds);
    }

    @Override
    public Tab getActiveTab() {
        return activeTab;
    }

    @Override
    public void setActiveTab(Tab activeTab) {
        this.activeTab = activeTab;
    }

    @Override
    public FeedSignList getFeedSignsList() {
        return feedSignList;
    }

    @Override
    public void setFeedSignsList(FeedSignList feedSignList) {
        this.feedSignList = feedSignList;
    }

    @Override
    public boolean isSignsUpToDate() {
        return signsUpToDate;
    }

    @Override
    public void setSignsUpToDate(boolean signsUpToDate) {
        this.signsUpToDate = signsUpToDate;
    }

    @Override
    public boolean isErrorWasInForeground() {
        return errorWasInForeground;
    }

    @Override
    public void setErrorWasInForeground(boolean errorWasInForeground) {
        this.errorWasInForeground = errorWasInForeground;
    }

    @Override
    public String toString() {
        // The sign list and error flag are left out.
        return "UpdaterState{activeTab=" + activeTab + ", availableFeeds=" + availableFeeds
                + ", signsUpToDate=" + signsUpToDate + '}';
    }
}

/*
 * Pairs a detail tab type with a loaded flag; both fields never change, so a different flag means
 * a new TabImpl, as ActiveTabBuilder makes.
 */
package eu.ralravik.javalib.net.updater.event.detail;

import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;

import java.util.Collection;
import java.util.HashSet;

public class TabImpl implements Tab {

    private final DetailTabType detailTabType;
    private final boolean loaded;

    public TabImpl(DetailTabType detailTabType, boolean loaded) {
        this.detailTabType = detailTabType;
        this.loaded = loaded;
    }

    @Override
    public DetailTabType getDetailTabType() {
        return detailTabType;
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    @Override
    public Collection<DetailFeed> getTabFeeds() {
        // A fresh set each call, so callers may change it without touching the tab type's feeds.
        return new HashSet<>(detailTabType.getFeeds());
    }

    @Override
    public String toString() {
        // The loaded suffix appears only when the flag is set.
        return "Tab{" + detailTabType + (loaded ? ", loaded" : "") + '}';
    }
}

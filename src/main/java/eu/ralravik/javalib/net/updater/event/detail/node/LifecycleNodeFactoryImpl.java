/*
 * Builds the nodes of the event-detail updater graph, each wrapping an updater from the
 * UpdaterProvider with a start hook and a load hook. The load hooks write into the shared
 * UpdaterState: the start and tabs nodes set the available feeds, and the signs checker, tabs and
 * standings nodes merge feed signs by feed key. At start time, the tabs and standings nodes read
 * that state through two FeedsExtractorImpl instances to choose which feeds to load or refresh.
 * The tabs extractor is given the external feeds. The standings node starts only when at least one
 * wanted feed is external.
 */
package eu.ralravik.javalib.net.updater.event.detail.node;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.MultiUpdater;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailFeedList;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailTabs;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSign;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractor;
import eu.ralravik.javalib.net.updater.event.detail.node.tabs.FeedsExtractorImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleNode;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * The tab feeds to keep loaded are the base feeds plus the active tab's feeds, of those the event
 * has; the external feeds among them are loaded by their own updaters (standings) instead of the
 * tabs updater.
 */
public class LifecycleNodeFactoryImpl implements LifecycleNodeFactory {

    private final UpdaterProvider updaterProvider;
    private final Collection<FeedType> baseFeeds;
    private final Collection<FeedType> externalFeeds;
    private final FeedsExtractor tabFeedsExtractor;
    private final FeedsExtractor allFeedsExtractor;

    public LifecycleNodeFactoryImpl(UpdaterProvider updaterProvider, Collection<FeedType> baseFeeds, Collection<FeedType> additionalExternalFeeds) {
        this.updaterProvider = updaterProvider;
        this.baseFeeds = baseFeeds;
        // Copying into a new HashSet keeps the caller's collection unchanged when STANDINGS is
        // added below, and collapses duplicates.
        this.externalFeeds = new HashSet<>(additionalExternalFeeds);
        // Standings is external even when the caller's set leaves it out.
        this.externalFeeds.add(DetailFeed.STANDINGS);
        // This extractor and the field share the same set instance.
        this.tabFeedsExtractor = new FeedsExtractorImpl(baseFeeds, externalFeeds);
        // With no external feeds, this extractor reports every wanted feed, so the standings hook
        // can filter them itself.
        this.allFeedsExtractor = new FeedsExtractorImpl(baseFeeds, new HashSet<FeedType>());
    }

    /**
     * Starts a new updater, resumes a paused one; a running one that is not up to date reloads. The callbacks are
     * added after the move, so an updater that holds its data (a resumed one) hands it on at once and the children
     * start again.
     */
    private static <T> UpdaterNode.OnStartUpdater<T> starter(final Updater<T> updater) {
        return new UpdaterNode.OnStartUpdater<T>() {
            @Override
            public void onStartUpdater(Callbacks<T> callbacks, UpdaterState state) {
                // moveToResumed is tried only when moveToStarted returns false, so at most one
                // move happens. moved stays false when neither applies, as for an updater that is
                // already running.
                boolean moved = updater.moveToStarted() || updater.moveToResumed();
                updater.addCallbacks(callbacks);
                // A just-started or just-resumed updater is never refreshed here, even when it is
                // out of date.
                if (!moved && !updater.isUpToDate()) {
                    updater.refresh();
                }
            }
        };
    }

    /**
     * New signs override old ones for the same feed key, and old keys missing from signs stay. For
     * example, old {A:s1, B:s2} and new {B:s3, C:s4} give {A:s1, B:s3, C:s4}. A null old list
     * counts as empty, and the state gets a new list object each time.
     */
    private static void mergeSigns(UpdaterState state, FeedSignList signs) {
        Map<FeedType, FeedSign> merged = new HashMap<>();
        if (state.getFeedSignsList() != null) {
            merged.putAll(state.getFeedSignsList().getFeedSigns());
        }
        merged.putAll(signs.getFeedSigns());
        state.setFeedSignsList(new FeedSignListImpl(merged));
    }

    @Override
    @SuppressWarnings("unchecked")
    public LifecycleNode makeEventEntityNode() {
        Updater<Object> updater = updaterProvider.getEventEntityInitUpdater();
        return new UpdaterNode<>(updater, new UpdaterNode.OnLoadFinished<Object>() {
            @Override
            public void onLoadFinished(Object loadedData, UpdaterState state) {
                // the event lands in the event heap; the graph only waits for it
            }
        }, starter(updater));
    }

    @Override
    public LifecycleNode makeStartNode() {
        Updater<EventDetailFeedList> updater = updaterProvider.getStartNodeUpdater();
        return new UpdaterNode<>(updater, new UpdaterNode.OnLoadFinished<EventDetailFeedList>() {
            @Override
            public void onLoadFinished(EventDetailFeedList loadedData, UpdaterState state) {
                // The tabs node later overwrites this list with the feeds from its own load.
                state.setAvailableFeeds(loadedData.getFeeds());
            }
        }, starter(updater));
    }

    @Override
    public LifecycleNode makeSignsCheckerNode() {
        Updater<FeedSignList> updater = updaterProvider.getSignsCheckerUpdater();
        return new UpdaterNode<>(updater, new UpdaterNode.OnLoadFinished<FeedSignList>() {
            @Override
            public void onLoadFinished(FeedSignList loadedData, UpdaterState state) {
                mergeSigns(state, loadedData);
                // Only this node sets the up-to-date flag; the tabs and standings nodes merge
                // signs without touching it.
                state.setSignsUpToDate(true);
            }
        }, starter(updater));
    }

    @Override
    public LifecycleNode makeTabsDownloadNode() {
        final MultiUpdater<EventDetailTabs> updater = updaterProvider.getTabsDownloadNodeUpdater();
        return new UpdaterNode<>(updater, new UpdaterNode.OnLoadFinished<EventDetailTabs>() {
            @Override
            public void onLoadFinished(EventDetailTabs loadedData, UpdaterState state) {
                // Replaced, not merged: the tabs load decides which feeds are available.
                state.setAvailableFeeds(loadedData.getAvailableFeedList().getFeeds());
                mergeSigns(state, loadedData.getFeedSignList());
            }
        }, new UpdaterNode.OnStartUpdater<EventDetailTabs>() {
            @Override
            public void onStartUpdater(Callbacks<EventDetailTabs> callbacks, UpdaterState state) {
                // New feeds get their own updater (started with the others); changed ones reload. As in starter, the
                // callbacks come after the move: a resumed updater hands on the feeds that it holds.
                updater.rebuild(tabFeedsExtractor.getFeedsToLoad(state));
                // Unlike starter, a running updater refreshes without an isUpToDate check, and
                // only for the feeds the extractor names.
                boolean moved = updater.moveToStarted() || updater.moveToResumed();
                updater.addCallbacks(callbacks);
                if (!moved) {
                    updater.refresh(tabFeedsExtractor.getFeedsToRefresh(state));
                }
            }
        });
    }

    @Override
    public LifecycleNode makeStandingsNode() {
        final Updater<FeedSignList> updater = updaterProvider.getStandingsUpdater();
        // Built once per node and reused by every start of the hook below.
        final UpdaterNode.OnStartUpdater<FeedSignList> starter = starter(updater);
        return new UpdaterNode<>(updater, new UpdaterNode.OnLoadFinished<FeedSignList>() {
            @Override
            public void onLoadFinished(FeedSignList loadedData, UpdaterState state) {
                mergeSigns(state, loadedData);
            }
        }, new UpdaterNode.OnStartUpdater<FeedSignList>() {
            @Override
            public void onStartUpdater(Callbacks<FeedSignList> callbacks, UpdaterState state) {
                // The returned collection is narrowed in place by retainAll. For example, wanted
                // feeds {A, STANDINGS} become {STANDINGS}, and the node starts; wanted {A} becomes
                // empty, and it stays idle.
                Collection<FeedType> wanted = allFeedsExtractor.getFeedsToLoad(state);
                wanted.retainAll(externalFeeds);
                if (!wanted.isEmpty()) {
                    // When nothing external is wanted, the updater is not moved and these
                    // callbacks are never added.
                    starter.onStartUpdater(callbacks, state);
                }
            }
        });
    }
}

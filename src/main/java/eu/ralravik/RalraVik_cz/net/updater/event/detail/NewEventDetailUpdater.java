/*
 * Drives the detail download for one event by turning the start, pause, resume and stop hooks into
 * lifecycle actions, each run with the shared updaterState, which holds the active tab and feed
 * signs. startImpl binds a new EventDetailUpdater, built from a lifecycle node factory, to that
 * lifecycle and adds a listener on the updater's own lifecycle. The listener reads tab sets
 * through loadedTabsProvider and builds results through dataHolderFactory. Loaded tabs are always
 * derived from the event entity's available tabs combined with updaterState, so startImpl must run
 * before later actions reach a bound updater.
 */
package eu.ralravik.RalraVik_cz.net.updater.event.detail;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.net.updater.AbstractUpdater;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.net.updater.UpdaterFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs.FeedUrlModelImpl;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.FeedType;
import eu.ralravik.javalib.net.updater.event.detail.ActiveTabBuilder;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailLifecycleListener;
import eu.ralravik.javalib.net.updater.event.detail.EventDetailUpdater;
import eu.ralravik.javalib.net.updater.event.detail.LoadedTabsFactory;
import eu.ralravik.javalib.net.updater.event.detail.LoadedTabsFactoryImpl;
import eu.ralravik.javalib.net.updater.event.detail.Tab;
import eu.ralravik.javalib.net.updater.event.detail.TabImpl;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterProvider;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterState;
import eu.ralravik.javalib.net.updater.event.detail.UpdaterStateImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignList;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedSignListImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.FeedUrlFormatter;
import eu.ralravik.javalib.net.updater.event.detail.node.LifecycleNodeFactory;
import eu.ralravik.javalib.net.updater.event.detail.node.LifecycleNodeFactoryImpl;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleAction;
import eu.ralravik.javalib.net.updater.lifecycle.LifecycleImpl;
import eu.ralravik.javalib.net.updater.lifecycle.filter.ActionFilters;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class NewEventDetailUpdater extends AbstractUpdater<UpdaterFactory.EventDetailUpdaterDataHolder> implements UpdaterFactory.EventDetailUpdater {

    private final LifecycleImpl lifecycle = new LifecycleImpl();
    /**
     * Builds the data holder handed to the listener, using whatever tab is active in updaterState
     * at call time.
     */
    private final EventDetailLifecycleListener.DataHolderFactory<UpdaterFactory.EventDetailUpdaterDataHolder, EventEntity.DetailTabs> dataHolderFactory = usedTabs -> getDataHolder(usedTabs);
    /**
     * Exposes the outer class's tab sets to the listener; each call recomputes them from the
     * current event entity.
     */
    private final EventDetailLifecycleListener.LoadedTabsProvider<EventEntity.DetailTabs> loadedTabsProvider = new EventDetailLifecycleListener.LoadedTabsProvider<EventEntity.DetailTabs>() {
        @Override
        public Set<EventEntity.DetailTabs> getAvailableTabs() {
            return NewEventDetailUpdater.this.getAvailableTabs();
        }

        @Override
        public Set<EventEntity.DetailTabs> getLoadedTabs() {
            return NewEventDetailUpdater.this.getLoadedTabs();
        }
    };
    private LoadedTabsFactory loadedTabsFactory = new LoadedTabsFactoryImpl();
    private EventDetailLifecycleListener.Logger updaterStateLogger = new LoggerHandlerImpl();

    private final EventEntityProvider eventEntityProvider;
    private final UpdaterProvider updaterProvider;
    private final UpdaterState updaterState;
    private final Set<FeedType> baseFeeds;
    private final ActiveTabBuilder activeTabBuilder;

    /**
     * sportId and eventId are shared by the entity provider and the feed URL model, so both
     * address the same event in the heap.
     */
    public NewEventDetailUpdater(EventHeap heap, String sportId, String eventId) {
        eventEntityProvider = new EventHeapEventEntityProvider(heap, sportId, eventId);
        final FeedUrlFormatter.FeedUrlModel feedUrlModel = new FeedUrlModelImpl(sportId, eventId, eventEntityProvider);
        AvailableFeedFeedsExtractor availableFeedFeedsExtractor = new EventDetailAvailableFeedFeedsExtractor();
        updaterProvider = new DetailUpdaterProvider(feedUrlModel, eventEntityProvider, heap, availableFeedFeedsExtractor);
        // The first active tab is SUMMARY, not loaded, so getData returns null until the state
        // marks it loaded.
        Tab activeTab = new TabImpl(EventEntity.DetailTabs.SUMMARY, false);
        FeedSignList feedSignList = new FeedSignListImpl(new HashMap<>());
        // The state starts with an empty set and an empty feed sign list.
        updaterState = new UpdaterStateImpl(new HashSet<>(), activeTab, feedSignList);

        // Base feeds are COMMON plus the union of feeds of every preloaded tab; the set drops
        // feeds shared by several tabs, and it is wrapped read-only before being handed to each
        // node factory.
        Set<FeedType> baseFeeds = new HashSet<>();
        baseFeeds.add(DetailFeed.COMMON);
        for (EventEntity.DetailTabs detailTabs : EventEntity.DetailTabs.getPreloadedTabs()) {
            baseFeeds.addAll(detailTabs.getFeeds());
        }
        this.baseFeeds = Collections.unmodifiableSet(baseFeeds);

        activeTabBuilder = new ActiveTabBuilder(updaterState);
    }

    /**
     * The cast requires the active tab's type to be a DetailTabs value, as every tab set here is.
     */
    private UpdaterFactory.EventDetailUpdaterDataHolder getDataHolder(Collection<EventEntity.DetailTabs> usedTabs) {
        EventEntity.DetailTabs detailTabType = (EventEntity.DetailTabs) updaterState.getActiveTab().getDetailTabType();
        return new EventDetailUpdaterDataHolderImpl(detailTabType, usedTabs, eventEntityProvider);
    }

    /**
     * A new factory is made on each start; STANDINGS is passed apart from the base feeds as an
     * additional external feed.
     */
    private LifecycleNodeFactory makeLifecycleFactory() {
        Collection<FeedType> additionalExternalFeeds = new HashSet<>();
        additionalExternalFeeds.add(DetailFeed.STANDINGS);
        return new LifecycleNodeFactoryImpl(updaterProvider, baseFeeds, additionalExternalFeeds);
    }

    /**
     * Lets a switch to an already loaded tab deliver data at once through the finished callbacks.
     * It is skipped during a network error, and when the event entity is null, because
     * getLoadedTabs dereferences the entity.
     */
    private void resumeActiveTab() {
        if (isInNetworkError() || eventEntityProvider.getEventEntity() == null) return;
        Set<EventEntity.DetailTabs> loadedTabs = getLoadedTabs();
        EventEntity.DetailTabs activeTab = (EventEntity.DetailTabs) updaterState.getActiveTab().getDetailTabType();
        if (loadedTabs.contains(activeTab)) {
            runOnFinishedCallbacks(getDataHolder(loadedTabs));
        }
    }

    @Override
    protected void pauseImpl() {
        // The active tab is marked not loaded before ON_PAUSE, so getData returns null while
        // paused until the state marks it loaded again.
        Tab notLoadedActiveTab = activeTabBuilder.makeNotLoaded(updaterState.getActiveTab());
        updaterState.setActiveTab(notLoadedActiveTab);
        lifecycle.runStateChanged(LifecycleAction.ON_PAUSE, updaterState);
    }

    @Override
    public void resumeInNetworkError() {
        super.resumeInNetworkError();
        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
    }

    @Override
    protected void onFeedReady(Response response) {
    }

    @Override
    protected void resumeImpl() {
        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
    }


    public void setActiveTab(EventEntity.DetailTabs tab) {
        // Choosing the tab that is already active is a no-op, so no callbacks or lifecycle actions
        // run.
        if (tab == updaterState.getActiveTab().getDetailTabType()) return;
        updaterState.setActiveTab(activeTabBuilder.buildFrom(tab));
        // When not started, the new tab is only stored in updaterState and is picked up by the
        // ON_START of the next start.
        if (isStarted()) {
            resumeActiveTab();
            // ON_START is re-run after the immediate delivery so that the bound updater sees the
            // new active tab in updaterState.
            lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
        }
    }

    @Override
    protected void startImpl() {
        // SUMMARY is passed to the listener as its default tab.
        EventDetailLifecycleListener lifecycleListener = new EventDetailLifecycleListener<>(activeTabBuilder,
                this, dataHolderFactory, loadedTabsProvider, updaterStateLogger, EventEntity.DetailTabs.SUMMARY);

        EventDetailUpdater mainUpdater = new EventDetailUpdater(makeLifecycleFactory());
        // Binding to the outer lifecycle makes every runStateChanged here reach the main updater,
        // and accepting all actions forwards every action.
        mainUpdater.bindToLifecycle(lifecycle, ActionFilters.acceptAll());
        mainUpdater.getLifecycle().addListener(lifecycleListener, ActionFilters.acceptAll());
        lifecycle.runStateChanged(LifecycleAction.ON_START, updaterState);
    }


    @Override
    protected void stopImpl() {
        lifecycle.runStateChanged(LifecycleAction.ON_STOP, updaterState);
    }

    @Override
    protected UpdaterFactory.EventDetailUpdaterDataHolder getData() {
        // Null while the active tab is not loaded; otherwise the holder lists the loaded tabs.
        if (!updaterState.getActiveTab().isLoaded()) return null;
        Set<EventEntity.DetailTabs> loadedTabs = getLoadedTabs();
        return getDataHolder(loadedTabs);
    }

    private Set<EventEntity.DetailTabs> getAvailableTabs() {
        // Requires a non-null event entity.
        return eventEntityProvider.getEventEntity().getDetailTabs();
    }

    /**
     * The loaded tabs come from the available tabs combined with updaterState, so they change
     * whenever the state or the entity changes.
     */
    private Set<EventEntity.DetailTabs> getLoadedTabs(){
        Set<EventEntity.DetailTabs> availableTabs = getAvailableTabs();
        return loadedTabsFactory.getFrom(availableTabs, updaterState);
    }

}

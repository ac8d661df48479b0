package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.core.config.Config;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.hilt.AggregatorEntryPoint;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceInfo;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListFeedRequestFactory;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.list.SettingsImpl;
import eu.ralravik.RalraVik_cz.net.updater.event.list.SingleFeedToHeapManager;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FeedReducer;
import eu.ralravik.javalib.net.updater.event.list.feed.FullFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.utils.time.PeriodicScheduler;
import eu.ralravik.javalib.utils.time.TimeProvider;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.Unit;

/**
 * Loads the event list of a set of feeds. Events, leagues and participants go into the shared
 * EventHeap, and every delivered EventListEntity is filled from it (prepare).
 * <p>
 * On start the feeds the heap lacks are downloaded and parsed (full feeds with odds get the odds
 * feed joined). While a today feed is shown, a timer asks for the sport's update feed; when the
 * data is older than the update feed covers (24 s) the repair feed is asked for, and when older
 * than the repair feed covers (240 s) the feeds are loaded again.
 */
public class EventListUpdaterImpl extends AbstractUpdater<EventListEntity> implements EventListUpdater {

    private static final String SESSION_KEY = "EVENT_LIST_SESSION";

    @Inject
    PerformanceManager performanceManager;

    private final EventHeap eventHeap;
    private final UpdaterFactory.EventListEntityFactory eventListEntityFactory;
    private final Set<Feed> feeds;
    private final ParseTaskFactory parseTaskFactory;
    private final PeriodicScheduler timer;
    private final TimeProvider timeProvider;
    private final FeedReducer feedReducer;
    private final Settings settings;
    private final EventListFeedRequestFactory requestFactory;

    private final Map<Request, Feed> pendingRequests = new HashMap<>();
    private EventListEntity eventListEntity;
    private Session session;
    private int sessionId;

    public EventListUpdaterImpl(
            Config config, EventHeap eventHeap, UpdaterFactory.EventListEntityFactory eventListEntityFactory,
            Set<? extends Feed> feeds, ParseTaskFactory parseTaskFactory, PeriodicScheduler timer,
            TimeProvider timeProvider, FeedReducer feedReducer
    ) {
        this.eventHeap = eventHeap;
        this.eventListEntityFactory = eventListEntityFactory;
        this.feeds = new HashSet<>(feeds);
        this.parseTaskFactory = parseTaskFactory;
        this.timer = timer;
        this.timeProvider = timeProvider;
        this.feedReducer = feedReducer;
        this.settings = new SettingsImpl(this.feeds);
        this.requestFactory = new EventListFeedRequestFactory(config);
        this.timer.setRunnable(this::runUpdate);

        EntryPointAccessors.fromApplication(App.getContext(), AggregatorEntryPoint.class).inject(this);
    }

    @Override
    public EventListEntity getData() {
        return eventListEntity;
    }

    /**
     * A new entity with what the heap holds for these feeds, my teams events included.
     */
    @Override
    public EventListEntity prepare() {
        EventListEntity entity = eventListEntityFactory.make();
        eventHeap.fillEventListEntity(settings, entity);
        Set<MyTeamsFeed> myTeamsFeeds = new HashSet<>();
        settings.getMyTeamsFeeds(myTeamsFeeds);
        if (!myTeamsFeeds.isEmpty()) {
            eventHeap.fillEventListEntityWithMyTeamsEvents(myTeamsFeeds, entity);
        }
        return entity;
    }

    @Override
    protected void startImpl() {
        Set<Feed> missing = eventHeap.getMissingFeed(settings);
        if (missing.isEmpty() && !isOlderThan(EventListFeeds.REPAIR)) {
            deliver(prepare());
            if (settings.containsTodayFeed()) {
                runUpdate();
                timer.start();
            }
        } else {
            loadFeeds(missing.isEmpty() ? feeds : missing);
        }
    }

    @Override
    protected void stopImpl() {
        timer.stop();
        newSession();
    }

    @Override
    protected void pauseImpl() {
        timer.stop();
    }

    @Override
    protected void resumeImpl() {
        // A list that was loaded while paused reached no listener (they hear only a started updater).
        if (eventListEntity != null) {
            deliver(eventListEntity);
        }
        if (settings.containsTodayFeed()) {
            if (timer.needRunNow()) {
                runUpdate();
            }
            timer.start();
        }
    }

    @Override
    protected void refreshImpl() {
        loadFeeds(feeds);
    }

    @Override
    protected void onFeedReady(Response response) {
        Feed feed;
        synchronized (pendingRequests) {
            feed = pendingRequests.remove(response.request);
        }
        if (feed == null) {
            // a request of an earlier session
            return;
        }
        EventListFeeds feedType = EventListFeeds.getByIdent(response.request.ident());
        EventListEntity wrapper = feedType.isCreatingNewEntries() || eventListEntity == null
                ? eventListEntityFactory.make()
                : eventListEntity;
        parseTaskFactory.makeParseTask(session, eventHeap, response.getFeedChunks(), feedType,
                new SingleFeedToHeapManager(feed), wrapper, sessionId).execute();
    }

    @Override
    protected void onFeedFail(Response response) {
        boolean pending;
        synchronized (pendingRequests) {
            pending = pendingRequests.remove(response.request) != null;
        }
        if (pending) {
            session.onRequestDone(null);
        }
    }

    private Session newSession() {
        sessionId++;
        synchronized (pendingRequests) {
            pendingRequests.clear();
        }
        session = new Session(sessionId);
        return session;
    }

    /**
     * Downloads the feeds (those that another of them loads are left out). The list is delivered
     * when all of them are parsed.
     */
    private void loadFeeds(Set<Feed> toLoad) {
        timer.stop();
        Session loadSession = newSession();
        loadSession.fullLoad = true;
        performanceManager.create(PerformanceInfo.TRACE_FULL_FEED, performance -> {
            performance.measureTimeFromNow();
            return Unit.INSTANCE;
        });
        for (Feed feed : feedReducer.reduce(toLoad)) {
            request(loadSession, feed);
        }
        if (loadSession.pending == 0) {
            loadSession.finish();
        }
    }

    private void request(Session requestSession, Feed feed) {
        Map<String, Serializable> sessionInfo = new HashMap<>();
        sessionInfo.put(SESSION_KEY, requestSession.id);
        List<Request> requests = requestFactory.makeRequests(feed, sessionInfo);
        for (Request request : requests) {
            synchronized (pendingRequests) {
                pendingRequests.put(request, feed);
            }
            requestSession.pending++;
            if (feed instanceof FullFeed && ((FullFeed) feed).isHasOdds()) {
                makeMultiRequests(request, Collections.singletonList(requestFactory.makeOddsRequest((FullFeed) feed)),
                        FullFeedWithOddsRequestJoiner.INSTANCE.make());
            } else {
                makeRequest(request);
            }
        }
    }

    /**
     * The timer's tick: the update feed, the repair feed or a new load, by the age of the data.
     */
    private void runUpdate() {
        if (session != null && session.pending > 0) {
            return;
        }
        if (isOlderThan(EventListFeeds.REPAIR)) {
            loadFeeds(feeds);
            return;
        }
        Feed updateFeed = isOlderThan(EventListFeeds.UPDATE)
                ? FeedFactory.makeRepairFeed(settings.getSport())
                : FeedFactory.makeUpdateFeed(settings.getSport());
        Session updateSession = newSession();
        request(updateSession, updateFeed);
    }

    /**
     * True when a feed was never loaded or is older than the interval the feed type covers.
     */
    private boolean isOlderThan(EventListFeeds feedType) {
        Map<Feed, Long> latest = eventHeap.getLatestUpdate(settings);
        long now = timeProvider.now();
        for (Long updated : latest.values()) {
            if (updated == EventHeap.INVALID_LAST_UPDATED || now - updated > feedType.getValidIntervalLimit()) {
                return true;
            }
        }
        return false;
    }

    private void deliver(EventListEntity entity) {
        eventListEntity = entity;
        runOnFinishedCallbacks(entity);
    }

    /**
     * The requests and parses of one load or one update. Results of older sessions are dropped.
     */
    private class Session implements ParseTaskListener {
        private final int id;
        private int pending;
        private boolean fullLoad;

        private Session(int id) {
            this.id = id;
        }

        @Override
        public void processParsedFeedInBackground(EventListFeeds feedType, FeedToHeapManager taskInfo, EventListEntity entity, int sessionId) {
            if (sessionId != id) {
                return;
            }
            long now = timeProvider.now();
            if (feedType.isCreatingNewEntries()) {
                taskInfo.saveToHeap(eventHeap, entity);
                eventHeap.setLatestUpdate(new SettingsImpl(Collections.singleton(taskInfo.getFeed())), now);
            } else {
                // An update or repair feed brings every feed loaded within its interval up to date.
                eventHeap.setLatestUpdateForGeneration(settings, feedType.getValidIntervalLimit(), now);
            }
        }

        @Override
        public void onPostExecute(EventListFeeds feedType) {
            onRequestDone(feedType);
        }

        private void onRequestDone(EventListFeeds feedType) {
            if (session != this) {
                return;
            }
            pending--;
            if (pending <= 0) {
                finish();
            }
        }

        private void finish() {
            if (fullLoad) {
                eventHeap.onLoadFinished(settings);
                deliver(prepare());
                performanceManager.processIfCreated(PerformanceInfo.TRACE_FULL_FEED, performance -> {
                    performance.setMetric(PerformanceInfo.METRIC_DURATION_EVENT_LIST, performance.getMeasuredTime());
                    return Unit.INSTANCE;
                });
                performanceManager.remove(PerformanceInfo.TRACE_FULL_FEED);
                if (settings.containsTodayFeed() && isStarted()) {
                    timer.start();
                }
            } else if (eventListEntity != null) {
                deliver(eventListEntity);
            }
        }
    }
}

/*
 * Keeps a combined event list for the user's followed games and teams. It is first filled from the
 * cached my-games feed and then kept live by a child EventListUpdater built for the current feed
 * set. startImpl parses the cache on an AsyncTask and sets initialized; only after that do getData
 * and the MyGames/MyTeams change callbacks take effect. forceCheckData recomputes the feed set
 * and, when it differs, setEventListUpdater swaps in a new child (an EmptyUpdater for an empty
 * set) and brings it to this updater's started or paused state. Results from the child come back
 * through its callbacks into eventListEntity and this updater's own callbacks.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import android.os.AsyncTask;
import android.util.Pair;

import eu.ralravik.RalraVik_cz.MyGames;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.list.SettingsImpl;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.parser.EventListParserBuilder;
import eu.ralravik.RalraVik_cz.parser.event.list.mygames.DummyMyGamesCacheParserDataManager;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameAllFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;
import eu.ralravik.javalib.parser.SimpleParser;

import java.util.HashSet;
import java.util.Set;

class MyGamesUpdaterImpl extends AbstractUpdater<EventListEntity> implements UpdaterFactory.MyGamesUpdater {

    private static final int INVALID_VERSION = -1;
    private final EventHeap eventHeap;
    private UpdaterFactory.EventListEntityFactory eventListEntityFactory;
    private EventListEntity eventListEntity;
    private final boolean loadMyGames;
    private final boolean loadMyteams;
    /**
     * Current feed set; forceCheckData compares a freshly generated set with it to decide whether
     * the child updater must be replaced.
     */
    private final HashSet<Feed> feeds;
    private EventListUpdater eventListUpdater;
    /**
     * Versions recorded at the last feed check or when the callbacks were removed; checkData
     * compares them with the current ones to detect changes made in between.
     */
    private int myTeamsVersion = INVALID_VERSION;
    private int myGamesVersion = INVALID_VERSION;
    private Sport sport;
    private int day;
    private boolean hasOdds;
    private boolean initialized;
    /**
     * Null until the cache load in startImpl finishes; once set, each entity made by
     * eventListEntityFactory is also filled from the heap.
     */
    private EventListUpdater.Settings myGamesCacheSettings;

    public MyGamesUpdaterImpl(
            final EventHeap eventHeap,
            final UpdaterFactory.EventListEntityFactory eventListEntityF,
            boolean loadMyGames, boolean loadMyteams, Sport sport, int day, boolean hasOdds) {
        super(new DummyFeedDownloader());

        this.eventHeap = eventHeap;
        this.hasOdds = hasOdds;
        // Wraps the given factory so that, once the cache has loaded, each new entity is also
        // filled from the heap with settings rebuilt from the current my-games feeds and with
        // those feeds' events; before that the plain entity is returned.
        this.eventListEntityFactory = new UpdaterFactory.EventListEntityFactory() {

            @Override
            public EventListEntity make() {
                EventListEntity entity = eventListEntityF.make();

                if (myGamesCacheSettings != null) {

                    // get rest of data from heap
                    Set<MyGameFeed> eventsForFeed = MyGames.getEventsWithFeedsToRequest();
                    // Replaces the stored settings on each call, so every later make uses the feed
                    // set current at that moment.
                    myGamesCacheSettings = new SettingsImpl(eventsForFeed);
                    eventHeap.fillEventListEntity(myGamesCacheSettings, entity);
                    eventHeap.fillEventListEntityWithEventsFromMyGameFeeds(eventsForFeed, entity);
                }
                return entity;
            }
        };

        // Made while myGamesCacheSettings is still null, so this first entity holds only what
        // eventListEntityF provides.
        eventListEntity = eventListEntityFactory.make();

        this.loadMyGames = loadMyGames;
        this.loadMyteams = loadMyteams;
        this.feeds = new HashSet<>();
        this.eventListUpdater = new EmptyUpdater(this);

        this.sport = sport;
        this.day = day;
    }

    /**
     * Ignored until the cache has loaded. Without my games loaded, a change only redelivers the
     * child's current data; otherwise checkData may rebuild the feeds, and when it returns false
     * the data is redelivered after EventListEntity.restoreAll.
     */
    protected MyGames.Callbacks myGamesCallbacks = new MyGames.Callbacks() {
        @Override
        public void onChange() {
            super.onChange();
            if (!initialized) {
                return;
            }
            if (!loadMyGames) {
                rebuildAndUpdate(false);
            } else if (!checkData()) {
                rebuildAndUpdate(true);
            }
        }
    };
    /**
     * Same rule as myGamesCallbacks, but keyed on loadMyteams.
     */
    protected MyTeams.Callbacks myTeamsCallbacks = new MyTeams.Callbacks() {
        @Override
        public void onChange() {
            if (!initialized) {
                return;
            }
            if (!loadMyteams) {
                rebuildAndUpdate(false);
            } else if (!checkData()) {
                rebuildAndUpdate(true);
            }
        }
    };

    private void addStaticApiCallbacks() {
        MyGames.addCallbacks(myGamesCallbacks);
        MyTeams.getInstance().addCallbacks(myTeamsCallbacks);
    }

    /**
     * The versions returned on removal let a later checkData tell whether MyGames or MyTeams
     * changed while no callback was registered.
     */
    private void removeStaticApiCallbacks() {
        myGamesVersion = MyGames.removeCallbacks(myGamesCallbacks);
        myTeamsVersion = MyTeams.getInstance().removeCallbacks(myTeamsCallbacks);
    }

    /**
     * Rebuilds only when a source this updater loads has moved on: with loadMyGames true, recorded
     * version 3 and current version 4, forceCheckData runs, while a MyTeams change with
     * loadMyteams false is ignored.
     */
    private boolean checkData() {

        if (
            ( loadMyGames && myGamesVersion != MyGames.getVersion() )
                || ( loadMyteams && myTeamsVersion != MyTeams.getInstance().getVersion() )
            ) {
            return forceCheckData();
        }
        return false;
    }

    private boolean forceCheckData() {
        return forceCheckData(false);
    }
    /**
     * Records current versions, asks the entity to rebuild its structure and regenerates the feed
     * set; a different set replaces the child updater. With dontRunCallbacks it returns true
     * whenever the new set is non-empty, otherwise only when it is non-empty and the previous
     * child was null. An unchanged set returns false.
     */
    private boolean forceCheckData(boolean dontRunCallbacks) {

        myGamesVersion = MyGames.getVersion();
        myTeamsVersion = MyTeams.getInstance().getVersion();
        eventListEntity.requestRebuildStructure();

        Set<Feed> newFeeds = new HashSet<>();

        if (loadMyGames) {
            newFeeds.addAll(generateMyGamesFeeds());
        }
        if (loadMyteams) {
            newFeeds.addAll(generateMyTeamsFeeds());
        }

        if (!newFeeds.equals(feeds)) {
            feeds.clear();
            feeds.addAll(newFeeds);
            EventListUpdater masterUpdaterTmp = eventListUpdater;
            setEventListUpdater(makeEventListUpdater());
            if (dontRunCallbacks && !feeds.isEmpty()) {
                return true;
            }
            return !feeds.isEmpty() && masterUpdaterTmp == null;
        }

        return false;
    }

    /**
     * Fills the entity with the heap's events for the teams to load and uses those team feeds
     * directly as the feed set.
     */
    private Set<MyTeamsFeed> generateMyTeamsFeeds() {
        eventHeap.fillEventListEntityWithMyTeamsEvents(MyTeams.getInstance().getTeamsToLoad(), eventListEntity);
        return MyTeams.getInstance().getTeamsToLoad();
    }

    /**
     * Keeps a my-games feed only if its event was found in the heap and indexed into the entity,
     * or if updating is enabled for the feed's day; an event missing from the heap on a day
     * without updating is left out.
     */
    private Set<Feed> generateMyGamesFeeds() {
        Set<Feed> feeds = new HashSet<>();
        Set<MyGameFeed> forRequest = MyGames.getEventsWithFeedsToRequest();
        Set<String> indexedEventIds = eventHeap.fillEventListEntityWithEventsFromMyGameFeeds(forRequest, eventListEntity);
        for (MyGameFeed feed : forRequest) {
            boolean forceUpdate = UpdaterFactory.isUpdateFeedEnabledFor(feed.getDay());
            if (indexedEventIds.contains(feed.getEventId()) || forceUpdate) {
                feeds.add(feed);
            }
        }
        return feeds;
    }

    private EventListUpdater makeEventListUpdater() {
        if (feeds.isEmpty()) {
            return new EmptyUpdater(this);
        }
        EventListUpdater updater = UpdaterFactory.makeAbstractEventListUpdater(eventListEntityFactory, feeds, eventHeap);
        updater.addCallbacks(new Callbacks<EventListEntity>() {
            // Adopts the model, pushes start-time changes to MyGames and rechecks feeds; if the
            // set changed, a new child is about to load, so a refresh is signalled instead of
            // delivering this result.
            @Override
            public void onLoadFinished(EventListEntity model) {
                eventListEntity = model;
                MyGames.updateEvents(EventListEntity.eventsWithUpdatedStartTime);
                if (forceCheckData(true)) {
                    runOnRefreshCallbacks();
                } else {
                    runOnFinishedCallbacks(model);
                }
            }

            @Override
            public void onNetworkError(boolean wasInForeground) {
                // network errors are not propagated
            }

            @Override
            public void onRestart() {
                runOnRestartCallbacks();
            }

            @Override
            public void onRefresh() {
                runOnRefreshCallbacks();
            }
        });
        return updater;
    }

    @Override
    protected void onFeedReady(Response feed) {

    }

    /**
     * Null until the cached data has been parsed in startImpl; after that, whatever the current
     * child holds.
     */
    @Override
    protected EventListEntity getData() {
        if (!initialized) {
            return null;
        }
        return eventListUpdater.getData();
    }

    @Override
    public void resumeImpl() {
        addStaticApiCallbacks();
        // If the recheck returned false and the child does not report moving to started, the child
        // is resumed instead.
        if (!forceCheckData() && !eventListUpdater.moveToStarted()) { // let eventListUpdater handle state
            eventListUpdater.moveToResumed();
        }
    }

    @Override
    public void pauseImpl() {
        removeStaticApiCallbacks();
    }

    @Override
    public void startImpl() {
        addStaticApiCallbacks();
        // The cache is parsed into a copy in the background; the live entity is filled from the
        // heap only in onPostExecute, which runs on the main thread.
        final EventListEntity listEntity = new EventListEntity(eventListEntity);
        // inflate all cached stuff
        new AsyncTask<Void, Void, EventListUpdater.Settings>() {

            @Override
            protected EventListUpdater.Settings doInBackground(Void... params) {

                MyGames.updateEvents(EventListEntity.eventsWithUpdatedStartTime);
                Pair<StringBuilder, EventListUpdater.Settings> data = MyGames.getCachedMyGamesFeedWithSettings();

                EventListParser parser = new EventListParserBuilder()
                        .setListEntity(listEntity)
                        .setEventHeap(eventHeap)
                        .setMyGamesCacheParserDataManager(new DummyMyGamesCacheParserDataManager())
                        .build();
                SimpleParser.parse(parser.getSimpleParsable(), data.first.toString(), EventListFeeds.FULL, new Runnable() {
                    @Override
                    public void run() {
                        listEntity.notifyNewDataParsedFrom(MyGameAllFeed.INSTANCE, EventListFeeds.FULL);
                        eventHeap.onLoadFinished(listEntity, MyGameAllFeed.INSTANCE);
                    }
                }, parser.getFeedPartPreParser());

                eventHeap.setLatestUpdate(data.second, Long.MAX_VALUE);

                return data.second;
            }

            @Override
            protected void onPostExecute(EventListUpdater.Settings settings) {
                super.onPostExecute(settings);
                // Fills the live entity, enables heap filling in the factory and the change
                // callbacks, then starts the child unless this updater is no longer started or
                // forceCheckData returned true.
                eventHeap.fillEventListEntity(settings, eventListEntity);
                myGamesCacheSettings = settings;
                initialized = true;
                if (isStarted() && !forceCheckData()) {
                    eventListUpdater.moveToStarted();
                }
            }
        }.execute();
    }

    @Override
    public void stopImpl() {
        removeStaticApiCallbacks();
    }

    /**
     * Rechecks the feed set at once, bypassing the version comparison in checkData.
     */
    public void setSportAndDay(Sport sport, int day) {
        this.sport = sport;
        this.day = day;
        this.forceCheckData();
    }

    /**
     * Redelivers the child's current data, first calling EventListEntity.restoreAll when witholOld
     * is set; does nothing when the child has no data.
     */
    private void rebuildAndUpdate(boolean witholOld) {
        EventListEntity tmp = eventListUpdater.getData();
        if (tmp != null) {
            if (witholOld) {
                EventListEntity.restoreAll();
            }
            runOnFinishedCallbacks(tmp);
        }
    }

    /**
     * Detaches and stops the old child, attaches the new one, then matches this updater's state:
     * when started the child is started and a refresh is signalled if it is not up to date; when
     * paused its prepared entity is delivered at once.
     */
    private void setEventListUpdater(EventListUpdater newMaster) {
        if (eventListUpdater != null) {
            if (eventListUpdater instanceof AbstractUpdater) {
                removeChild((AbstractUpdater) eventListUpdater);
            }
            eventListUpdater.moveToStopped();
        }
        this.eventListUpdater = newMaster;
        if (newMaster instanceof AbstractUpdater) {
            addChild((AbstractUpdater) newMaster);
        }

        if (isStarted()) {
            eventListUpdater.moveToStarted();
            if (!eventListUpdater.isUpToDate()) {
                runOnRefreshCallbacks();
            }
        } else if (isPaused()) {
            eventListEntity = eventListUpdater.prepare();
            runOnFinishedCallbacks(eventListEntity);
        }
    }

    /**
     * Child used while the feed set is empty; it loads nothing and delivers the parent's
     * eventListEntity on start and resume.
     */
    private static class EmptyUpdater extends AbstractUpdater<EventListEntity> implements EventListUpdater {
        private final MyGamesUpdaterImpl myGamesUpdater;

        private EmptyUpdater(MyGamesUpdaterImpl myGamesUpdater) {
            super(new DummyFeedDownloader());
            this.myGamesUpdater = myGamesUpdater;
        }

        @Override
        protected void onFeedReady(Response feed) {

        }

        @Override
        public EventListEntity getData() {
            // The parent's entity is exposed only while the parent is started.
            return myGamesUpdater.isStarted() ? myGamesUpdater.eventListEntity : null;
        }

        @Override
        protected void pauseImpl() {

        }

        @Override
        protected void resumeImpl() {
            myGamesUpdater.runOnFinishedCallbacks(myGamesUpdater.eventListEntity);
        }

        @Override
        protected void startImpl() {
            myGamesUpdater.runOnFinishedCallbacks(myGamesUpdater.eventListEntity);
        }

        @Override
        protected void stopImpl() {

        }


        @Override
        public EventListEntity prepare() {
            return myGamesUpdater.eventListEntity;
        }
    }

}

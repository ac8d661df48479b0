/*
 * Caches events, leagues and participants from event list loads and holds each through a weak
 * reference, so an entry drops out once nothing else keeps the object alive. Loads come in through
 * the onLoadFinished overloads. These store the feed's parsed info, record which feeds delivered
 * each event and league, and register new objects. The fill methods later copy matching objects
 * into an EventListEntity, chosen by Settings, event ids or feeds. A daemon cleaner thread,
 * started in the constructor, takes references the garbage collector has cleared and runs the
 * removal runnable that addToList attached, holding the same lock that guards every non-concurrent
 * map. Per-feed update timestamps in updateMap answer freshness queries.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.data.CricketSentenceProvider;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventsPlanProvider;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.SentenceProvider;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListParsedInfo;
import eu.ralravik.RalraVik_cz.data.event.list.EventsPlan;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.net.updater.feed.FeedFactory;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.utils.crashlytics.CustomKeysLogger;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.LogCallback;
import eu.ralravik.core.logger.LogManager;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameAllFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyGameFeed;
import eu.ralravik.javalib.net.updater.event.list.feed.MyTeamsFeed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class EventHeap {

    /**
     * Marks a feed with no recorded update. getAlternativeFeedUpdate replaces it with any
     * alternative feed's timestamp, whatever that value is.
     */
    static final long INVALID_LAST_UPDATED = -1;

    /**
     * The one monitor for every plain map below. The cleaner thread also takes it, and getLock
     * hands it out. Java monitors are reentrant, so methods that already hold it can call getEvent
     * and the other locked helpers.
     */
    private final Object lock = new Object();

    /**
     * Last parsed info per feed. A load with a non-null feed replaces it, and
     * fillEventListEntityWithParsedInfo copies it out.
     */
    private final Map<Feed, EventListParsedInfo> eventListParsedInfoByFeed = new HashMap<>();
    /**
     * Every weak reference in events, leagues and participants is registered here, so the garbage
     * collector enqueues it once its referent is cleared.
     */
    private final ReferenceQueue referenceQueue = new ReferenceQueue();
    /**
     * Removal runnable per weak reference. Reference does not override equals, so lookup is by
     * identity, which matches the exact object the queue returns.
     */
    private final Map<WeakReference, Runnable> weakReferenceRunnableMap = new HashMap<>();
    /**
     * Used as a set of Settings whose load finished, and the values are always null. WeakHashMap
     * keys are held weakly, so a Settings drops out once it is no longer referenced elsewhere.
     */
    private final Map<EventListUpdater.Settings, Void> settings = new WeakHashMap<>();
    /**
     * Event id to weak event. The cleaner's runnable removes the entry after the event is
     * collected.
     */
    private final Map<String, WeakReference<EventEntity>> events = new HashMap<>();
    private final Map<String, WeakReference<LeagueEntity>> leagues = new HashMap<>();
    private final Map<String, WeakReference<ParticipantModel>> participants = new HashMap<>();
    /**
     * Event id to the feeds that delivered that event. The entry is removed together with the
     * event through the onRemove runnable set in addEvent.
     */
    private final Map<String, Set<Feed>> feedsByEvents = new HashMap<>();
    /**
     * League id to the feeds that delivered that league, filled by addLeagueFeedInfo and read
     * through isLoadedBySettings.
     */
    private final Map<String, Set<Feed>> feedsByLeagues = new HashMap<>();

    /**
     * Latest update timestamp per feed. setLatestUpdate only moves it forward, while
     * setLatestUpdateForGeneration may overwrite it.
     */
    private final Map<Feed, Long> updateMap = new HashMap<>();
    /**
     * These two maps are concurrent and are written without the lock. The CricketSentenceProvider
     * below gets the same map instances.
     */
    private final Map<Integer, String> cricketSentences = new ConcurrentHashMap<>();
    private final Map<Integer, String> cricketSentenceParts = new ConcurrentHashMap<>();
    private final EventsPlanProviderImpl eventsPlanProvider = new EventsPlanProviderImpl();
    private final SentenceProvider cricketSentenceProvider = new CricketSentenceProvider(cricketSentences, cricketSentenceParts);


    /**
     * Kept only so that stop can interrupt it.
     */
    private final Thread cleanerThread;

    /**
     * The thread starts during construction, so it is already waiting on the queue before any
     * reference can be registered.
     */
    public EventHeap() {
        // note that this is thread that takes every reference queued to it
        // and runs attached runnables (so cleaner and used object should be separated)
        cleanerThread = startCleanerThread(referenceQueue, weakReferenceRunnableMap, lock);
    }

    /**
     * Add new event, if event with corresponding Id is already known and its different from param,
     * exception is thrown
     *
     * @param eventEntity to add, not null
     */
    private void addEvent(EventEntity eventEntity) {
        final String eventId = eventEntity.getId();
        // getEvent takes the lock again. This is fine because every caller already holds it.
        EventEntity eventFromHeap = getEvent(eventId);

        if (eventFromHeap != null) {
            // Compared by identity: the same instance given again is a no-op, but a different
            // object with an equal id throws. An event whose reference was cleared returns null
            // and is registered anew.
            if (eventFromHeap != eventEntity) {
                throw new IllegalStateException("EventEntity duplicate detected! Event Id: "+eventId);
            } else {
                return;
            }
        }

        // When this event is collected, its feed attribution is dropped as well, so feedsByEvents
        // does not keep ids of vanished events.
        addToList(eventEntity, events, eventId, new Runnable() {
            @Override
            public void run() {
                feedsByEvents.remove(eventId);
            }
        });
        // An event's participants are registered with it, and they follow the same
        // duplicate-identity rule.
        addParticipants(eventEntity.getParticipants());
    }

    /**
     * Creates the feed set lazily on the first feed for an id. Adding a feed that is already
     * present changes nothing.
     */
    private void addEventFeedInfo(Feed feed, EventEntity eventEntity) {
        final String eventId = eventEntity.getId();
        Set<Feed> feeds;
        if (!feedsByEvents.containsKey(eventId)) {
            feeds = new HashSet<>();
            feedsByEvents.put(eventId, feeds);
        } else {
            feeds = feedsByEvents.get(eventId);
        }
        feeds.add(feed);
    }

    private void addLeague(EventEntity eventEntity) {
        LeagueEntity leagueEntity = eventEntity.getLeague();
        addLeague(leagueEntity);
    }

    private void addLeagueFeedInfo(Feed feed, LeagueEntity league) {
        String leagueId = league.getId();
        Set<Feed> feeds;
        if (!feedsByLeagues.containsKey(leagueId)) {
            feeds = new HashSet<>();
            feedsByLeagues.put(leagueId, feeds);
        } else {
            feeds = feedsByLeagues.get(leagueId);
        }
        feeds.add(feed);
    }

    /**
     * Throws on the first participant whose id maps to a different live object. Participants
     * before it in the collection stay registered.
     */
    private void addParticipants(Collection<ParticipantModel> participantModels) {
        for (final ParticipantModel participant : participantModels) {
            final String participantId = participant.getId();
            ParticipantModel participantFromHeap = getParticipant(participantId);

            if (participantFromHeap != null) {
                if (participantFromHeap != participant) {
                    throw new IllegalStateException("Participant duplicate detected! Participant Id: "+participantId);
                } else {
                    continue;
                }
            }

            addToList(participant, participants, participantId);
        }
    }

    /**
     * No extra onRemove work: only the map entry itself is removed on collection.
     */
    private <T> void addToList(T object, final Map<String, WeakReference<T>> map, final String id) {
        addToList(object, map, id, null);
    }

    /**
     * Walks every stored parsed info and keeps those whose feed is in the given set. For example,
     * with stored feeds A, B and C and a requested set of B and D, only B's info is handed over.
     */
    private void fillEventListEntityWithParsedInfo(EventListEntity eventListEntity, Set<? extends Feed> feeds) {
        for (Map.Entry<Feed, EventListParsedInfo> entry : eventListParsedInfoByFeed.entrySet()) {
            Feed feed = entry.getKey();
            if (feeds.contains(feed)){
                eventListEntity.handleEventListParsedInfo(feed, entry.getValue());
            }
        }
    }

    /**
     * Keeps only events that were loaded by the my teams feed.
     *
     * @param eventsIds ids of events to filter
     * @return myTeams filtered eventsIds
     */
    private Set<String> filterMyTeamsEvents(Set<String> eventsIds) {
        // Keeps only ids whose recorded feeds include the my-teams feed. Ids with no feedsByEvents
        // entry are dropped.
        Set<String> myTeamsFilteredEventIds = new HashSet<>();

        for (String eventId : eventsIds) {
            if (feedsByEvents.containsKey(eventId) &&
                    feedsByEvents.get(eventId).contains(FeedFactory.getMyTeamsFeed())) {

                myTeamsFilteredEventIds.add(eventId);
            }
        }

        return myTeamsFilteredEventIds;
    }

    /**
     * Gets the latest update timestamp from alternative feed of passed feed.
     * For every feed in heap by which the passed feed can be loded (canBeLoadedByFeed returns true),
     * update timestamp of that feed is compared to passed timestamp and, if its newer, its used.
     *
     * @param feed for alternative feed should be returned
     * @param updated timestamp
     * @return timestamp of alternative feed, if its newer than passed timestamp, else passed timestamp
     */
    private long getAlternativeFeedUpdate(Feed feed, long updated) {
        // Example: feed F has 100, and F can be loaded by G, which has 150, so the result is 150.
        // If F had no record (-1) and G had 50, the result is 50. Among several alternatives the
        // largest wins.
        for (Feed feedInHeap : updateMap.keySet()) {
            if (feed.canBeLoadedByFeed(feedInHeap)) {
                long updatedFromHeap = updateMap.get(feedInHeap);
                if (updated == INVALID_LAST_UPDATED || updatedFromHeap > updated) {
                    updated = updatedFromHeap;
                }
            }
        }
        return updated;
    }

    private boolean isLoadedBySettings(String id, Map<String, Set<Feed>> feedMap, EventListUpdater.Settings settings) {
        // All three checks are needed. An id with an empty feed set, such as one whose feed was
        // stripped by removeUpdatedFeedFromEvents and not re-added, counts as not loaded.
        return feedMap.containsKey(id) && !feedMap.get(id).isEmpty() && settings.containsDataFromAnyOfThisFeeds(feedMap.get(id));
    }

    /**
     * Runs before a feed's new results are registered. It strips the feed from every event and
     * league so only objects in the fresh response stay attributed to it. The my-teams and
     * my-game-all feeds are never stripped, so their attributions only grow. A null feed (feedless
     * load) changes nothing.
     */
    private void removeUpdatedFeedFromEvents(Feed feed) {
        if (
            feed == null
                || feed.equals(FeedFactory.getMyTeamsFeed())
                || feed.equals(MyGameAllFeed.INSTANCE)
        ) {
            return;
        }
        for (Set<Feed> set : feedsByEvents.values()) {
            set.remove(feed);
        }
        for (Set<Feed> set : feedsByLeagues.values()) {
            set.remove(feed);
        }
    }

    /**
     * Copies every live event and league attributed to any feed of settings, and every participant
     * whose own feed settings contains, plus the parsed info of those feeds. Leagues and
     * participants are added while locked, but events are added after the lock is released.
     */
    public void fillEventListEntity(EventListUpdater.Settings settings, EventListEntity eventListEntity) {
        List<EventEntity> eventEntities = new ArrayList<>();
        synchronized (lock) {
            for (WeakReference<EventEntity> eventReference : events.values()) {
                EventEntity event = eventReference.get();
                // A cleared reference whose cleaner runnable has not run yet is skipped.
                if (event == null) {
                    continue;
                }
                if (isLoadedBySettings(event.getId(), feedsByEvents, settings)) {
                    eventEntities.add(event);
                }
            }
            for (WeakReference<LeagueEntity> leagueReference : leagues.values()) {
                LeagueEntity league = leagueReference.get();
                if (league == null) {
                    continue;
                }
                if (isLoadedBySettings(league.getId(), feedsByLeagues, settings)) {
                    eventListEntity.addLeague(league);
                }
            }
            for (WeakReference<ParticipantModel> participantReference : participants.values()) {
                ParticipantModel participant = participantReference.get();
                if (participant == null) {
                    continue;
                }
                // Participants are matched by the feed stored on the participant itself, not
                // through feedsByEvents.
                if (settings.containsDataFromFeed(participant.getFeed())) {
                    eventListEntity.addParticipant(participant);
                }
            }
            // copy events parsed info
            HashSet<Feed> feeds = new HashSet<>();
            // getFeeds fills the passed set rather than returning one.
            settings.getFeeds(feeds);

            fillEventListEntityWithParsedInfo(eventListEntity, feeds);
        }
        eventListEntity.addEvents(eventEntities);
    }

    /**
     * Fill EventListEntity with eventEntities that are found by eventIds. Returns eventIds of events that
     * couldn't be filled.
     *
     * @param eventIds ids of events to fill
     * @param eventListEntity entity to fill
     * @return eventIds of events that couldn't be filled.
     */
    Set<String> fillEventListEntityWithEvents(Set<String> eventIds, EventListEntity eventListEntity) {
        // Example: with ids a, b and c, where a is live, b was never stored and c's reference is
        // cleared, a is added and the result is b and c. Only the lookup is done under the lock.
        List<EventEntity> eventEntities = new ArrayList<>();
        Set<String> missing = new HashSet<>();

        synchronized (lock) {
            for (String eventId : eventIds) {
                if (!events.containsKey(eventId)) {
                    missing.add(eventId);
                } else {
                    EventEntity event = events.get(eventId).get();
                    if (event != null) {
                        eventEntities.add(event);
                    } else {
                        missing.add(eventId);
                    }
                }
            }
        }

        eventListEntity.addEvents(eventEntities);

        return missing;
    }

    /**
     * Fill EventListEntity with events that are found by eventFeeds. Returns eventIds of events
     * that couldn't be filled.
     *
     * @param eventFeeds feeds of events to fill
     * @param eventListEntity entity to fill
     * @return eventIds of events that couldn't be filled.
     */
    Set<String> fillEventListEntityWithEventsFromMyGameFeeds(Set<MyGameFeed> eventFeeds, EventListEntity eventListEntity) {
        // An event counts as loaded when it is attributed either to the given my-game feed or to
        // that feed's alternative. Its id is returned as missing otherwise, or when the event has
        // been collected.
        List<EventEntity> eventEntities = new ArrayList<>();
        Set<String> missing = new HashSet<>();

        synchronized (lock) {
            for (MyGameFeed feed : eventFeeds) {
                String eventId = feed.getEventId();
                if (feedsByEvents.containsKey(eventId)
                    && (
                        feedsByEvents.get(eventId).contains(feed)
                            || feedsByEvents.get(eventId).contains(feed.getAlternativeFeed())
                        )
                ) {
                    EventEntity event = events.get(eventId).get();
                    if (event != null) {
                        eventEntities.add(event);
                    } else {
                        missing.add(eventId);
                    }
                } else {
                    missing.add(eventId);
                }
            }

            // Parsed info is copied for the requested my-game feeds only.
            fillEventListEntityWithParsedInfo(eventListEntity, eventFeeds);
        }

        eventListEntity.addEvents(eventEntities);

        return missing;
    }

    /**
     * Fill EventListEntity with my teams events. Try participant from myTeamsFeed. If its not found or
     * myTeamsFeed doesnt match settings, feed is added to missing feeds.
     *
     * Returns missing myTeams feeds for events that couldn't be filled.
     *
     * @param myTeamsFeeds my teams feeds to fill events from
     * @param eventListEntity entity to fill
     * @return missing myTeams feeds
     */
    Set<MyTeamsFeed> fillEventListEntityWithMyTeamsEvents(Set<MyTeamsFeed> myTeamsFeeds, EventListEntity eventListEntity) {
        // Returns feeds, not event ids. A feed is missing when no loaded Settings contains it, its
        // participant is unknown, or its participant has been collected.
        Set<String> eventsIds = new HashSet<>();
        Set<MyTeamsFeed> missingFeeds = new HashSet<>();

        synchronized (lock) {
            // get all myTeams feeds from settings
            Set<MyTeamsFeed> settingsFeeds = new HashSet<>();
            // Collects my-teams feeds from every Settings whose load finished, so a feed that was
            // never part of a finished load is always reported missing.
            for (EventListUpdater.Settings setting : this.settings.keySet()) {
                setting.getMyTeamsFeeds(settingsFeeds);
            }

            for (MyTeamsFeed feed : myTeamsFeeds) {
                if (participants.containsKey(feed.getParticipantId()) && settingsFeeds.contains(feed)) {
                    ParticipantModel participant = participants.get(feed.getParticipantId()).get();
                    if (participant != null) {
                        // Events are taken from the participant's own event id list and then
                        // narrowed to those the my-teams feed delivered.
                        eventsIds.addAll(participant.getEventIds());
                    } else {
                        missingFeeds.add(feed);
                    }
                } else {
                    missingFeeds.add(feed);
                }
            }

            // Nested fill that re-enters the lock. The event ids it reports as missing are not
            // used, so only missing feeds reach the caller.
            fillEventListEntityWithEvents(filterMyTeamsEvents(eventsIds), eventListEntity);

            fillEventListEntityWithParsedInfo(eventListEntity, myTeamsFeeds);
        }

        return missingFeeds;
    }

    /**
     * The reference is read under the lock but dereferenced outside it. A cleared reference that
     * the cleaner has not yet removed returns null and logs a warning.
     */
    public EventEntity getEvent(String eventId) {
        WeakReference<EventEntity> eventReference;
        synchronized (lock) {
            eventReference = events.get(eventId);
        }
        if (eventReference != null) {
            EventEntity e = eventReference.get();
            if (e == null) {
                Kocka.logToCrashlytics(Level.WARNING, m ->  m.log("get eventEntity from eventHeap is null, but weakReference exists, eventId: " + eventId));
            }
            return e;
        }
        return null;
    }

    /**
     * Every feed of settings gets an entry. The value is its own timestamp or -1, then raised to a
     * newer alternative feed's timestamp where there is one.
     */
    Map<Feed, Long> getLatestUpdate(EventListUpdater.Settings settings) {
        Set<Feed> feeds = new HashSet<>();
        settings.getFeeds(feeds);

        Map<Feed, Long> latestUpdatedMap = new HashMap<>();
        synchronized (lock) {
            for (Feed feed : feeds) {
                Long updated = INVALID_LAST_UPDATED;
                if (updateMap.containsKey(feed)) {
                    updated = updateMap.get(feed);
                }

                updated = getAlternativeFeedUpdate(feed, updated);

                latestUpdatedMap.put(feed, updated);
            }
        }
        return latestUpdatedMap;
    }

    /**
     * Returns null both for unknown ids and for leagues already collected.
     */
    public LeagueEntity getLeague(String leagueId) {
        WeakReference<LeagueEntity> leagueReference;
        synchronized (lock) {
            leagueReference = leagues.get(leagueId);
        }
        if (leagueReference != null) {
            return leagueReference.get();
        }
        return null;
    }

    /**
     * Starts from all feeds of settings and lets each finished Settings remove the feeds it
     * already covers. What remains is returned.
     */
    Set<Feed> getMissingFeed(EventListUpdater.Settings settings) {
        Set<Feed> feeds = new HashSet<>();
        settings.getFeeds(feeds);

        for (EventListUpdater.Settings usedSettings : this.settings.keySet()) {
            usedSettings.reduceToMissingFeeds(feeds);
        }
        return feeds;
    }

    /**
     * Returns null both for unknown ids and for participants already collected.
     */
    public ParticipantModel getParticipant(String participantId) {
        WeakReference<ParticipantModel> participantReference;
        synchronized (lock) {
            participantReference = participants.get(participantId);
        }
        if (participantReference != null) {
            return participantReference.get();
        }
        return null;
    }

    /**
     * Marks settings as finished, so getMissingFeed and fillEventListEntityWithMyTeamsEvents take
     * it into account for as long as it stays referenced.
     */
    public void onLoadFinished(EventListUpdater.Settings settings) {
        synchronized (lock) {
            this.settings.put(settings, null);
        }
    }

    /**
     * Delegates to the set-based overload, which only raises timestamps. The surrounding debug
     * logs bracket the per-feed lines it writes.
     */
    void setLatestUpdate(EventListUpdater.Settings settings, final long updated) {
        final Set<Feed> feeds = new HashSet<>();
        settings.getFeeds(feeds);

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("Heap feed update start:");
            }
        });

        setLatestUpdate(feeds, updated);

        Kocka.log(Level.DEBUG, new LogCallback() {
            @Override
            public void onEnabled(LogManager manager) {
                manager.log("Heap feed update end");
            }
        });
    }

    /**
     * Sets the update timestamp of the settings' feeds and of every known feed whose last update
     * plus maxAge is newer than the new timestamp.
     *
     * @param settings settings whose feeds were updated
     * @param maxAge max age of a generation
     * @param updated update timestamp
     */
    void setLatestUpdateForGeneration(
            EventListUpdater.Settings settings,
            final long maxAge,
            final long updated
    ) {
        // Example: maxAge 60 and updated 1000. A known feed at 950 gets 1000, because 950 + 60 >
        // 1000. A feed at 900 keeps 900, because 960 is not greater than 1000. Any known feed of
        // settings is set to 1000 no matter its old value.
        synchronized (lock) {
            Set<Feed> feeds = new HashSet<>();
            settings.getFeeds(feeds);

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Heap feed update start:");
                }
            });

            for (Map.Entry<Feed, Long> feedLongEntry : updateMap.entrySet()) {
                final Feed feed = feedLongEntry.getKey();
                Long feedUpdated = feedLongEntry.getValue();
                if (feeds.contains(feed) || feedUpdated + maxAge > updated) {
                    // Feeds handled here are taken out of the settings' set, so the later
                    // setLatestUpdate only adds feeds that had no entry yet.
                    feeds.remove(feed);
                    feedLongEntry.setValue(updated);
                    Kocka.log(Level.DEBUG, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.log(
                                    "Heap feed updated: '" + feed + "' "
                                            + updated + " for generation "
                                            + "max age: '" + maxAge + "'"
                            );
                        }
                    });
                }
            }

            // Only feeds of settings that were absent from updateMap are left here, and they get
            // updated.
            setLatestUpdate(feeds, updated);

            Kocka.log(Level.DEBUG, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("Heap feed update end");
                }
            });
        }

    }


    /**
     * Same identity rule as addEvent: the same instance is a no-op, and a different instance with
     * the same id throws. No onRemove is attached.
     */
    private void addLeague(LeagueEntity leagueEntity) {
        final String leagueId = leagueEntity.getId();
        LeagueEntity leagueFromHeap = getLeague(leagueId);

        if (leagueFromHeap != null) {
            if (leagueFromHeap != leagueEntity) {
                throw new IllegalStateException("LeagueEntity duplicate detected! League Id: " + leagueId);
            } else {
                return;
            }
        }

        addToList(leagueEntity, leagues, leagueId);
    }

    /**
     * Add new reference to list. Attach onRemove (nullable) runnable to it.
     * Id parameter of object is used for storing to map and for debugging.
     * Class is also used for debugging.
     *
     * @param object to add to map as value
     * @param map in which add object
     * @param id used for map storing and debugging
     * @param onRemove runnable that runs after removing object from map due to garbage collection
     * @param <T> used class
     */
    private <T> void addToList(
            final T object,
            final Map<String, WeakReference<T>> map,
            final String id,
            final Runnable onRemove
    ) {
        // The reference is registered with the queue so the cleaner learns of its collection. put
        // replaces any earlier reference for the same id, for example after the earlier object was
        // collected but before its runnable ran.
        WeakReference<T> ref = new WeakReference<>(object, referenceQueue);
        map.put(id, ref);
        // The class name is taken now because the object is gone by the time the runnable runs.
        final String entryClass = object.getClass().getSimpleName();
        // attach runnable to this reference
        weakReferenceRunnableMap.put(ref, new Runnable() {
            @Override
            public void run() {
                // If the id has been re-registered since, map holds a newer reference, and
                // removing it would drop a live object. In that case the stale runnable does
                // nothing.
                if (map.get(id) != ref) {
                    return;
                }
                map.remove(id);

                if (onRemove != null) {
                    // The cleaner thread already holds lock, so this re-entry succeeds.
                    synchronized (lock) {
                        onRemove.run();
                    }
                }

                // The size is read here, inside the runnable, and captured for the deferred debug
                // log message.
                final int size = map.size();

                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("WeakReference<" + entryClass + "> key '" + id + "' "
                                + "removed. " + size + " remaining.");
                    }
                });

                CustomKeysLogger.CustomKeysLoggerProvider.INSTANCE.get().logHeapCleaner(entryClass, size);
            }
        });
    }

    /**
     * Updates EventHeap without a feed (no parsed info is stored)
     * -- feedless onLoadFinished
     *
     * @param eventListEntity entity to load data from
     */
    public void onLoadFinished(EventListEntity eventListEntity) {
        // Passes a null feed. No parsed info is stored and no event attribution is made, and the
        // leagues get a null feed added to their sets.
        onLoadFinished(eventListEntity, null, true);
    }

    /**
     * Updates EventHeap and stores the parsed info of the feed
     *
     * @param eventListEntity entity to load data from
     */
    public void onLoadFinished(EventListEntity eventListEntity, Feed feed) {
        // requireNonNull in the private overload throws a NullPointerException if feed is null.
        onLoadFinished(eventListEntity, feed, false);
    }

    /**
     * Updates EventHeap and stores the parsed info of the feed, if there is one
     *
     * @param eventListEntity entity to load data from
     * @param noFeed true for a feedless load finish, otherwise feed must not be null
     */
    private void onLoadFinished(EventListEntity eventListEntity, Feed feed, boolean noFeed) {
        if (!noFeed) {
            Objects.requireNonNull(feed);
        }

        synchronized (lock) {
            // Sizes before the update, so the log can show how many objects were added.
            final int eventSize = EventHeap.this.events.size();
            final int leagueSize = EventHeap.this.leagues.size();
            final int participantSize = EventHeap.this.participants.size();
            if (feed != null) {
                // Replaces the feed's earlier parsed info.
                eventListParsedInfoByFeed.put(feed, eventListEntity.getEventListParsedInfo());
            }
            Map<String, EventEntity> newEvents = new HashMap<>();
            eventListEntity.getEvents(newEvents);
            Map<String, LeagueEntity> newLeagues = new HashMap<>();
            eventListEntity.getLeagues(newLeagues);

            // Stripping must come before the new events are attributed, or the fresh attributions
            // would be removed as well.
            removeUpdatedFeedFromEvents(feed);
            for (EventEntity event : newEvents.values()) {
                // Each event goes through the public single-event path, so duplicate-identity
                // checks and league registration apply to it.
                onLoadFinished(event, feed);
            }

            // Leagues from the entity itself, beyond those reached through events. A league
            // registered again by identity only gains the feed.
            for (LeagueEntity ley : newLeagues.values()) {
                addLeague(ley);
                addLeagueFeedInfo(feed, ley);
            }

            Map<String, ParticipantModel> newParticipants = new HashMap<>();
            eventListEntity.getParticipants(newParticipants);
            // Participants throw on a conflicting duplicate just as events do.
            addParticipants(newParticipants.values());
            Kocka.logToCrashlytics(Level.INFO, new LogCallback() {
                @Override
                public void onEnabled(LogManager manager) {
                    manager.log("EventHeap updated. " +
                            "Events(" + eventSize + " + " + (EventHeap.this.events.size() - eventSize) + ") " +
                            "Leagues(" + leagueSize + " + " + (EventHeap.this.leagues.size() - leagueSize) + ") " +
                            "Participants(" + participantSize + " + " +
                            (EventHeap.this.participants.size() - participantSize) + ")");
                }
            });
        }
    }

    /**
     * A timestamp only increases. Example: a feed at 500 given 400 stays at 500, but given 600 it
     * becomes 600. A feed with no entry takes the value.
     */
    private void setLatestUpdate(Set<Feed> feeds, final long updated) {
        synchronized (lock) {
            for (final Feed feed : feeds) {
                if (!updateMap.containsKey(feed) || updateMap.get(feed) < updated) {
                    updateMap.put(feed, updated);
                    Kocka.log(Level.DEBUG, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.log("Heap feed updated: '" + feed + "' "
                                    + updated);
                        }
                    });
                }
            }
        }
    }

    /**
     * Registers the event, its participants and its league, and, with a non-null feed, records
     * that feed for the event. Throws IllegalStateException on conflicting duplicates.
     */
    public void onLoadFinished(EventEntity eventEntity, Feed feed) {
        synchronized (lock) {
            addEvent(eventEntity);
            addLeague(eventEntity);
            if (feed != null) {
                addEventFeedInfo(feed, eventEntity);
            }
        }
    }

    /**
     * The thread is built as an anonymous subclass whose instance initializer marks it as a
     * daemon, so it does not keep the JVM alive, and starts it before it is returned.
     */
    private Thread startCleanerThread(
            final ReferenceQueue referenceQueue,
            final Map<WeakReference, Runnable> weakReferenceRunnableMap,
            final Object lock
    ) {
        return new Thread() {

            {
                setDaemon(true);
                start();
            }

            @Override
            public void run() {
                Kocka.log(Level.DEBUG, new LogCallback() {
                    @Override
                    public void onEnabled(LogManager manager) {
                        manager.log("Cleaner thread started");
                    }
                });
                try {
                    while (true) {
                        // remove blocks until a reference is enqueued and throws
                        // InterruptedException when stop interrupts the thread, which ends the
                        // loop.
                        Reference weakReference = referenceQueue.remove();
                        synchronized (lock) {
                            // Taking the runnable out of the map drops the last strong reference
                            // to the WeakReference object itself. Running it under lock keeps map
                            // changes in order with the other methods.
                            Runnable toRun = weakReferenceRunnableMap.remove(weakReference);
                            toRun.run();
                        }
                    }
                } catch (InterruptedException e) {
                    Kocka.logToCrashlytics(Level.WARNING, new LogCallback() {
                        @Override
                        public void onEnabled(LogManager manager) {
                            manager.log("Cleaner thread interrupted");
                        }
                    });
                }
            }
        };
    }

    /**
     * Written without lock, because the map is concurrent.
     */
    public void addCricketSentence(int id, String sentence){
        cricketSentences.put(id, sentence);
    }

    public void addCricketSentencePart(int id, String sentenceParts){
        cricketSentenceParts.put(id, sentenceParts);
    }

    /**
     * Stored by sport and season id in the provider returned by getEventsPlanProvider.
     */
    public void addEventsPlan(Sport sport, int seasonId, EventsPlan plan) {
        eventsPlanProvider.add(sport, seasonId, plan);
    }

    public SentenceProvider getCricketSentenceProvider() {
        return cricketSentenceProvider;
    }

    public EventsPlanProvider getEventsPlanProvider() {
        return eventsPlanProvider;
    }

    /**
     * Exposed so callers can hold the heap's monitor across several calls.
     */
    public Object getLock() {
        return lock;
    }

    /**
     * Interrupts the blocking remove, so the cleaner logs and exits. Objects collected after this
     * point leave their map entries in place.
     */
    public void stop() {
        // stop cleaner thread
        cleanerThread.interrupt();
    }

}

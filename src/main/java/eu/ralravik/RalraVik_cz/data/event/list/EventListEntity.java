/*
 * Holds one list's events, leagues, tournament templates and participants, and caches the data
 * providers built from them. A feed parse first marks sports with resetParsedData and then adds or
 * looks up entries, each of which records its id as parsed. swapParsedData then drops the entries
 * of the reset sports that were not recorded, and buildParticipants turns the pending participant
 * builders into models. Calls that change the structure set rebuildStructure, and the next
 * getEventListDataProvider then drops every cached provider and builds anew. Instance state is
 * guarded by the instance lock, and the static registry by its own set.
 */
package eu.ralravik.RalraVik_cz.data.event.list;

import android.util.Pair;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.ViewTypeInterface;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.NoDuelEventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.data.ParticipantModel;
import eu.ralravik.RalraVik_cz.data.SentenceProvider;
import eu.ralravik.RalraVik_cz.data.TournamentTemplateEntity;
import eu.ralravik.RalraVik_cz.data.event.list.dataProviderBuilder.EventWithDayModel;
import eu.ralravik.RalraVik_cz.data.event.filter.FilterFactory;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.net.updater.EventHeap;
import eu.ralravik.RalraVik_cz.parser.EventListParser;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfig;
import eu.ralravik.RalraVik_cz.view.event.list.item.EventListConvertViewManagerConfigImpl;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.RalraVik_cz.view.event.list.league.LeagueListViewModel;
import eu.ralravik.RalraVik_cz.view.rate.RateAppItemProvider;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.list.ageverification.AgeVerificationItemProvider;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.league.sort.LeagueSortKeyBuilder;
import eu.ralravik.javalib.utils.filter.CollectionFilterBuilder;
import eu.ralravik.javalib.net.updater.event.list.feed.EventListFeeds;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.multiplatform.time.DayResolver;
import eu.ralravik.multiplatform.time.MidnightResolver;
import eu.ralravik.multiplatform.time.ServerTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The events, leagues and participants of one event list (a sport's day, a league page, my games
 * and teams, ...), as EventListParser fills them, and the data providers the list screens draw.
 * <p>
 * Feeds that create entries parse into a copy (the copy constructor), so a list on screen never
 * changes while a feed is parsed. Every list ever made is remembered weakly, so the static
 * restore methods can ask all lists holding an event to rebuild their providers.
 */
public class EventListEntity {

    /**
     * Events whose start time the feeds moved (QB/QC rows), by event id. Shared by all parsers.
     */
    public static final Map<String, EventWithUpdatedStartTime> eventsWithUpdatedStartTime = new ConcurrentHashMap<>();

    /**
     * Weak registry of every constructed list; a list drops out once nothing else references it.
     * Access is guarded by synchronizing on the set itself.
     */
    private static final Set<EventListEntity> LISTS = Collections.newSetFromMap(new WeakHashMap<EventListEntity, Boolean>());

    /**
     * Insertion-ordered maps: participants show in this order in the my-teams edit rows, and
     * getLeagueByTournamentStageId returns the first league that matches.
     */
    private final Map<String, EventEntity> events = new LinkedHashMap<>();
    private final Map<String, LeagueEntity> leagues = new LinkedHashMap<>();
    private final Map<String, ParticipantModel> participants = new LinkedHashMap<>();
    /**
     * Builders pending until buildParticipants, which builds and then clears them.
     */
    private final Map<String, ParticipantModel.Builder> participantsBuilders = new LinkedHashMap<>();
    /**
     * Leagues grouped by template id. A template is removed by removeFromTemplate once its last
     * league leaves.
     */
    private final Map<String, TournamentTemplateEntity> tournamentTemplates = new LinkedHashMap<>();
    /**
     * Ids collected by addRemovedNoDuelEventParticipant and handleEventListParsedInfo; nothing
     * shown clears them, so every notify call removes those rows again.
     */
    private final Set<String> removedNoDuelEventParticipants = new HashSet<>();
    /**
     * handleEventListParsedInfo only raises this (it takes the max), while setPageCount can set
     * any value.
     */
    private int pageCount;

    /**
     * The sports a feed started again (resetParsedData), and the ids of the events and leagues
     * parsed since.
     */
    private final Set<Sport> resetSports = new HashSet<>();
    /**
     * Filled by addEvent and getEventOrNew (also for events that already existed) and cleared by
     * swapParsedData.
     */
    private final Set<String> parsedEventIds = new HashSet<>();
    /**
     * Filled by addLeague and getLeagueOrNew, and cleared by swapParsedData. A league added only
     * through addEvent is not recorded here.
     */
    private final Set<String> parsedLeagueIds = new HashSet<>();

    /**
     * One cached provider per settings key, dropped as a whole at the next
     * getEventListDataProvider after rebuildStructure is set.
     */
    private final Map<EventListDataProviderSettings, EventListAdapter.DataProvider> dataProviders = new HashMap<>();
    /**
     * A single row manager shared by every build of this list.
     */
    private final DataProviderRowManager dataProviderRowManager = new DataProviderRowManager();
    /**
     * Set by requestRebuildStructure, swapParsedData, removeEntities and
     * notifyRemovedNoDuelEventParticipants. It is consumed only by getEventListDataProvider.
     */
    private boolean rebuildStructure = true;

    /**
     * Every list joins the static registry so the restore methods can reach it.
     */
    public EventListEntity() {
        register(this);
    }

    /**
     * A copy holding the same events, leagues and participants, to parse a feed into.
     */
    public EventListEntity(EventListEntity entity) {
        // Locks the source so a parse on another thread cannot change it mid-copy, since its
        // mutators lock the same object. The event, league and participant objects are shared by
        // reference. Builders, parsed-id sets, reset sports and providers start empty.
        synchronized (entity) {
            events.putAll(entity.events);
            leagues.putAll(entity.leagues);
            participants.putAll(entity.participants);
            // Templates are rebuilt from the copied leagues, so leagues with the same template id
            // land in one new template.
            for (LeagueEntity league : leagues.values()) {
                getTournamentTemplateOrNew(league.getTemplateId()).addLeague(league);
            }
            // Removed no-duel ids carry over, so rows already removed in the source stay removed
            // in the copy.
            removedNoDuelEventParticipants.addAll(entity.removedNoDuelEventParticipants);
            pageCount = entity.pageCount;
        }
        // Registered only after the copy is filled.
        register(this);
    }

    /**
     * Synchronizes on LISTS because a WeakHashMap is not thread-safe.
     */
    private static void register(EventListEntity entity) {
        synchronized (LISTS) {
            LISTS.add(entity);
        }
    }

    /**
     * Copies under the lock so callers iterate without holding it. A list registered meanwhile
     * then cannot break the fail-fast iteration.
     */
    private static List<EventListEntity> getLists() {
        synchronized (LISTS) {
            return new ArrayList<>(LISTS);
        }
    }

    /**
     * Every list rebuilds its providers on their next use, for example after the sport order or
     * the favourite leagues changed.
     */
    public static void restoreAll() {
        // The whole-map rebuild happens lazily; restore is called on each cached provider right
        // away.
        for (EventListEntity list : getLists()) {
            list.requestRebuildStructure();
        }
    }

    /**
     * The lists holding the event rebuild their structure, as when an event moves between live
     * and finished.
     */
    public static void restoreListWithEvent(String eventId) {
        for (EventListEntity list : getLists()) {
            // containsEvent locks only that list, and the registry lock is already released here.
            if (list.containsEvent(eventId)) {
                list.requestRebuildStructure();
            }
        }
    }

    /**
     * The providers that show any of the events are restored (their rows are built again).
     */
    public static void restoreListProvidersWithEvents(Collection<String> eventIds) {
        // Unlike restoreListWithEvent, this does not set rebuildStructure, so providers without
        // those events stay cached.
        for (EventListEntity list : getLists()) {
            list.restoreProvidersWithEvents(eventIds);
        }
    }

    /**
     * Checks the event map only, not the events held by this list's leagues.
     */
    private synchronized boolean containsEvent(String eventId) {
        return events.containsKey(eventId);
    }

    /**
     * Only EventListDataProvider instances can be checked for events; other provider types are
     * left alone.
     */
    private synchronized void restoreProvidersWithEvents(Collection<String> eventIds) {
        for (EventListAdapter.DataProvider provider : dataProviders.values()) {
            if (provider instanceof EventListDataProvider) {
                for (String eventId : eventIds) {
                    if (((EventListDataProvider) provider).containsEvent(eventId)) {
                        provider.restore();
                        // Stops at the first matching id, so each provider is restored at most
                        // once.
                        break;
                    }
                }
            }
        }
    }

    /**
     * Both steps are needed: restore marks each provider at once, and the flag makes the next get
     * drop the cached map entirely.
     */
    public synchronized void requestRebuildStructure() {
        rebuildStructure = true;
        for (EventListAdapter.DataProvider provider : dataProviders.values()) {
            provider.restore();
        }
    }

    // ---- parsing (EventListParser, EventModelParser)

    /**
     * A feed that creates entries starts the data of this sport again.
     */
    public synchronized void resetParsedData(Sport sport) {
        // Sports accumulate until swapParsedData; adding one twice has no extra effect.
        resetSports.add(sport);
    }

    /**
     * The events of these sports that the feed did not list leave the list, and so do their
     * leagues that the feed did not list.
     */
    public synchronized void swapParsedData(Set<Sport> sports) {
        // Only reset sports are swept. Example: with football reset and events A and B parsed,
        // swapping {football, tennis} removes football event C but keeps tennis event D, since
        // tennis was not reset.
        for (Sport sport : sports) {
            if (!resetSports.contains(sport)) {
                continue;
            }
            Iterator<EventEntity> eventIterator = events.values().iterator();
            while (eventIterator.hasNext()) {
                EventEntity event = eventIterator.next();
                // Objects.equals lets events without a sport pass through; they never match a
                // non-null sport and are kept.
                if (Objects.equals(event.getSport(), sport) && !parsedEventIds.contains(event.getId())) {
                    eventIterator.remove();
                }
            }
            Iterator<LeagueEntity> leagueIterator = leagues.values().iterator();
            while (leagueIterator.hasNext()) {
                LeagueEntity league = leagueIterator.next();
                // A league leaves only when it was not parsed, and it also leaves its template.
                // Its events go only if they themselves were not parsed.
                if (Objects.equals(league.getSport(), sport) && !parsedLeagueIds.contains(league.getId())) {
                    leagueIterator.remove();
                    removeFromTemplate(league);
                }
            }
        }
        // All tracking is cleared even for reset sports missing from the given set, so their reset
        // mark is lost without a sweep.
        resetSports.clear();
        parsedEventIds.clear();
        parsedLeagueIds.clear();
        rebuildStructure = true;
    }

    /**
     * Records the id as parsed, so a following swapParsedData keeps the league.
     */
    public synchronized void addLeague(LeagueEntity league) {
        leagues.put(league.getId(), league);
        parsedLeagueIds.add(league.getId());
        getTournamentTemplateOrNew(league.getTemplateId()).addLeague(league);
    }

    public synchronized LeagueEntity getLeague(String leagueId) {
        return leagues.get(leagueId);
    }

    /**
     * Records the id as parsed whether the league is new or found, so swapParsedData keeps it.
     */
    public synchronized LeagueEntity getLeagueOrNew(String leagueId) {
        LeagueEntity league = leagues.get(leagueId);
        if (league == null) {
            league = new LeagueEntity(leagueId, new LeagueSortKeyBuilder());
            leagues.put(leagueId, league);
        }
        parsedLeagueIds.add(leagueId);
        return league;
    }

    /**
     * Linear scan in insertion order; null when no league has that stage id, and a null argument
     * matches a league whose id is null.
     */
    public synchronized LeagueEntity getLeagueByTournamentStageId(String tournamentStageId) {
        for (LeagueEntity league : leagues.values()) {
            if (Objects.equals(league.getTournamentStageId(), tournamentStageId)) {
                return league;
            }
        }
        return null;
    }

    /**
     * Copies into the caller's map under the lock, overwriting any of the caller's entries with
     * the same ids.
     */
    public synchronized void getLeagues(Map<String, LeagueEntity> leagues) {
        leagues.putAll(this.leagues);
    }

    /**
     * Made on demand, so callers always get a template for any id, including null.
     */
    public synchronized TournamentTemplateEntity getTournamentTemplateOrNew(String templateId) {
        TournamentTemplateEntity template = tournamentTemplates.get(templateId);
        if (template == null) {
            template = new TournamentTemplateEntity(templateId);
            tournamentTemplates.put(templateId, template);
        }
        return template;
    }

    /**
     * Has no lock of its own; the callers swapParsedData and removeEntities already hold the
     * instance lock.
     */
    private void removeFromTemplate(LeagueEntity league) {
        TournamentTemplateEntity template = tournamentTemplates.get(league.getTemplateId());
        if (template != null) {
            template.removeLeague(league);
            if (template.isEmpty()) {
                tournamentTemplates.remove(league.getTemplateId());
            }
        }
    }

    /**
     * The event's league joins only when no league with that id is known. An existing league
     * object with the same id is kept and not replaced.
     */
    public synchronized void addEvent(EventEntity event) {
        events.put(event.getId(), event);
        parsedEventIds.add(event.getId());
        LeagueEntity league = event.getLeague();
        if (league != null && !leagues.containsKey(league.getId())) {
            leagues.put(league.getId(), league);
            getTournamentTemplateOrNew(league.getTemplateId()).addLeague(league);
        }
    }

    /**
     * Events from the heap. Their leagues join the list with them.
     */
    public void addEvents(Collection<EventEntity> events) {
        // Each addEvent takes the lock separately, so another thread may act between two events.
        for (EventEntity event : events) {
            addEvent(event);
        }
    }

    /**
     * Returns null when the id is unknown.
     */
    public synchronized EventEntity getEvent(String eventId) {
        return events.get(eventId);
    }

    /**
     * Snapshot of the event map copied into the caller's map under the lock.
     */
    public synchronized void getEvents(Map<String, EventEntity> events) {
        events.putAll(this.events);
    }

    /**
     * An event not yet in the list is made in the given league (which then lists it) and sport.
     */
    public synchronized EventEntity getEventOrNew(String eventId, LeagueEntity league, Sport sport, SentenceProvider sentenceProvider) {
        // The league must be non-null because its sport is read. A null sport leaves the event's
        // sport id unset.
        EventEntity event = events.get(eventId);
        if (event == null) {
            // An existing sport on the league is never overwritten.
            if (league.getSport() == null) {
                league.setSport(sport);
            }
            // Rows of a no-duel league are the race's participants.
            event = league.isDuel()
                    ? new EventEntity(eventId, league, sentenceProvider, league.getEventLiveChecker(), Translate.INSTANCE)
                    : new NoDuelEventEntity(eventId, league, sentenceProvider, league.getEventLiveChecker(), Translate.INSTANCE);
            // A null sport leaves the sport id unset here.
            if (sport != null) {
                event.setSportId(sport.getId());
            }
            events.put(eventId, event);
            // The league's event list is locked on itself, since copies of this list share the
            // same league objects.
            synchronized (league.getEvents()) {
                // Guards against a duplicate when the same league already holds the event, for
                // example from another copy.
                if (!league.getEvents().contains(event)) {
                    league.getEvents().add(event);
                }
            }
        }
        // Recorded even for an existing event, so swapParsedData keeps it.
        parsedEventIds.add(eventId);
        return event;
    }

    /**
     * Events and leagues the feed left invalid (missing name data, or out of the time limit). The
     * heap keeps the removed ones when keepInHeap is set; otherwise they leave their leagues too.
     */
    public synchronized void removeEntities(Set<EventListParser.EventListParserParsableEntity> entities, boolean keepInHeap) {
        // Entities that are neither events nor leagues are ignored.
        for (EventListParser.EventListParserParsableEntity entity : entities) {
            if (entity instanceof EventEntity) {
                EventEntity event = (EventEntity) entity;
                events.remove(event.getId());
                // With keepInHeap the event leaves only this list's map and stays in its league's
                // events.
                if (!keepInHeap && event.getLeague() != null) {
                    synchronized (event.getLeague().getEvents()) {
                        event.getLeague().getEvents().remove(event);
                    }
                }
            } else if (entity instanceof LeagueEntity) {
                LeagueEntity league = (LeagueEntity) entity;
                leagues.remove(league.getId());
                removeFromTemplate(league);
                // Events are matched by league identity, so an event pointing to another object
                // with the same id stays.
                Iterator<EventEntity> iterator = events.values().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getLeague() == league) {
                        iterator.remove();
                    }
                }
            }
        }
        rebuildStructure = true;
    }

    /**
     * Takes effect only at the next notifyRemovedNoDuelEventParticipants.
     */
    public synchronized void addRemovedNoDuelEventParticipant(String eventParticipantId) {
        removedNoDuelEventParticipants.add(eventParticipantId);
    }

    /**
     * The rows of removed no-duel event participants leave the list.
     */
    public synchronized void notifyRemovedNoDuelEventParticipants() {
        // The flag is set only when something was actually removed, so a repeated call causes no
        // rebuild.
        boolean removed = false;
        for (String eventParticipantId : removedNoDuelEventParticipants) {
            removed |= events.remove(eventParticipantId) != null;
        }
        if (removed) {
            rebuildStructure = true;
        }
    }

    public synchronized void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public synchronized int getPageCount() {
        return pageCount;
    }

    // ---- participants

    /**
     * The builder of a participant, begun from the heap's model when there is one.
     */
    public synchronized ParticipantModel.Builder getParticipantsBuilder(String participantId, ParticipantModel participant) {
        // Only the first call for an id decides the starting model; later calls return that
        // builder and ignore the argument.
        ParticipantModel.Builder builder = participantsBuilders.get(participantId);
        if (builder == null) {
            builder = participant != null ? new ParticipantModel.Builder(participant) : new ParticipantModel.Builder(participantId);
            participantsBuilders.put(participantId, builder);
        }
        return builder;
    }

    /**
     * A null id array gives an empty list; otherwise eventHeap must be non-null.
     */
    public synchronized List<ParticipantModel.Builder> getParticipantsBuilders(EventHeap eventHeap, String[] participantIds) {
        List<ParticipantModel.Builder> builders = new ArrayList<>();
        if (participantIds != null) {
            for (String participantId : participantIds) {
                builders.add(getParticipantsBuilder(participantId, eventHeap.getParticipant(participantId)));
            }
        }
        return builders;
    }

    /**
     * The participants parsed from the feed are built and joined to their events.
     */
    public void buildParticipants() {
        // Models are built under the lock and clearing the builders makes a second call build
        // nothing. Each model replaces any earlier one with the same id, and the join to events
        // runs after the lock is released.
        List<ParticipantModel> built = new ArrayList<>();
        synchronized (this) {
            for (ParticipantModel.Builder builder : participantsBuilders.values()) {
                ParticipantModel participant = builder.build();
                participants.put(participant.getId(), participant);
                built.add(participant);
            }
            participantsBuilders.clear();
        }
        for (ParticipantModel participant : built) {
            participant.appendToEvents(this);
        }
    }

    /**
     * Replaces any participant with the same id.
     */
    public synchronized void addParticipant(ParticipantModel participant) {
        participants.put(participant.getId(), participant);
    }

    /**
     * Snapshot of the participants copied into the caller's map under the lock.
     */
    public synchronized void getParticipants(Map<String, ParticipantModel> participants) {
        participants.putAll(this.participants);
    }

    // ---- feeds

    /**
     * What the last parsed feed said about the list as a whole, for the heap to keep.
     */
    public synchronized EventListParsedInfo getEventListParsedInfo() {
        // Passes the current page count and the removed no-duel ids.
        return new EventListParsedInfo(pageCount, removedNoDuelEventParticipants);
    }

    /**
     * Takes what the heap kept of a feed this list is filled from.
     */
    public synchronized void handleEventListParsedInfo(Feed feed, EventListParsedInfo info) {
        // The count only grows here. Example: a list with 3 pages and info with 2 keeps 3.
        pageCount = Math.max(pageCount, info.getPageCount());
        removedNoDuelEventParticipants.addAll(info.getRemovedNoDuelEventParticipants());
        // Applied at once, so rows the heap knew were removed disappear right away.
        notifyRemovedNoDuelEventParticipants();
    }

    /**
     * A feed was parsed into this list: its providers are built again on next use.
     */
    public synchronized void notifyNewDataParsedFrom(EventListFeeds feedType) {
        // Any feed type leads to a full rebuild.
        requestRebuildStructure();
    }

    /**
     * Takes no lock itself; the overload it calls is synchronized.
     */
    public void notifyNewDataParsedFrom(Feed feed, EventListFeeds feedType) {
        notifyNewDataParsedFrom(feedType);
    }

    /**
     * After an update or repair feed only the providers showing changed events need rebuilding
     * (EventModelParser restores them); after other feeds every provider does.
     */
    public synchronized void rebuildDataProviders(boolean onlyChanged) {
        // With onlyChanged true nothing happens here; the changed providers have to be restored
        // elsewhere.
        if (!onlyChanged) {
            requestRebuildStructure();
        }
    }

    // ---- data providers

    /**
     * The rows of the list for these settings. A provider is built once per settings and built
     * again after the list changed or the provider was restored.
     */
    public synchronized EventListAdapter.DataProvider getEventListDataProvider(EventListDataProviderSettings settings) {
        // Dropping the map forces a fresh build for every settings key. The flag is cleared before
        // building, so the next call can reuse the result.
        if (rebuildStructure) {
            dataProviders.clear();
            rebuildStructure = false;
        }
        EventListAdapter.DataProvider provider = dataProviders.get(settings);
        // Also rebuilds a cached provider that reports it needs it, for example after restore.
        if (provider == null || provider.rebuildNeeded()) {
            provider = buildEventListDataProvider(settings);
            dataProviders.put(settings, provider);
        }
        return provider;
    }

    /**
     * Events pass four steps in order: the sport match, the settings filter, the live-tab rule and
     * then the sort.
     */
    private List<EventEntity> getSortedEvents(EventListDataProviderSettings settings) {
        List<EventEntity> list = new ArrayList<>();
        // Favourites list the games of every sport, by day (their timeline keys); the other lists only
        // those of their sport.
        final boolean myFs = settings.getFilterType() == FilterType.FILTER_MYFS;
        Sport sport = myFs ? null : settings.getSport();
        for (EventEntity event : events.values()) {
            if (sport == null || isOfSport(event.getSport(), sport)) {
                list.add(event);
            }
        }
        if (settings.getFilter() != null) {
            list = settings.getFilter().filter(list);
        }
        // The live-tab rule applies on top of any settings filter.
        if (settings.getTab() == MainTabs.LIVE_MATCHES) {
            list = new CollectionFilterBuilder<EventEntity>().addRule(FilterFactory.makeLiveTabEventFilterRule()).build().filter(list);
        }
        if (settings.getListSort() != null) {
            settings.getListSort().sort(list);
        } else {
            final boolean bySport = settings.isSortBySport();
            // String.valueOf turns a null key into the text "null" instead of throwing. Example:
            // keys "b", null and "a" sort as "a", "b", "null".
            Collections.sort(list, (a, b) -> {
                String sortA = bySport ? a.getSortAllSport() : myFs ? a.getSortAllMyTeams() : a.getSortAll();
                String sortB = bySport ? b.getSortAllSport() : myFs ? b.getSortAllMyTeams() : b.getSortAll();
                return String.valueOf(sortA).compareTo(String.valueOf(sortB));
            });
        }
        return list;
    }

    /**
     * Matches the sport itself or a sport whose direct parent it is; only one level is checked. A
     * null event sport never matches.
     */
    private static boolean isOfSport(Sport eventSport, Sport sport) {
        return sport.equals(eventSport) || (eventSport != null && sport.equals(eventSport.getParentSport()));
    }

    /**
     * Rows follow the sorted order, with section and league headers inserted wherever the sport or
     * league changes.
     */
    private EventListAdapter.DataProvider buildEventListDataProvider(EventListDataProviderSettings settings) {
        EventListDataProviderBuilder builder = new EventListDataProviderBuilder();
        List<EventEntity> sorted = getSortedEvents(settings);

        // The edit mode lists favourite teams by sport instead of events.
        if (settings.getFilterType() == FilterType.FILTER_MY_TEAMS_EDIT) {
            addMyTeamsRows(builder);
            return builder.build();
        }

        Sport lastSport = null;
        LeagueEntity lastLeague = null;
        for (EventEntity event : sorted) {
            Sport sport = event.getSport();
            // A sport change is detected by reference, and events without a sport never open a
            // section. Resetting lastLeague makes the first event of the new section open its
            // league again.
            if (settings.isSportSections() && sport != null && sport != lastSport) {
                if (lastLeague != null) {
                    closeLeague(builder, lastLeague, settings);
                    lastLeague = null;
                }
                dataProviderRowManager.addSportSectionToList(sport, builder);
                lastSport = sport;
            }
            LeagueEntity league = event.getLeague();
            // Compared by identity, so if sorting splits one league's events apart, the league
            // gets a second header.
            boolean firstInLeague = league != lastLeague;
            if (firstInLeague) {
                if (lastLeague != null) {
                    closeLeague(builder, lastLeague, settings);
                }
                // A league row wins over a subheader; if neither is wanted, no header row is
                // added.
                if (settings.isAddLeagueRow()) {
                    dataProviderRowManager.addLeagueRowWithDelimiter(builder, league);
                } else if (!settings.isSubheaderDisabled()) {
                    dataProviderRowManager.addNonClickableSubheaderForLeague(builder, league);
                }
                lastLeague = league;
            }
            EventListConvertViewManagerConfig config = new EventListConvertViewManagerConfigImpl(firstInLeague, false);
            dataProviderRowManager.addEventToProvider(builder, event, config);
        }
        // The last league still has to be closed, because the loop closes a league only when the
        // next one starts.
        if (lastLeague != null) {
            closeLeague(builder, lastLeague, settings);
        }

        // The favourites data is derived from the same filtered and sorted events as the rows.
        if (settings.getFilterType() == FilterType.FILTER_MYFS) {
            return builder.build(makeMyFSData(sorted));
        }
        return builder.build();
    }

    /**
     * Adds a ranking link only when links are enabled and the league has a ranking.
     */
    private void closeLeague(EventListDataProviderBuilder builder, LeagueEntity league, EventListDataProviderSettings settings) {
        if (settings.isAddLinks() && league.hasRankingId()) {
            dataProviderRowManager.addRankingLinkToList(builder, league);
        }
    }

    /**
     * A participant with several sports is listed under each of them, and sports appear in the
     * order they are first met.
     */
    private void addMyTeamsRows(EventListDataProviderBuilder builder) {
        Set<String> myTeamIds = MyTeams.getInstance().ids();
        Map<Sport, List<ParticipantModel>> bySport = new LinkedHashMap<>();
        for (ParticipantModel participant : participants.values()) {
            if (!myTeamIds.contains(participant.getId())) {
                continue;
            }
            for (Sport sport : participant.getSports()) {
                List<ParticipantModel> list = bySport.get(sport);
                if (list == null) {
                    list = new ArrayList<>();
                    bySport.put(sport, list);
                }
                list.add(participant);
            }
        }
        for (Map.Entry<Sport, List<ParticipantModel>> entry : bySport.entrySet()) {
            dataProviderRowManager.addSportSectionToList(entry.getKey(), builder);
            for (ParticipantModel participant : entry.getValue()) {
                builder.addMyTeamsParticipant(participant);
            }
        }
    }

    /**
     * Each event gets one shared model, which can appear in several of the four lists; the
     * timeline holds every event.
     */
    private MyFSDataWrapper makeMyFSData(List<EventEntity> sorted) {
        List<EventWithDayModel> timeline = new ArrayList<>();
        List<EventWithDayModel> teams = new ArrayList<>();
        List<EventWithDayModel> live = new ArrayList<>();
        List<EventWithDayModel> games = new ArrayList<>();
        for (EventEntity event : sorted) {
            int day = DayResolver.INSTANCE.getDay(ServerTime.INSTANCE, event.getStartTime(), event.getEndTime());
            // Noon of the start day in milliseconds. Example: midnight at 86,400 s gives (86,400 +
            // 43,200) × 1000 = 129,600,000 ms.
            long midDay = (MidnightResolver.INSTANCE.getMidnightSecondsFromUTC(ServerTime.INSTANCE.getTimeZoneProvider(), event.getStartTime()) + 12 * 3600) * 1000L;
            EventWithDayModel model = new EventWithDayModel(event, day, midDay);
            timeline.add(model);
            if (event.isFromMyTeamsFeed()) {
                teams.add(model);
            }
            if (event.isInMyGames()) {
                games.add(model);
            }
            if (event.isLive()) {
                live.add(model);
            }
        }
        return new MyFSDataWrapper(timeline, teams, live, games);
    }

    /**
     * One row per tournament template of the sport's day: the favourite (top) leagues first, then
     * the others by sort, each part under its section header.
     */
    public synchronized EventListAdapter.DataProvider getLeagueListDataProvider(
            int day, Sport sport, Translate translate,
            RateAppItemProvider rateAppItemProvider, AgeVerificationItemProvider ageVerificationItemProvider) {
        // Unlike the event list, no provider is cached here, so each call builds a new one.
        List<TournamentTemplateEntity> top = new ArrayList<>();
        List<TournamentTemplateEntity> others = new ArrayList<>();
        // A template is skipped when it has no first league or when that league is not of the
        // sport. A null sport keeps every template.
        for (TournamentTemplateEntity template : tournamentTemplates.values()) {
            LeagueEntity first = template.getFirstLeague();
            if (first == null || (sport != null && !isOfSport(first.getSport(), sport))) {
                continue;
            }
            (first.isTopLeague() ? top : others).add(template);
        }
        // The first league's sort value must be non-null, or the comparison throws.
        Collections.sort(top, (a, b) -> a.getFirstLeague().getSort().compareTo(b.getFirstLeague().getSort()));
        Collections.sort(others, (a, b) -> a.getFirstLeague().getSort().compareTo(b.getFirstLeague().getSort()));

        // Row order: the age-verification item, the top leagues, the other leagues and then the
        // rate-app item.
        List<EventListAdapter.EventListViewListable> rows = new ArrayList<>();
        ageVerificationItemProvider.supplyItem(rows);
        addLeagueSection(rows, top);
        addLeagueSection(rows, others);
        rateAppItemProvider.tryProvideRateAppItem(rows);
        return new LeagueListDataProvider(rows);
    }

    /**
     * The header manager is looked up per template, from its first league's config.
     */
    private void addLeagueSection(List<EventListAdapter.EventListViewListable> rows, List<TournamentTemplateEntity> templates) {
        for (TournamentTemplateEntity template : templates) {
            LeagueEntity league = template.getFirstLeague();
            // The lambda asks for the first league again at draw time, so it draws the template's
            // current first league.
            Pair<ViewTypeInterface, ConvertViewManager<LeagueEntity>> header =
                    Dependency.getForConfig(DependencyConfig.forLeague(league)).convertViewManagerResolver().forEventListLeagueHeader();
            // The row stands for the template (LeagueListNavigator opens it) and draws its first league.
            ConvertViewManager<LeagueListViewModel> row = (context, parent, convertView, model) ->
                    header.second.getView(context, parent, convertView, model.tournamentTemplateEntity().getFirstLeague());
            rows.add(new EventListViewListableWrapper<LeagueListViewModel>(EventListAdapter.ViewType.LEAGUE_ROW, row, () -> template));
        }
    }

    /**
     * The empty league list says whether the sport has no events at all on that day.
     */
    public synchronized void configureLeagueListEmptyScreen(EmptyScreenBuilder emptyScreenBuilder, Sport sport, int day) {
        // Events of child sports count as well. With a null sport the count is made but nothing is
        // configured.
        int count = 0;
        for (EventEntity event : events.values()) {
            if (sport == null || isOfSport(event.getSport(), sport)) {
                count++;
            }
        }
        if (sport != null) {
            emptyScreenBuilder.setImageFrom(sport.getId()).setMessageFor(count, sport);
        }
    }

    /**
     * Key of a convert view manager by event row layout and its config.
     */
    public static final class EventEntityConvertViewKey {
        /**
         * Equal layouts and configs give equal keys, so one manager serves every row with the same
         * pair.
         */
        private final Layout layout;
        private final EventListConvertViewManagerConfig config;

        public EventEntityConvertViewKey(Layout layout, EventListConvertViewManagerConfig config) {
            this.layout = layout;
            this.config = config;
        }

        /**
         * Looks up with a temporary key; this relies on equals and hashCode below.
         */
        public static <V> V getFromMap(Map<EventEntityConvertViewKey, V> map, Layout layout, EventListConvertViewManagerConfig config) {
            return map.get(new EventEntityConvertViewKey(layout, config));
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof EventEntityConvertViewKey)) return false;
            EventEntityConvertViewKey that = (EventEntityConvertViewKey) o;
            // The same two fields decide equality and the hash, which a hash map lookup needs.
            return Objects.equals(layout, that.layout) && Objects.equals(config, that.config);
        }

        @Override
        public int hashCode() {
            // Keeps equal keys in the same bucket.
            return Objects.hash(layout, config);
        }
    }
}

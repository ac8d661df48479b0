/*
 * Builds the Updater objects the app uses to load league pages, participant and player pages,
 * rankings, search, event lists and event detail. Most request-based updaters join the project
 * data URL from Config.INSTANCE with a short prefix and ids, then pair a Request supplier with a
 * ParseTaskFactoryImpl and a DataParserFactory lambda that wraps the response feed in a
 * type-specific parser. Event-list, my-games, detail and participant-page updaters share one of
 * three static EventHeap instances, chosen per screen. clearHeapSettings stops and replaces all
 * three heaps. Updaters built before that call keep whichever heap they were handed at
 * construction.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.League.page.LeaguePageEntityImpl;
import eu.ralravik.RalraVik_cz.data.SportListEntity;
import eu.ralravik.RalraVik_cz.data.StandingEntity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.data.participant.ParticipantPage;
import eu.ralravik.RalraVik_cz.data.search.SearchResultList;
import eu.ralravik.RalraVik_cz.data.standings.StandingListEntity;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.mvp.search.filter.presenter.FilterType;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.NewEventDetailUpdater;
import eu.ralravik.RalraVik_cz.net.updater.event.list.EventListUpdater;
import eu.ralravik.RalraVik_cz.net.updater.league.DataParserFactory;
import eu.ralravik.RalraVik_cz.net.updater.league.LeaguePageModelDataParser;
import eu.ralravik.RalraVik_cz.net.updater.league.top.TopLeagueDataParser;
import eu.ralravik.RalraVik_cz.net.updater.node.NodeDataParser;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantInfoDataParser;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantPageUpdaterHolder;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.ParticipantPageUpdaterHolderImpl;
import eu.ralravik.RalraVik_cz.net.updater.participant.page.SquadParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageCareerModelParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageMatchesModelParser;
import eu.ralravik.RalraVik_cz.net.updater.player.page.PlayerPageTransferModelParser;
import eu.ralravik.RalraVik_cz.net.updater.rankingList.RankingDataParser;
import eu.ralravik.RalraVik_cz.net.updater.request.RequestUpdater;
import eu.ralravik.RalraVik_cz.parser.EventEntityFilter;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.RunnableTimerFactory;
import eu.ralravik.RalraVik_cz.utils.time.ServerTimeProvider;
import eu.ralravik.javalib.data.context.updater.event.detail.EventDetailContextHolder;
import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.data.ranking.RankingList;
import eu.ralravik.javalib.mvp.league.page.model.LeaguePageModel;
import eu.ralravik.javalib.net.Request;
import eu.ralravik.javalib.net.Response;
import eu.ralravik.javalib.net.updater.Updater;
import eu.ralravik.javalib.net.updater.event.list.feed.Feed;
import eu.ralravik.javalib.net.updater.event.list.feed.FeedReducerImpl;
import eu.ralravik.javalib.net.updater.event.list.feed.ParticipantPageFeed;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilder;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilderImpl;
import eu.ralravik.javalib.net.updater.searchUpdater.UrlBuilderTopSearch;
import eu.ralravik.sharedlib.data.leagueArchive.LeagueArchiveModel;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.table.model.Node;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class UpdaterFactory {

    /**
     * Volatile so that a heap swapped in by clearHeapSettings on one thread is seen by threads
     * that build updaters later. The general heap is shared by makeEventListUpdater,
     * makeMyGamesUpdater and makeNewEventDetailUpdater.
     */
    private static volatile EventHeap EVENT_HEAP = new EventHeap();
    private static volatile EventHeap LEAGUE_PAGE_EVENT_HEAP = new EventHeap();
    private static volatile EventHeap PARTICIPANT_PAGE_EVENT_HEAP = new EventHeap();

    /**
     * Stops all event heaps and replaces them with fresh ones.
     */
    public static void clearHeapSettings() {
        // Each old heap is stopped before its field is reassigned. Updaters created earlier
        // received the heap object itself rather than the field, so they keep the stopped
        // instance; only updaters made after this call get the fresh one.
        EVENT_HEAP.stop();
        EVENT_HEAP = new EventHeap();
        LEAGUE_PAGE_EVENT_HEAP.stop();
        LEAGUE_PAGE_EVENT_HEAP = new EventHeap();
        PARTICIPANT_PAGE_EVENT_HEAP.stop();
        PARTICIPANT_PAGE_EVENT_HEAP = new EventHeap();
    }

    /**
     * The section's feed list generator turns the project, league and sport ids into the set of
     * feeds to poll. The updater is bound to the league page heap, so league page events stay
     * apart from the general event list.
     */
    public static Updater<EventListEntity> getLeaguePageUpdater(
            Section section, String leagueId, int sportId, int projectId
    ) {
        Set<Feed> feeds = section.getFeedListGenerator().makeFor(projectId, leagueId, sportId);
        return makeAbstractEventListUpdater(EventListEntity::new, feeds, LEAGUE_PAGE_EVENT_HEAP);
    }

    /**
     * The URL is the project data URL plus "tol_" plus the configured project id. This is the only
     * request in this class built with setSkipSignCheck(true); the others pass false. The Request
     * is built once, and the supplier returns that same object on every update.
     */
    public static Updater getTopLeagueUpdater() {
        final String requestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() + "tol_" +
                Config.INSTANCE.getProject().getId();
        final Request request = new Request.Builder(requestUrl).setSkipSignCheck(true).build();
        return new RequestUpdater<>(
                () -> request,
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory) response -> new TopLeagueDataParser(response.getFeed())
        );
    }

    /**
     * Package-private shared builder for heap-specific event lists. It passes no filter to
     * EventListUpdaterParseTaskFactoryImpl, and each call creates its own timer, server time
     * provider and feed reducer, so no two updaters share polling state except through the heap.
     */
    static EventListUpdater makeAbstractEventListUpdater(EventListEntityFactory eventListEntityFactory,
                                                         Set<Feed> feedList, EventHeap eventHeap) {
        return new EventListUpdaterImpl(
                Config.INSTANCE, eventHeap, eventListEntityFactory, feedList, new EventListUpdaterParseTaskFactoryImpl(),
                RunnableTimerFactory.makeTimer(), new ServerTimeProvider(), new FeedReducerImpl());
    }

    /**
     * Unlike makeAbstractEventListUpdater, this always uses the general EVENT_HEAP and hands the
     * given EventEntityFilter to the parse task factory, so parsed events pass through that filter
     * before reaching the list.
     */
    public static Updater<EventListEntity> makeEventListUpdater(
            EventListEntityFactory eventListEntityFactory, Set<? extends Feed> feedList, EventEntityFilter eventEntityFilter
    ) {
        return new EventListUpdaterImpl(
                Config.INSTANCE, EVENT_HEAP, eventListEntityFactory,
                feedList, new EventListUpdaterParseTaskFactoryImpl(eventEntityFilter),
                RunnableTimerFactory.makeTimer(),
                new ServerTimeProvider(), new FeedReducerImpl()
        );
    }

    /**
     * The URL is built inside the supplier, so the tournament id is read from leaguePageEntity's
     * model each time a request is made, not when the updater is created. A model whose
     * tournamentId() is T yields the project data URL plus "tsh_" plus T. The parsed node tree is
     * then wrapped in a LeagueArchiveParser together with leagueId.
     */
    public static Updater<LeagueArchiveModel> makeLeaguePageArchiveUpdater(
            final String leagueId, final LeaguePageEntityImpl leaguePageEntity
    ) {
        return new RequestUpdater<>(
                () -> {
                    final String nodeOnlyRequestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl()
                            + "tsh_" + leaguePageEntity.getLeaguePageModel().tournamentId();
                    return new Request.Builder(nodeOnlyRequestUrl).setSkipSignCheck(false).build();
                },
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<LeagueArchiveModel>) response -> new LeagueArchiveParser(leagueId, new NodeDataParser(response.getFeed()))
        );
    }

    /**
     * The Request is fixed at creation: the project data URL plus "tsi_" plus leagueId. The same
     * leagueId is also passed to the parser along with the feed.
     */
    public static Updater<LeaguePageModel> makeLeaguePageMainUpdater(final String leagueId) {
        final String requestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() + "tsi_" + leagueId;
        final Request request = new Request.Builder(requestUrl).setSkipSignCheck(false).build();
        return new RequestUpdater<>(
                () -> request,
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<LeaguePageModel>) response -> new LeaguePageModelDataParser(response.getFeed(), leagueId)
        );
    }

    /**
     * The news URL ("pnf_" plus participantId) is rebuilt inside the supplier on each request. The
     * result is parsed as a generic Node tree and wrapped in a holder tied to the participant page
     * heap.
     */
    public static ParticipantPageUpdaterHolder<Node> makeParticipanPageNewsUpdater(final String participantId) {
        return new ParticipantPageUpdaterHolderImpl<>(
                new RequestUpdater<>(
                        () -> {
                            final String nodeOnlyRequestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl()
                                    + "pnf_" + participantId;
                            return new Request.Builder(nodeOnlyRequestUrl).setSkipSignCheck(false).build();
                        },
                        new ParseTaskFactoryImpl<>(),
                        (DataParserFactory<Node>) response -> new NodeDataParser(response.getFeed())
                ),
                PARTICIPANT_PAGE_EVENT_HEAP,
                participantId
        );
    }

    /**
     * The feed set holds exactly one ParticipantPageFeed, so this updater polls a single section.
     * The updater and its holder share the participant page heap, which links them to the other
     * participant page updaters.
     */
    public static ParticipantPageUpdaterHolder<EventListEntity> makeParticipantPageSectionUpdater(
            final String participantId, final int projectId, final int sourceRootId
    ) {

        final Set<Feed> feeds = new HashSet<>();
        feeds.add(new ParticipantPageFeed(participantId, projectId, sourceRootId));

        final EventListUpdater singleSectionUpdater =
                makeAbstractEventListUpdater(EventListEntity::new, feeds, PARTICIPANT_PAGE_EVENT_HEAP);

        return new ParticipantPageUpdaterHolderImpl<>(singleSectionUpdater, PARTICIPANT_PAGE_EVENT_HEAP, participantId);
    }

    /**
     * The URL is the project data URL plus "sq_", sportId, "_" and participantId. The parser
     * lambda reads PARTICIPANT_PAGE_EVENT_HEAP when a response is parsed, whereas the holder
     * receives the heap that is current when this method runs. After clearHeapSettings, the two
     * can therefore refer to different heaps.
     */
    public static ParticipantPageUpdaterHolder<ParticipantPage> makeParticipantPageSquadUpdater(
            final String participantId, final int sportId
    ) {
        final String requestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() +
                "sq_" + sportId + "_" + participantId;
        final Request request = new Request.Builder(requestUrl).setSkipSignCheck(false).build();
        return new ParticipantPageUpdaterHolderImpl<>(
                new RequestUpdater<>(
                        () -> request,
                        new ParseTaskFactoryImpl<>(),
                        (DataParserFactory<ParticipantPage>) response -> new SquadParser(
                                PARTICIPANT_PAGE_EVENT_HEAP, response.getFeed(), participantId, sportId
                        )
                ),
                PARTICIPANT_PAGE_EVENT_HEAP,
                participantId
        );
    }

    public static ParticipantPageUpdaterHolder<StandingEntity> makeParticipantPageStandingsUpdater(
            final int projectId, final String participantId
    ) {
        // the heap current at creation time is captured for the tournament id lookups
        final EventHeap eventHeap = PARTICIPANT_PAGE_EVENT_HEAP;

        // The tournament id and stage id are passed as suppliers. They are evaluated only when
        // called, so each call looks up the participant in the captured heap at that moment rather
        // than when this entity is built.
        final StandingEntity standingEntity = new StandingEntity(
                null,
                () -> eventHeap.getParticipant(participantId).getActualTournamentId(),
                () -> eventHeap.getParticipant(participantId).getActualTournamentStageId(),
                Sports.getById(projectId),
                participantId,
                0
        );

        // The standings updater is given participantId as its third argument. The holder gets the
        // same captured heap the suppliers above read from.
        final AbstractUpdater<StandingEntity> standingUpdater = makeAbstractStandingUpdater(standingEntity, projectId, participantId);

        return new ParticipantPageUpdaterHolderImpl<>(standingUpdater, eventHeap, participantId);
    }

    /**
     * The URL is "pi_" plus projectId, "_" and participantId. The result is not wrapped in a
     * holder. The parser is handed the participant page heap that is current at parse time, along
     * with the feed and both ids.
     */
    public static Updater<ParticipantPage> makeParticipantPageUpdater(final int projectId, final String participantId) {
        final String requestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() +
                "pi_" + projectId + "_" + participantId;
        final Request request = new Request.Builder(requestUrl).setSkipSignCheck(false).build();
        return new RequestUpdater<>(
                () -> request,
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<ParticipantPage>) response -> new ParticipantInfoDataParser(PARTICIPANT_PAGE_EVENT_HEAP, response.getFeed(), participantId, projectId)
        );
    }

    /**
     * The career URL orders its ids as projectId then playerId after "plc_", and it is rebuilt on
     * each request.
     */
    public static Updater<PlayerCareerModel> makePlayerCareerUpdater(final String playerId, final int projectId, final int sportId) {
        return new RequestUpdater<>(
                () -> {
                    final String nodeOnlyRequestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl()
                            + "plc_" + projectId + "_" + playerId;
                    return new Request.Builder(nodeOnlyRequestUrl).setSkipSignCheck(false).build();
                },
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<PlayerCareerModel>) response -> new PlayerPageCareerModelParser(response.getFeed())
        );
    }

    /**
     * The ids here are ordered playerId then projectId after "plm_", the reverse of the career and
     * transfer URLs. Keep this order when changing the request.
     */
    public static Updater<PlayerMatchesModel> makePlayerMatchesUpdater(final String playerId, final int projectId) {
        return new RequestUpdater<>(
                () -> {
                    final String nodeOnlyRequestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl()
                            + "plm_" + playerId + "_" + projectId;
                    return new Request.Builder(nodeOnlyRequestUrl).setSkipSignCheck(false).build();
                },
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<PlayerMatchesModel>) response -> new PlayerPageMatchesModelParser(response.getFeed())
        );
    }

    /**
     * The transfer URL orders its ids as projectId then playerId after "plt_", the same as the
     * career URL.
     */
    public static Updater<PlayerTransferList> makePlayerTransferUpdater(final String playerId, final int projectId) {
        return new RequestUpdater<>(
                () -> {
                    final String nodeOnlyRequestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl()
                            + "plt_" + projectId + "_" + playerId;
                    return new Request.Builder(nodeOnlyRequestUrl).setSkipSignCheck(false).build();
                },
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<PlayerTransferList>) response -> new PlayerPageTransferModelParser(response.getFeed())
        );
    }

    /**
     * The project id is taken as a String and appended after "ra_". The Request is built once and
     * reused on every update.
     */
    public static Updater<RankingList> makeRankingListUpdater(final String projectId) {
        final String requestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl() + "ra_" + projectId;
        final Request request = new Request.Builder(requestUrl).setSkipSignCheck(false).build();

        return new RequestUpdater<>(
                () -> request,
                new ParseTaskFactoryImpl<>(),
                (DataParserFactory<RankingList>) response -> new RankingDataParser(response.getFeed())
        );
    }

    /**
     * Only the three FilterType cases handled below set the builder's flags; any other value
     * leaves them at the builder's defaults. For example, TEAM enables participants and disables
     * players and tournaments, giving a team-only search.
     */
    public static Updater<SearchResultList> makeSearchUpdater(String query, FilterType type) {
        final UrlBuilderImpl urlBuilder = new UrlBuilderImpl(Config.INSTANCE.getNetwork().getUrls().getSearchServiceUrl(),
                Config.INSTANCE.getApp().getLanguageId(),
                Config.INSTANCE.getProject().getParentId(),
                Config.INSTANCE.getProject().getType());
        urlBuilder.setQuery(query);
        switch (type) {
            case ALL:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(true);
                urlBuilder.setSearchTournaments(true);
                break;
            case TEAM:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchTournaments(false);
                break;
            case TOURNAMENT:
                urlBuilder.setSearchTournaments(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchParticipants(false);
                break;
        }
        // Every sport id key in the shared SportListEntity is added to the request. An empty sport
        // list therefore adds no sport ids.
        urlBuilder.addSports(SportListEntity.getSharedInstance().getSports().keySet());
        return new SearchUpdater.Builder(SearchUpdater.SearchType.STANDARD, new ParseTaskFactoryImpl<>(), urlBuilder).build();
    }

    public static ParticipantPageUpdaterHolder<Node> makeTeamTransferUpdater(final String participantId) {
        return new ParticipantPageUpdaterHolderImpl<>(
                new RequestUpdater<>(
                        () -> {
                            final String nodeOnlyRequestUrl = Config.INSTANCE.getNetwork().getUrls().getProjectDataUrl()
                                    + "tetr_" + participantId;
                            return new Request.Builder(nodeOnlyRequestUrl).setSkipSignCheck(false).build();
                        },
                        new ParseTaskFactoryImpl<>(),
                        (DataParserFactory<Node>) response -> new NodeDataParser(response.getFeed())
                ),
                PARTICIPANT_PAGE_EVENT_HEAP,
                participantId);
    }

    /**
     * The top-query builder takes the service URL as its last constructor argument rather than its
     * first. No query text or sport ids are set, unlike makeSearchUpdater. Only the FilterType
     * flags vary, using the same mapping as the standard search.
     */
    public static Updater<SearchResultList> makeTopQuerySearchUpdater(FilterType type) {
        final UrlBuilder urlBuilder = new UrlBuilderTopSearch(
                Config.INSTANCE.getApp().getLanguageId(),
                Config.INSTANCE.getProject().getParentId(),
                Config.INSTANCE.getProject().getType(),
                Config.INSTANCE.getNetwork().getUrls().getSearchServiceUrl());
        switch (type) {
            case ALL:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(true);
                urlBuilder.setSearchTournaments(true);
                break;
            case TEAM:
                urlBuilder.setSearchParticipants(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchTournaments(false);
                break;
            case TOURNAMENT:
                urlBuilder.setSearchTournaments(true);
                urlBuilder.setSearchPlayers(false);
                urlBuilder.setSearchParticipants(false);
                break;
        }
        return new SearchUpdater.Builder(SearchUpdater.SearchType.TOP_QUERY, new ParseTaskFactoryImpl<>(), urlBuilder).build();
    }

    /**
     * Returns true only for project ids 0 and -1; every other id yields false.
     */
    public static boolean isUpdateFeedEnabledFor(final int projectId) {
        return projectId == 0 || projectId == -1;
    }

    /**
     * Builds a StandingUpdater directly from the entity, the project id and the stage id.
     */
    public static AbstractUpdater<StandingEntity> makeAbstractStandingUpdater(
            final StandingEntity standingEntity,
            final int projectId,
            final String tournamentStageId
    ) {
        return new StandingUpdater(standingEntity, projectId, tournamentStageId);
    }

    /**
     * Lets callers hold a my-games updater by type, so that setMyGamesUpdaterSportAndDay can be
     * applied to it.
     */
    public interface MyGamesUpdater extends Updater<EventListEntity> {
    }

    /**
     * Uses the general EVENT_HEAP, so my-games events share storage with makeEventListUpdater and
     * the event detail updater.
     */
    public static MyGamesUpdater makeMyGamesUpdater(
            final EventListEntityFactory entityFactory, final boolean updateLiveStreamLinks,
            final boolean liveGamesRequested, final Sport sportToUpdate, final int day, final boolean fav
    ) {
        return new MyGamesUpdaterImpl(EVENT_HEAP, entityFactory, updateLiveStreamLinks, liveGamesRequested,
                sportToUpdate, day, fav);
    }

    public static Updater<List<String>> makeMyTeamNewsUpdater() {
        return new MyTeamNewsUpdaterFactory(Config.INSTANCE).makeMyTeamNewsUpdater();
    }

    /**
     * The event id and event participant id are read from the holder once, when the updater is
     * created. Later changes to the holder do not reach this updater.
     */
    public static NewEventDetailUpdater makeNewEventDetailUpdater(
        final EventDetailContextHolder eventDetailContextHolder
    ) {
        return new NewEventDetailUpdater(EVENT_HEAP, eventDetailContextHolder.getEventId(),
                eventDetailContextHolder.getEventParticipantId()
        );
    }

    /**
     * Wraps a single Request in a RequestLoader whose result is the raw Response, with no parsing.
     */
    public static Updater<Response> makeRequestLoader(final Request request) {
        return new RequestLoader(request);
    }

    public static Updater<SportListEntity> makeSportListUpdater(final SportListEntity sportListEntity) {
        return new SportListUpdater(sportListEntity);
    }

    public static Updater<StandingListEntity> makeStandingListUpdater(final StandingListEntity standingListEntity, final int projectId) {
        return new StandingListUpdater(standingListEntity, projectId);
    }

    public static Updater<List<ConfigEntity>> makeWebViewInfoUpdater() {
        return new WebConfigUpdater();
    }

    /**
     * The argument is cast to MyGamesUpdaterImpl. Any MyGamesUpdater not created by
     * makeMyGamesUpdater throws ClassCastException here.
     */
    public static void setMyGamesUpdaterSportAndDay(MyGamesUpdater myGamesUpdater, Sport sport, int id) {
        ((MyGamesUpdaterImpl) myGamesUpdater).setSportAndDay(sport, id);
    }

    /***
     * STATIC FACTORY INTERFACES
     *
     */
    public interface EventListEntityFactory {
        /**
         * Supplies a new list entity for an updater to fill; EventListEntity::new is passed as the
         * implementation in this class.
         */
        EventListEntity make();
    }
    /**
     * Immutable holder for a single requested detail tab.
     */
    public static class EventDetailUpdaterRequestedTab {
        private final EventEntity.DetailTabs tab;

        public EventDetailUpdaterRequestedTab(EventEntity.DetailTabs tab) {

            this.tab = tab;
        }

        public EventEntity.DetailTabs getTab() {
            return tab;
        }
    }

    /**
     * Exposes the loaded event, the tabs already loaded for it, and the current tab.
     */
    public interface EventDetailUpdaterDataHolder {
        EventEntity getEvent();
        Collection<EventEntity.DetailTabs> getLoadedTabs();

        EventEntity.DetailTabs getTab();
    }

    /**
     * Marker type for updaters whose result is an EventDetailUpdaterDataHolder.
     */
    public interface EventDetailUpdater extends Updater<EventDetailUpdaterDataHolder> {
    }

}

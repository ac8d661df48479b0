/*
 * Holds the state of one sporting event: participant names and ids, stage and timing, per-side
 * results, odds values, detail-tab configuration and a set of detail sub-models that are created
 * on first request. Results live in two EnumMaps, one per side. setResult stores values after the
 * sport's layout helper has shaped them and drops the derived games-in-last-set entry; getResult
 * rebuilds that entry on demand from the set scores. setDetailTabs adds default tabs and filters
 * them by sport. getSortedDetailTabs then builds and caches a feed-ordered list under a shared
 * lock. When the Highlighter stops, it stamps lastUpdated through a callback.
 */
package eu.ralravik.RalraVik_cz.data;

import eu.ralravik.RalraVik_cz.Common;
import eu.ralravik.RalraVik_cz.Highlighter;
import eu.ralravik.RalraVik_cz.config.core.Config;
import eu.ralravik.RalraVik_cz.data.event.RaceResults;
import eu.ralravik.RalraVik_cz.data.event.RaceResultsImpl;
import eu.ralravik.RalraVik_cz.data.event.h2h.DataModel;
import eu.ralravik.RalraVik_cz.data.event.lineup.EventLineupProviderFactory;
import eu.ralravik.RalraVik_cz.data.event.summary.EventSummaryModel;
import eu.ralravik.RalraVik_cz.net.updater.event.detail.tabs.ParticipantImageProvider;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.view.event.detail.odds.EventOddsFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.StatsDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.icon.Jersey;
import eu.ralravik.RalraVik_cz.view.event.result.filler.ResultsModel;
import eu.ralravik.RalraVik_cz.view.eventStage.goalChance.GoalChanceModel;
import eu.ralravik.RalraVik_cz.view.eventStage.goalVar.VarAndChanceModel;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.event.Odds.Change;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.javalib.data.event.lineup.list.EventLineupProvider;
import eu.ralravik.javalib.data.event.lineup.scratch.list.EventScratchProvider;
import eu.ralravik.javalib.data.event.pitchers.PitchersModelImpl;
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.multiplatform.EventStage;
import eu.ralravik.multiplatform.EventStageType;
import eu.ralravik.multiplatform.feed.highlights.view.EventHighlightsProvider;
import eu.ralravik.multiplatform.feed.image.ImagesModel;
import eu.ralravik.multiplatform.feed.report.Report;
import eu.ralravik.multiplatform.repository.model.AudioComments;
import eu.ralravik.sharedlib.data.participant.ParticipantType;
import eu.ralravik.sharedlib.data.statsResults.ResultsEditor;
import eu.ralravik.sharedlib.data.statsResults.StatsResultsManager;
import eu.ralravik.sharedlib.data.statsResults.StatsResultsManagerImpl;
import eu.ralravik.sharedlib.event.detail.ballByBall.BallByBallModel;
import eu.ralravik.sharedlib.event.detail.fow.WicketModel;
import eu.ralravik.sharedlib.event.detail.view.EventTabProvider;
import eu.ralravik.sharedlib.event.detail.view.EventTabProviderFactory;
import eu.ralravik.sharedlib.event.detail.view.MenuBuilder;
import eu.ralravik.multiplatform.scoreFormatter.cricket.CricketType;
import eu.ralravik.multiplatform.scoreFormatter.cricket.model.InningPart;
import eu.ralravik.multiplatform.scoreFormatter.cricket.result.CricketScore;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventModel {
    public static final int EVENT_PARTICIPANT_HOLE_INFO_START_TIME = 1;
    public static final int EVENT_PARTICIPANT_HOLE_INFO_FINISHED = 2;
    public static final int EVENT_PARTICIPANT_HOLE_INFO_HOLE_COUNT = 3;

    /**
     * On-course state values. NOT_STARTED is -1, the same value eventParticipantOnCourse starts
     * with.
     */
    public static final int EVENT_PARTICIPANT_ON_COURSE_FINISHED = 0;
    public static final int EVENT_PARTICIPANT_ON_COURSE_LIVE = 1;
    public static final int EVENT_PARTICIPANT_ON_COURSE_NOT_STARTED = -1;

    public static int PARTICIPANT_HOME = 1;
    public static int PARTICIPANT_AWAY = 2;

    // Marks the model as updated when highlighting stops
    private final Highlighter.HighlightStop highlightStop = () -> setLastUpdated(System.currentTimeMillis());

    public Highlighter highlighter;
    public ParticipantType winner;
    public String homeName;
    public String awayName;

    /**
     * Stays -1 until a value is assigned.
     */
    public int advancingParticipant = -1;

    public String homeNameRaw;
    public String awayNameRaw;

    public String homeParticipantNameWithoutCountry;
    public String awayParticipantNameWithoutCountry;

    /**
     * Starts as an empty built model, so getParticipantImages returns a model before any images
     * are parsed.
     */
    public ImagesModel participantImages = new ImagesModel.Builder().build();

    public String[] homeParticipantIds;
    public String[] awayParticipantIds;
    public String homeEventParticipantId;
    public String awayEventParticipantId;

    public String id;
    public EventEntity entity;
    public LeagueEntity league;

    public DataType data;
    /**
     * EnumMap iterates keys in enum declaration order; getResult relies on this to find the latest
     * set score. EnumMap also allows null values, so a key can be present with a null result.
     */
    protected EnumMap<EventResultType, String> homeResults = new EnumMap<>(EventResultType.class);
    protected EnumMap<EventResultType, String> awayResults = new EnumMap<>(EventResultType.class);
    public AudioComments audioComments;
    public final EventBookmakerModel bookmakerModel;
    public final EventBookmakerModel liveBookmakerModel;
    /**
     * LinkedHashSet keeps feed insertion order and drops duplicates; getSortedDetailTabs takes its
     * order from this set.
     */
    public LinkedHashSet<EventEntity.DetailTabs> allTabsOrderByFeed = new LinkedHashSet<>();
    public LinkedHashSet<EventEntity.DetailTabs> parsedAllTabsOrderByFeed = new LinkedHashSet<>();
    /**
     * Null means the cache must be rebuilt. setDetailTabs resets it to null and
     * getSortedDetailTabs fills it.
     */
    private LinkedHashSet<EventEntity.DetailTabs> sortedDetailTabs;
    private HashSet<EventEntity.DetailTabs> detailTabs;
    public HashSet<EventEntity.DetailTabs> parsedDetailTabs;
    private final VarAndChanceModel varAndChanceModel;

    public Type oddsBettingType = Types.UNKNOWN;

    /**
     * Guards sortedDetailTabs and the detailTabs it is built from.
     */
    private final Object lock = new Object();
    public final List<ParticipantModel> participants;

    /**
     * Signs are stored per detail feed, with a separate map for update signs. A feed with no
     * stored sign reads back as null.
     */
    private HashMap<DetailFeed, String> singns;
    private HashMap<DetailFeed, String> singnsUpdate;
    public Boolean showInMyTeams = false;
    public boolean fromMyTeamsFeed;
    public Set<Jersey> jerseys;
    /**
     * -1 means no own source type; hasOnlyFinalResult then falls back to the league's source type.
     */
    public int sourceType = -1;
    public int eventParticipantOnCourse = -1;
    public Map<Integer, Integer> eventParticipantOnCourseByStage = new HashMap<>();
    public boolean isNationalEvent;

    public AudioComments.Builder audioCommentsBuilder = new AudioComments.Builder();
    public InningPart inningPart = InningPart.UNKNOWN;
    private EventSummaryModel summaryModel;
    private EventLiveCommentsModel liveCommentsModel;
    private EventStatisticsModel statisticsModel;
    private EventPlayerStatisticsModel playerStatisticsModel;
    private EventMatchHistoryModel matchHistoryModel;
    public final StatsResultsManager statsResults = new StatsResultsManagerImpl();

    public int dataTypeId = -1;

    private boolean hasReport = false;
    private boolean hasPreview = false;
    private Report reportData = null;

    /**
     * The providers below start as empty placeholders, so the package getters return usable
     * objects until real providers are assigned.
     */
    public StatsDataProvider statisticsDataProvider = StatsDataProviderFactory.EMPTY_FACTORY.makeDataProvider(null);
    public StatsDataProvider playerStatsDataProvider = StatsDataProviderFactory.EMPTY_FACTORY.makeDataProvider(null);

    public MenuTabsViewDataProvider<TabListableInterface> matchHistoryViewDataProvider = MenuTabsViewDataProvider.EMPTY_TAB_LISTABLE;
    public MenuTabsViewDataProvider<TabListableInterface> liveCommentsViewDataProvider = MenuTabsViewDataProvider.EMPTY_TAB_LISTABLE;
    public MenuTabsViewDataProvider<TabListableInterface> newsViewDataProvider = MenuTabsViewDataProvider.EMPTY_TAB_LISTABLE;
    public EventOddsFactory eventOddsFactory = new EventOddsFactory();

    public final ParticipantImageProvider participantImageProvider = new ParticipantImageProvider();

    private EventOddsModel oddsModel;

    /**
     * Stays 0 until setLastUpdated runs, either directly or through highlightStop.
     */
    private long lastUpdated = 0;
    /**
     * Field initializers run before the constructor body, so EventModelResults gets this model
     * before id, entity, league and the other constructor-assigned fields are set.
     */
    public final ResultsModel resultsModel = new EventModelResults(this);

    /**
     * These providers may stay null. The package getters substitute empty providers for the ones
     * that have one.
     */
    public EventTabProvider<TabListableInterface, Menu> eventBallByBallProvider;
    public EventTabProvider<TabListableInterface, Menu> eventFowProvider;
    public EventHighlightsProvider<TabListableInterface> eventHighlightsProvider;
    public EventLineupProvider<TabListableInterface> eventLineupProvider;
    public EventScratchProvider<TabListableInterface> eventScratchProvider;

    /**
     * setDetailTabs runs here while sport still has its default null value, so the five default
     * tabs are filtered with a null sport. Its result then replaces the empty set assigned a few
     * lines earlier.
     */
    public EventModel(String id, EventEntity entity, LeagueEntity league, Translate translate) {
        this.bookmakerModel = new EventBookmakerModel();
        this.liveBookmakerModel = new EventBookmakerModel();
        highlighter = new Highlighter(highlightStop);
        this.id = id;
        this.entity = entity;
        this.league = league;
        detailTabs = new HashSet<>();
        parsedDetailTabs = new HashSet<>();
        singns = new HashMap<>();
        singnsUpdate = new HashMap<>();
        this.setDetailTabs(new HashSet<EventEntity.DetailTabs>());
        participants = new ArrayList<>();
        data = new DataType();

        // Each side gets its own GoalChanceModel instance.
        varAndChanceModel = new VarAndChanceModel(new GoalChanceModel(), new GoalChanceModel());
    }

    /**
     * True only for exactly four participants, not for four or more.
     */
    public boolean hasFourParticipants(){
        return participants.size() == 4;
    }

    /**
     * When no provider is set, each call builds a new empty provider and does not store it, so
     * repeated calls return different instances.
     */
    EventTabProvider<TabListableInterface, Menu> getBallByBallProvider() {
        return eventBallByBallProvider == null
                ? new EventTabProviderFactory<TabListableInterface, Menu, BallByBallModel>(null, new MenuBuilder<>(items -> MenuFactory.make())).makeEmpty()
                : eventBallByBallProvider;
    }

    EventTabProvider<TabListableInterface, Menu> getFowProvider() {
        return eventFowProvider == null
                ? new EventTabProviderFactory<TabListableInterface, Menu, WicketModel>(null, new MenuBuilder<>(items -> MenuFactory.make())).makeEmpty()
                : eventFowProvider;
    }

    private DataModel h2hModel;

    /**
     * Created on first call with this model and reused afterwards.
     */
    public DataModel getH2hModel() {
        if(h2hModel == null){
            this.h2hModel = new DataModel(this);
        }
        return h2hModel;
    }


    /**
     * Falls back to a fresh empty provider from the factory when none has been assigned.
     */
    EventLineupProvider<TabListableInterface> getLineupProvider() {
        return eventLineupProvider == null
                ? EventLineupProviderFactory.makeEmpty()
                : eventLineupProvider;
    }

    public EventLiveCommentsModel getLiveCommentsModel() {
        if (liveCommentsModel == null) {
            liveCommentsModel = new EventLiveCommentsModel();
        }
        return liveCommentsModel;
    }

    public EventMatchHistoryModel getMatchHistoryModel() {
        if (matchHistoryModel == null) {
            matchHistoryModel = new EventMatchHistoryModel(this);
        }
        return matchHistoryModel;
    }

    /**
     * Built from whatever eventOddsFactory holds at the first call. Assigning a new factory later
     * does not change an odds model that already exists.
     */
    public EventOddsModel getOddsModel() {
        if (oddsModel == null) {
            oddsModel = new EventOddsModel(
                    eventOddsFactory.makeEventOddsOddsConvertViewManager(),
                    eventOddsFactory.makeEventOddsHeaderConvertViewManager()
            );
        }
        return oddsModel;
    }

    /**
     * A limit of -1 means all matching participants are returned.
     */
    public List<ParticipantModel> getParticipants(ParticipantType participantType) {
        return getParticipants(participantType, -1);
    }

    public EventPlayerStatisticsModel getPlayerStatisticsModel() {
        if (playerStatisticsModel == null) {
            playerStatisticsModel = new EventPlayerStatisticsModel();
        }
        return playerStatisticsModel;
    }

    /**
     * Only a missing or null GAMES_IN_LAST_SET is derived, and the derived value is written into
     * the map. The loop walks set-score keys in enum order and copies each non-null value, so the
     * last one wins. It stops at the first set-score key holding null. Example: if the first two
     * set-score keys hold "6" and "4" and no later one is present, the stored and returned value
     * is "4". With no set-score entries, the result is null.
     */
    public String getResult(EnumMap<EventResultType, String> result, EventResultType eventResultType) {
        if (eventResultType == EventResultType.GAMES_IN_LAST_SET && result.get(EventResultType.GAMES_IN_LAST_SET) == null) {
            for (Map.Entry<EventResultType, String> entry : result.entrySet()) {
                if (entry.getKey().isSetScore()) {
                    if (entry.getValue() == null) {
                        break;
                    } else {
                        result.put(EventResultType.GAMES_IN_LAST_SET, entry.getValue());
                    }
                }
            }
        }
        return result.get(eventResultType);
    }

    public String[] eventParticipantCountry;
    public int[] eventParticipantCountryId;
    public int sportId;
    public long finishedTime;
    public Sport sport;
    public String finalScore;
    public String bestOfFrames;
    public int service;
    public int stage;
    public int stageType;
    public String sort;
    public int startTime;
    public int stageStartTime;
    public int endTime;
    public int gameTime;
    public String finishDistance;
    public String age;
    public int mmaFinishedInRound;
    public boolean wasParsedWithOddsEnabled;
    public boolean playingOnSet;
    public String hashTag;
    public int eventParticipantStatus;
    public boolean eventParticipantRankTied;
    public String[] eventParticipantRanking;
    public String eventParticipantRank;
    public int eventParticipantParDiff;
    public String eventParticipantHoleInfo;
    public int eventParticipantHoleInfoType;
    public String eventParticipantTeamName;
    public String participantStartPositionHome;
    public String participantStartPositionAway;
    public String awayRanking;
    public String homeRanking;
    public String weight;

    public int homeParticipantCountryId;
    public int awayParticipantCountryId;

    public String eventInfo;
    public int homeRedCards;
    public int awayRedCards;

    public String raceTeamNameShort;
    public String raceCurrentDistance;
    public String cricketSentence;
    public String cricketSentenceRaw;
    public String cricketLiveSentence;
    public String detailCricketSentence;
    public String eventRoundName;
    public String baseballShortNameHome;
    public String baseballShortNameAway;
    public String homeRunRate;
    public String awayRunRate;

    public ParticipantType oddsWinnerType;
    public int oddsWinner;
    public boolean oddsWinnerFilled;

    public boolean[] oddsOutcomeAvailable;
    public double[] oddsOutcomeValue;
    public Change[] oddsOutcomeChange;

    public int mergeStageType;

    public int oddsBookmakerId;
    public int oddsLiveBookmakerId;
    public boolean liveInOffer;
    public boolean liveMark;
    public boolean hasLiveCentre;

    public RaceResults raceResults;
    public RaceResultsImpl parsedRaceResults;
    public ResultsEditor resultsEditor;
    public SentenceProvider sentenceProvider;

    public CricketType cricketType;
    public CricketScore cricketScore;
    public EventScore eventScore;
    public PitchersModelImpl baseballPitchersModel;

    public DependencyResolver sportDependencyResolver;

    /**
     * SUMMARY is added first. Feed-ordered tabs follow only if they are in detailTabs, not fake
     * and not child tabs. Because the set drops duplicates, SUMMARY stays first even when the feed
     * lists it later. Example: feed order BROADCASTING, SUMMARY, and a tab missing from detailTabs
     * gives SUMMARY, BROADCASTING, provided BROADCASTING is neither fake nor a child tab. The
     * cache is rebuilt only after setDetailTabs, not when allTabsOrderByFeed changes. Callers
     * receive a new list each time.
     */
    public ArrayList<EventEntity.DetailTabs> getSortedDetailTabs() {
        synchronized (lock) {
            if (sortedDetailTabs == null) {
                sortedDetailTabs = new LinkedHashSet<>();
                sortedDetailTabs.add(EventEntity.DetailTabs.SUMMARY);
                for (EventEntity.DetailTabs tab : this.allTabsOrderByFeed) {
                    if (this.detailTabs.contains(tab) && !tab.fakeTab && tab.parentTab == null) {
                        sortedDetailTabs.add(tab);
                    }
                }
            }
            return new ArrayList<>(sortedDetailTabs);
        }
    }

    /**
     * The resolver reflects the sport at the first call. A later change of sport does not refresh
     * it while the field is non-null.
     */
    public DependencyResolver getSportDependencyResolver() {
        if (sportDependencyResolver == null) {
            sportDependencyResolver = Dependency.getForConfig(DependencyConfig.forSport(this.sport));
        }
        return sportDependencyResolver;
    }

    private StandingEntity standingEntity;

    public StandingEntity getStandingEntity() {
        if (standingEntity == null) {
            // The tournament and stage ids are passed as suppliers, so they are read from league
            // when used. sport is captured once, at creation.
            standingEntity = new StandingEntity(id, () -> league.getTournamentId(), () -> league.getTournamentStageId(), sport, null, 0);
        }
        return standingEntity;
    }

    public EventStatisticsModel getStatisticsModel() {
        if (statisticsModel == null) {
            statisticsModel = new EventStatisticsModel();
        }
        return statisticsModel;
    }

    public EventSummaryModel getSummaryModel() {
        if (summaryModel == null) {
            summaryModel = new EventSummaryModel(this);
        }
        return summaryModel;
    }

    /**
     * league is dereferenced whenever sport is set, so league must be non-null then. Non-duel
     * events and events without a sport always return false. Otherwise both sides need a
     * GOLF_FINAL result.
     */
    public boolean hasFinalResult() {
        if (this.sport != null && this.league.isDuel()) {
            String homeResult = this.getHomeResult(EventResultType.GOLF_FINAL);
            String awayResult = this.getAwayResult(EventResultType.GOLF_FINAL);
            return homeResult != null && awayResult != null;
        }
        return false;
    }

    /**
     * Changes the caller's set: the five default tabs are always added before filtering by the
     * current sport. Assigning the new tabs and clearing the cache together makes the next
     * getSortedDetailTabs rebuild from the new tabs.
     */
    public void setDetailTabs(HashSet<EventEntity.DetailTabs> detailTabs) {
        detailTabs.add(EventEntity.DetailTabs.COMMON);
        detailTabs.add(EventEntity.DetailTabs.SUMMARY);
        detailTabs.add(EventEntity.DetailTabs.PREMATCH_ODDS);
        detailTabs.add(EventEntity.DetailTabs.BROADCASTING);
        detailTabs.add(EventEntity.DetailTabs.STAGE_INFO);
        synchronized (lock) {
            this.detailTabs = EventEntity.DetailTabs.filterBySport(detailTabs, sport);
            sortedDetailTabs = null;
        }
    }

    /**
     * The layout helper is chosen by sportId, not by the sport field. It sees the map before the
     * new value is stored.
     */
    public void setResult(EnumMap<EventResultType, String> result, EventResultType eventResultType, String resultValue) {
        result.put(eventResultType,
                Sports
                        .getById(this.sportId)
                        .getLayoutHelper()
                        .prepareResult(result, eventResultType, resultValue)
        );
        // Any other result change invalidates the derived games-in-last-set value
        if (eventResultType != EventResultType.GAME && eventResultType != EventResultType.GAMES_IN_LAST_SET) {
            result.remove(EventResultType.GAMES_IN_LAST_SET);
        }
    }

    /**
     * Keeps participants of the given type for this event and orders them by eventOrder. A
     * participant is inserted at its order index when the list is already longer than that index,
     * and appended otherwise. Example: orders 2, 0, 1 give [A], then [B, A], then [B, C, A]. The
     * limit counts additions in iteration order. Since the size is at least one after any
     * addition, a limit of 0 or any negative value other than -1 never stops the loop.
     */
    public List<ParticipantModel> getParticipants(ParticipantType participantType, int limit) {
        List<ParticipantModel> participantModels = new ArrayList<>();
        for (ParticipantModel participant : participants) {
            if (participant.isTypeOf(this.id, participantType)) {
                int idx = participant.eventOrder(this.id);
                boolean limitIsNotOn = limit == -1;
                if (participantModels.size() > idx) {
                    participantModels.add(idx, participant);
                }else {
                    participantModels.add(participant);
                }
                if (!limitIsNotOn && participantModels.size() == limit) {
                    break;
                }
            }
        }
        return participantModels;
    }

    /**
     * Any type other than HOME reads the away results.
     */
    public String getResult(Common.EventParticipantType typeOfResult, EventResultType key) {
        if (typeOfResult == Common.EventParticipantType.HOME) {
            return this.getHomeResult(key);
        } else {
            return this.getAwayResult(key);
        }
    }

    public String getAwayResult(EventResultType key) {
        return getResult(awayResults, key);
    }

    public EnumMap<EventResultType, String> getAwayResults() {
        return awayResults;
    }

    public HashSet<EventEntity.DetailTabs> getDetailTabs() {
        return detailTabs;
    }

    public String getHomeResult(EventResultType key) {
        return getResult(homeResults, key);
    }

    public EnumMap<EventResultType, String> getHomeResults() {
        return homeResults;
    }

    public String getId() {
        return id;
    }

    public long getLastUpdated() {
        return lastUpdated;
    }

    MenuTabsViewDataProvider<TabListableInterface> getLiveCommentsViewDataProvider() {
        return liveCommentsViewDataProvider;
    }

    MenuTabsViewDataProvider<TabListableInterface> getMatchHistoryViewDataProvider() {
        return matchHistoryViewDataProvider;
    }

    MenuTabsViewDataProvider<TabListableInterface> getNewsViewDataProvider() {
        return newsViewDataProvider;
    }

    public String getNoDuelId() {
        return league.getNoDuelEventId();
    }

    public ImagesModel getParticipantImages() {
        return participantImages;
    }

    StatsDataProvider getPlayerStatsDataProvider() {
        return playerStatsDataProvider;
    }

    public Report getReportData() {
        return reportData;
    }

    StatsDataProvider getStatisticsDataProvider() {
        return statisticsDataProvider;
    }

    public StatsResultsManager getStatsResults() {
        return statsResults;
    }

    /**
     * Returns null for a feed with no stored sign.
     */
    public String getTabSign(DetailFeed feed) {
        return singns.get(feed);
    }

    String getTabSignUpdate(DetailFeed feed) {
        return singnsUpdate.get(feed);
    }

    public VarAndChanceModel getVarAndChanceModel() {
        return varAndChanceModel;
    }

    /**
     * audioComments has no initial value, so it must be assigned before this is called.
     */
    public boolean hasAudioComment() {
        return !audioComments.getDefaultUrl().isEmpty();
    }

    /**
     * Requires a scheduled stage type plus source type 2, either the event's own or, when the
     * event's own is -1, the league's.
     */
    public boolean hasOnlyFinalResult() {
        return isScheduled() && (sourceType == 2 || (league.getSourceType() == 2 && sourceType == -1));
    }

    public boolean hasPreview() {
        return hasPreview;
    }

    public boolean hasReport() {
        return hasReport;
    }

    public boolean isDuel() {
        return league.isDuel();
    }

    public boolean isFinished() {
        return EventStageType.Companion.getById(stageType) == EventStageType.Finished;
    }

    /**
     * Tracing the negations: true only when stageType is Finished, stage is not Interrupted and
     * stage is not an after-day stage.
     */
    public boolean isFinishedFinally() {
        return !isStageNotFinishedOrInterupted() && !isStageAfterDay();
    }

    public boolean isLive() {
        return EventStageType.Companion.getById(stageType) == EventStageType.Live;
    }

    /**
     * Both odds-detail config flags are read on every call; both must be enabled.
     */
    public boolean isLiveBettingButtonEnabled() {
        return Config.INSTANCE.getOdds().getDetail().getLiveBetButtonEnabled() && Config.INSTANCE.getOdds().getDetail().getAffiliateEnabled();
    }

    public boolean isScheduled() {
        return EventStageType.Companion.getById(stageType) == EventStageType.Scheduled;
    }

    public boolean isStageAbandoned() {
        return this.stage == EventStage.Abandoned.getId();
    }

    public boolean isStageAfterDay() {
        return EventStage.Companion.isAfterDayStage(stage);
    }

    public boolean isStageFinished() {
        return this.stage == EventStage.Finished.getId();
    }

    public boolean isStageInterrupted() {
        return this.stage == EventStage.Interrupted.getId();
    }

    public boolean isStageLive() {
        return this.stage == EventStage.Live.getId();
    }

    /**
     * Mixes two fields: stageType is checked for Live, and stage is checked for Interrupted.
     */
    public boolean isStageLiveOrInterupted() {
        return stageType == EventStageType.Live.getId() || isStageInterrupted();
    }

    public boolean isStageNotFinishedOrInterupted() {
        return stageType != EventStageType.Finished.getId() || isStageInterrupted();
    }

    public void setAwayResult(EventResultType key, String value) {
        setResult(awayResults, key, value);
    }

    public void setHasPreview(boolean hasPreview) {
        this.hasPreview = hasPreview;
    }

    public void setHasReport(boolean hasReport) {
        this.hasReport = hasReport;
    }

    public void setHomeResult(EventResultType key, String value) {
        setResult(homeResults, key, value);
    }

    public void setLastUpdated(long lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public void setReportData(Report reportData) {
        this.reportData = reportData;
    }

    public void setTabSign(DetailFeed feed, String sign) {
        this.singns.put(feed, sign);
    }

    public void setTabSignUpdate(DetailFeed feed, String sign) {
        this.singnsUpdate.put(feed, sign);
    }

    public boolean showLiveBetting() {
        return Config.INSTANCE.getOdds().getDetail().getLiveEnabled() && isLive();
    }

    public boolean showLiveBettingButton() {
        // All three conditions must hold: the event is in the live offer, its stage type is Live,
        // and the config enables the button.
        return liveInOffer && isLive() && isLiveBettingButtonEnabled();
    }

    @Override
    public String toString() {
        return "EventModel{" +
                "sportId=" + sport +
                ", awayNameRaw='" + awayNameRaw + '\'' +
                ", homeNameRaw='" + homeNameRaw + '\'' +
                '}';
    }
}

package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventLiveChecker;
import eu.ralravik.RalraVik_cz.data.event.formatter.AussieRulesStageResultsFormatter;
import eu.ralravik.RalraVik_cz.data.event.formatter.StageResultsFormatter;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.StageListFragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.mvp.view.FragmentArgumentsComparator;
import eu.ralravik.RalraVik_cz.sportList.dependency.participantPage.ParticipantPageFilter;
import eu.ralravik.RalraVik_cz.sportList.dependency.LoaderFactoryResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutResolver;
import eu.ralravik.RalraVik_cz.view.event.list.item.Layout;
import eu.ralravik.javalib.data.event.Odds.Type;
import eu.ralravik.javalib.data.event.Odds.Types;
import eu.ralravik.RalraVik_cz.sportList.dependency.EventListLayoutType;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManagerFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfigImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailability;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailabilityImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryPartsImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.ShareInfoResolverType;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolverImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.CricketEventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.DuelEventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.EventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.ParserResolver;
import eu.ralravik.multiplatform.scoreFormatter.result.EventScore;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.CricketSentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.PitchersSentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.SentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyType;
import eu.ralravik.RalraVik_cz.view.service.ServiceSideResolver;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.Map;

/**
 * The DependencyResolver of one DependencyConfig; one instance per config, kept for the life of
 * the process.
 */
public final class Dependency implements DependencyResolver {

    private static final Map<DependencyConfig, Dependency> dependencies = new HashMap<>();

    private final DependencyConfig config;
    private final SortKeyFactory sortKeyFactory;
    private final DetailTabAvailability detailTabAvailability = new DetailTabAvailabilityImpl();
    private final EventSummaryParts eventSummaryParts = new EventSummaryPartsImpl.Builder().build();
    private final SentenceProviderFactory sentenceProviderFactory;
    private final ConvertViewManagerResolver convertViewManagerResolver;
    private final ResourceResolver resourceResolver;
    private EventResultFillerResolver eventResultFillerResolver;
    private EventModelPostParser eventModelPostParser;
    private final Map<String, EventListLayoutType> eventListLayoutTypes = new ConcurrentHashMap<>();
    private final ParserResolver parserResolver = new ParserResolver();

    private Dependency(DependencyConfig config) {
        this.config = config;
        convertViewManagerResolver = new ConvertViewManagerResolver(config);
        resourceResolver = new ResourceResolverImpl(config.getSport().getSportType(), config.isLeagueIsDuel());
        SportType sportType = config.getSport().getSportType();
        // Leagues that are not duels list races (golf tournaments, stages), each with its own
        // sort key.
        if (config.isLeagueIsDuel()) {
            sortKeyFactory = SortKeyType.SORT_TYPE_EVENT;
        } else if (sportType == SportType.GOLF) {
            sortKeyFactory = SortKeyType.SORT_TYPE_NODUEL_GOLF;
        } else {
            sortKeyFactory = SortKeyType.SORT_TYPE_RACING_EVENT;
        }
        if (sportType == SportType.CRICKET) {
            sentenceProviderFactory = new CricketSentenceProviderFactory();
        } else if (sportType == SportType.BASEBALL) {
            sentenceProviderFactory = new PitchersSentenceProviderFactory();
        } else {
            sentenceProviderFactory = null;
        }
    }

    public static synchronized Dependency getForConfig(DependencyConfig config) {
        Dependency dependency = dependencies.get(config);
        if (dependency == null) {
            dependency = new Dependency(config);
            dependencies.put(config, dependency);
        }
        return dependency;
    }

    @Override
    public SortKeyFactory getSortKeyType() {
        return sortKeyFactory;
    }

    @Override
    public boolean isTabAvailable(EventEntity.DetailTabs tab) {
        return detailTabAvailability.isTabAvailable(tab);
    }

    @Override
    public EventSummaryParts getEventSummaryParts() {
        return eventSummaryParts;
    }

    @Override
    public SentenceProviderFactory getSentenceProviderFactory() {
        return sentenceProviderFactory;
    }

    @Override
    public boolean isNoDuelSport() {
        return !config.isLeagueIsDuel();
    }

    @Override
    public FeedUrlResolverSet getFeedUrlResolverSet() {
        return config.isLeagueIsDuel() ? FeedUrlResolverSet.DETAIL_DUEL : FeedUrlResolverSet.DETAIL_NODUEL;
    }

    @Override
    public ConvertViewManagerResolver convertViewManagerResolver() {
        return convertViewManagerResolver;
    }

    @Override
    public ResourceResolver getResourceResolver() {
        return resourceResolver;
    }

    /**
     * Career rows open the team or league they name only where the sport has participant pages.
     */
    public PlayerPageConfig getPlayerPageConfig() {
        return new PlayerPageConfigImpl(config.getSport().isParticipantPageEnabled());
    }

    @Override
    public ServiceSideResolver getServiceSideResolver() {
        return ServiceSideResolver.INSTANCE;
    }

    /**
     * Duel leagues belong to a country, so their MyFS headers show its flag and the short name;
     * race leagues keep the full name.
     */
    @Override
    public boolean useMyFsLeagueShortName() {
        return config.isLeagueIsDuel();
    }

    /**
     * Team sports whose participants are clubs or national teams with players.
     */
    @Override
    public boolean hasSquadInParticipantPage() {
        switch (config.getSport().getSportType()) {
            case SOCCER:
            case BASKETBALL:
            case HOCKEY:
            case AMERICAN_FOOTBALL:
            case BASEBALL:
            case HANDBALL:
            case RUGBY_UNION:
            case RUGBY_LEAGUE:
            case FLOORBALL:
            case BANDY:
            case FUTSAL:
            case VOLLEYBALL:
            case CRICKET:
            case AUSSIE_RULES:
            case WATER_POLO:
            case FIELD_HOCKEY:
            case BEACH_SOCCER:
            case NETBALL:
            case PESAPALLO:
            case KABADDI:
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasSinglesDoublesInParticipantPage() {
        switch (config.getSport().getSportType()) {
            case TENNIS:
            case BADMINTON:
            case TABLE_TENNIS:
                return true;
            default:
                return false;
        }
    }

    /**
     * Cricket shares its own score; leagues that are not duels share the event without a score.
     */
    @Override
    public ShareInfoResolverType getShareInfoResolverType() {
        if (config.getSport().getSportType() == SportType.CRICKET) {
            return ShareInfoResolverType.CRICKET;
        }
        return config.isLeagueIsDuel() ? ShareInfoResolverType.EVENT : ShareInfoResolverType.EVENT_NODUEL;
    }

    /**
     * Every sport shows its current score with the default fillers.
     */
    @Override
    public EventResultFillerResolver getEventResultFillerResolver() {
        if (eventResultFillerResolver == null) {
            eventResultFillerResolver = new EventResultFillerResolverImpl.Builder().build();
        }
        return eventResultFillerResolver;
    }

    /**
     * Cricket builds its innings score; basketball scores use the smaller size, as in its detail.
     */
    @Override
    public EventModelPostParser getEventModelPostParser() {
        if (eventModelPostParser == null) {
            SportType sportType = config.getSport().getSportType();
            if (sportType == SportType.CRICKET) {
                eventModelPostParser = new CricketEventModelPostParser();
            } else if (sportType == SportType.BASKETBALL) {
                eventModelPostParser = new DuelEventModelPostParser(EventScore.Duel.ScoreType.DefaultS);
            } else {
                eventModelPostParser = new DuelEventModelPostParser(EventScore.Duel.ScoreType.DefaultM);
            }
        }
        return eventModelPostParser;
    }

    @Override
    public EventLiveChecker getEventLiveChecker() {
        return event -> event.getModel().isLive();
    }

    /**
     * A layout type named by the league's id wins; otherwise golf, horse racing and the race
     * sports (in leagues that are not duels) list their events in their own columns, and other
     * leagues have none (null).
     */
    @Override
    public EventListLayoutType getEventListLayoutType(String eventLayoutTypeId) {
        String key = eventLayoutTypeId == null ? "" : eventLayoutTypeId;
        EventListLayoutType eventListLayoutType = eventListLayoutTypes.get(key);
        if (eventListLayoutType == null) {
            EventListLayoutType.LayoutType layoutType = key.isEmpty() ? null : EventListLayoutType.LayoutType.getById(key);
            if (layoutType == null) {
                layoutType = getDefaultEventListLayoutType();
            }
            if (layoutType == null) {
                return null;
            }
            eventListLayoutType = new EventListLayoutType().setStageLayoutDefault(layoutType);
            eventListLayoutTypes.put(key, eventListLayoutType);
        }
        return eventListLayoutType;
    }

    private EventListLayoutType.LayoutType getDefaultEventListLayoutType() {
        switch (config.getSport().getSportType()) {
            case GOLF:
                return config.isLeagueIsDuel() ? EventListLayoutType.LayoutType.GOLF : EventListLayoutType.LayoutType.GOLF_NODUEL;
            case HORSE_RACING:
                return EventListLayoutType.LayoutType.HORSE;
            case AUTORACING:
            case MOTORACING:
            case MOTORSPORT:
            case CYCLING:
                return config.isLeagueIsDuel() ? null : EventListLayoutType.LayoutType.RACING;
            default:
                return null;
        }
    }

    /**
     * Duel leagues highlight a changed current score; leagues that are not duels have no score to
     * highlight.
     */
    @Override
    public HighlightManager getHighlightManager() {
        return config.isLeagueIsDuel() ? HighlightManagerFactory.getScore() : HighlightManagerFactory.getEmpty();
    }

    /**
     * The odds shown in the event list: the winner (and each way for horse racing) in leagues
     * that are not duels, 1X2 for sports whose matches can end in a draw, 1-2 for the others.
     */
    public Type getBettingType() {
        SportType sportType = config.getSport().getSportType();
        if (!config.isLeagueIsDuel()) {
            return sportType == SportType.HORSE_RACING ? Types.WINNER_EACH_WAY : Types.WINNER;
        }
        switch (sportType) {
            case SOCCER:
            case HOCKEY:
            case HANDBALL:
            case RUGBY_UNION:
            case RUGBY_LEAGUE:
            case FUTSAL:
            case BANDY:
            case FLOORBALL:
            case WATER_POLO:
            case FIELD_HOCKEY:
            case AUSSIE_RULES:
            case CRICKET:
            case BOXING:
            case MMA:
                return Types.HOME_DRAW_AWAY;
            default:
                return Types.HOME_AWAY;
        }
    }

    /**
     * Aussie rules stages show goals and behinds; other stages a plain duel of their results.
     */
    public StageResultsFormatter getSummaryStageResultsFormatter() {
        return config.getSport().getSportType() == SportType.AUSSIE_RULES
                ? new AussieRulesStageResultsFormatter()
                : StageResultsFormatter.DEFAULT;
    }

    /**
     * Sports listed by stages (races) tell their event lists apart by stage; the others by league
     * and tournament as well.
     */
    public FragmentArgumentsComparator<EventListFragmentArguments> getEventListFragmentArgsComparator() {
        return config.getSport().isLeagueStagesFragmentEnabled()
                ? new StageListFragmentArgumentsComparator()
                : new EventListFragmentArgumentsComparator();
    }

    /**
     * In sports played in singles and doubles, a doubles pair has no participant page.
     */
    public ParticipantPageFilter getParticipantPageFilter() {
        return hasSinglesDoublesInParticipantPage() ? ParticipantPageFilter.NO_PAIRS : ParticipantPageFilter.ALL;
    }

    public LoaderFactoryResolver getLoaderFactoryResolver() {
        return new LoaderFactoryResolver(config.getSport().getSportType() == SportType.HORSE_RACING);
    }

    /**
     * A league whose layout type names its own row layout (columns of races, golf, winter sports)
     * uses it; any other event gets the layout its sport's layout helper picks from its stage.
     */
    public EventListLayoutResolver getEventListLayoutResolver() {
        return (eventModel, listConfig) -> {
            EventListLayoutType eventListLayoutType = getEventListLayoutType(eventModel.league.getEventLayoutTypeId());
            if (eventListLayoutType != null) {
                EventListLayoutType.LayoutType layoutType = eventListLayoutType.getLayout(eventModel.league);
                if (layoutType != null && layoutType.getEventListLayout() != null) {
                    return layoutType.getEventListLayout();
                }
            }
            return eventModel.sport.getLayoutHelper().getEventListLayout(new LayoutResolverParams(
                    eventModel.stageType,
                    eventModel.stage,
                    eventModel.league.isDuel(),
                    eventModel.hasFinalResult(),
                    eventModel.isNationalEvent,
                    eventModel.eventParticipantOnCourse
            ));
        };
    }

    public ParserResolver getParserResolver() {
        return parserResolver;
    }
}

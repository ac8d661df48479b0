package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.sportList.dependency.DependencyResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailability;
import eu.ralravik.RalraVik_cz.sportList.dependency.detailTab.DetailTabAvailabilityImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryPartsImpl;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.CricketSentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.PitchersSentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.SentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyType;

import java.util.HashMap;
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

    private Dependency(DependencyConfig config) {
        this.config = config;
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
}

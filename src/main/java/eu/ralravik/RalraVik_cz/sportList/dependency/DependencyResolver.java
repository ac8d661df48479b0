package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.SentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;

/**
 * What depends on the sport and on whether its leagues are duels (DependencyConfig): sort keys,
 * detail tabs, summary parts, sentence providers and the feed names of the event detail.
 */
public interface DependencyResolver {

    SortKeyFactory getSortKeyType();

    boolean isTabAvailable(EventEntity.DetailTabs tab);

    EventSummaryParts getEventSummaryParts();

    /**
     * Null for a sport whose events have no sentence provider.
     */
    SentenceProviderFactory getSentenceProviderFactory();

    boolean isNoDuelSport();

    FeedUrlResolverSet getFeedUrlResolverSet();
}

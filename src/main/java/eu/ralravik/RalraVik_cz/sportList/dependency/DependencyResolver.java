package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.EventLiveChecker;
import eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.ConvertViewManagerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.detail.EventSummaryParts;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.net.FeedUrlResolverSet;
import eu.ralravik.RalraVik_cz.sportList.dependency.parser.EventModelPostParser;
import eu.ralravik.RalraVik_cz.sportList.dependency.sentence.SentenceProviderFactory;
import eu.ralravik.RalraVik_cz.sportList.dependency.sortKeyParams.SortKeyFactory;
import eu.ralravik.RalraVik_cz.view.event.highlight.HighlightManager;
import eu.ralravik.RalraVik_cz.view.service.ServiceSideResolver;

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

    ConvertViewManagerResolver convertViewManagerResolver();

    ResourceResolver getResourceResolver();

    ServiceSideResolver getServiceSideResolver();

    /**
     * Whether the league headers of the MyFS lists show the country flag with the league's short
     * name (instead of the full name).
     */
    boolean useMyFsLeagueShortName();

    /**
     * Whether the sport's participant pages have a squad tab (team sports).
     */
    boolean hasSquadInParticipantPage();

    /**
     * Whether the sport's participants play singles and doubles (results split in two).
     */
    boolean hasSinglesDoublesInParticipantPage();

    ShareInfoResolverType getShareInfoResolverType();

    EventResultFillerResolver getEventResultFillerResolver();

    /**
     * Writes the event and cricket scores after an event's results are parsed.
     */
    EventModelPostParser getEventModelPostParser();

    /**
     * Decides which events of the league count as live.
     */
    EventLiveChecker getEventLiveChecker();

    /**
     * The column layouts of a league's event list for the league's layout type id (feed value);
     * null where the league has no column layout.
     */
    EventListLayoutType getEventListLayoutType(String eventLayoutTypeId);

    /**
     * What the event list highlights when an update changes an event.
     */
    HighlightManager getHighlightManager();
}

package eu.ralravik.RalraVik_cz.sportList.dependency;

import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

/**
 * The layouts and resolvers taken from a sport's resource set, for duel or no-duel leagues.
 */
public interface ResourceResolver {

    int getEventDetailLayoutId();

    DetailSummaryResolver getDetailSummaryResolver();
}

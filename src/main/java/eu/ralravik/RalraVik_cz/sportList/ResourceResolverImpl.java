/*
 * Picks resources for a sport from its ResourceSet, fetched once at construction. The event detail
 * layout id depends on the duel flag, while the detail summary resolver does not.
 */
package eu.ralravik.RalraVik_cz.sportList;

import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceResolver;
import eu.ralravik.RalraVik_cz.sportList.dependency.ResourceSet;
import eu.ralravik.RalraVik_cz.view.event.summary.DetailSummaryResolver;

public class ResourceResolverImpl implements ResourceResolver {

    private final boolean isDuel;
    private final ResourceSet resourceSet;

    public ResourceResolverImpl(SportType sport, boolean isDuel) {
        this.isDuel = isDuel;

        resourceSet = sport.getResourceSet();
    }

    @Override
    public int getEventDetailLayoutId() {
        // Non-duel events use the separate no-duel detail layout.
        return isDuel ? resourceSet.getEventDetailLayout() : resourceSet.getNoDuelEventDetailLayout();
    }

    @Override
    public DetailSummaryResolver getDetailSummaryResolver() {

        return resourceSet.getDetailSummaryResolver();
    }

}

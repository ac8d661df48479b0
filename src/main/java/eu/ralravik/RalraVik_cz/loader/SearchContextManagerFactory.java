/*
 * Manager factory for search holders, each turned into a SearchContext.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.Context;

/**
 * Only the search typed last is kept loaded.
 */
class SearchContextManagerFactory extends HolderContextManagerFactory<SearchContext.ContextHolder> {

    SearchContextManagerFactory() {
        // true picks the single-instance factory, so making a search context clears and stops the
        // one before it.
        super(SearchContext.ContextHolder.class, true);
    }

    @Override
    protected Context<SearchContext.ContextHolder> makeNewContext(SearchContext.ContextHolder holder) {
        return new SearchContext(holder);
    }
}

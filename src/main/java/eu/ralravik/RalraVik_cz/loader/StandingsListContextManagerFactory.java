/*
 * Manager factory for standings list holders: each holder gets a StandingsListContext, and the
 * caller picks the context factory mode.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.Context;

/**
 * One standings list context per sport.
 */
class StandingsListContextManagerFactory extends HolderContextManagerFactory<StandingsListContext.ContextHolder> {

    /**
     * true keeps only the newest context and clears and stops the previous one; false uses
     * AbstractContextFactory.
     */
    StandingsListContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(StandingsListContext.ContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<StandingsListContext.ContextHolder> makeNewContext(StandingsListContext.ContextHolder holder) {
        return new StandingsListContext(holder);
    }
}

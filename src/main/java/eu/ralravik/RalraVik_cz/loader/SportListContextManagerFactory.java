package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.Context;

/**
 * The sport list has one shared context; it is never dropped by the single context mode.
 */
class SportListContextManagerFactory extends HolderContextManagerFactory<SportListContext.ContextHolder> {

    SportListContextManagerFactory() {
        super(SportListContext.ContextHolder.class, false);
    }

    @Override
    protected Context<SportListContext.ContextHolder> makeNewContext(SportListContext.ContextHolder holder) {
        return new SportListContext(holder);
    }
}

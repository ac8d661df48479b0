/*
 * Manager factory for entry point feature holders: each holder gets an EntryPointFeatureContext
 * built from it.
 */
package eu.ralravik.RalraVik_cz.loader;

import eu.ralravik.javalib.data.context.Context;

/**
 * One context per entry point feature (see EntryPointFeatureContext).
 */
class FeatureContextManagerFactory extends HolderContextManagerFactory<EntryPointFeatureContext.ContextHolder> {

    /**
     * false picks AbstractContextFactory instead of the single-instance one, which would clear the
     * previous context whenever a new one is made.
     */
    FeatureContextManagerFactory() {
        super(EntryPointFeatureContext.ContextHolder.class, false);
    }

    @Override
    protected Context<EntryPointFeatureContext.ContextHolder> makeNewContext(EntryPointFeatureContext.ContextHolder holder) {
        return new EntryPointFeatureContext(holder);
    }
}

/*
 * Builds a single context for every main-tabs holder, backed by an updater that loads no data.
 */
package eu.ralravik.RalraVik_cz.data.context.factory;

import eu.ralravik.RalraVik_cz.loader.HolderContextManagerFactory;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.updater.EmptyUpdater;
import eu.ralravik.javalib.data.context.Context;
import eu.ralravik.javalib.data.context.mainTabs.EmptyModel;
import eu.ralravik.javalib.data.context.mainTabs.MainTabsContextHolder;
import eu.ralravik.javalib.data.context.updater.UpdaterContextBuilder;

/**
 * The context of the main tabs shell: its updater loads nothing (EmptyUpdater), every main tabs
 * holder resolves to the same context.
 */
public class MainTabsContextManagerFactory extends HolderContextManagerFactory<MainTabsContextHolder> {

    public MainTabsContextManagerFactory(boolean useSingleInstanceContextFactory) {
        super(MainTabsContextHolder.class, useSingleInstanceContextFactory);
    }

    @Override
    protected Context<MainTabsContextHolder> makeNewContext(MainTabsContextHolder holder) {
        // The resolver accepts any holder, so the first holder's context serves all later ones.
        // The holder argument itself is not read.
        return new UpdaterContextBuilder<MainTabsContextHolder, EmptyModel>()
                .setUpdater(new EmptyUpdater())
                .setHolderResolver(other -> true)
                .build();
    }
}

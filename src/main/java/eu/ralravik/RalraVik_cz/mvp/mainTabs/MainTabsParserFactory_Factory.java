/*
 * Supplies MainTabsParserFactory objects: get and newInstance each build a fresh one. create hands
 * out one shared factory, which the holder class builds on its first use.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import dagger.internal.Factory;

public final class MainTabsParserFactory_Factory implements Factory<MainTabsParserFactory> {
    @Override
    public MainTabsParserFactory get() {
        return newInstance();
    }

    public static MainTabsParserFactory_Factory create() {
        return InstanceHolder.instance();
    }

    public static MainTabsParserFactory newInstance() {
        return new MainTabsParserFactory();
    }

    private static final class InstanceHolder {
        private static final MainTabsParserFactory_Factory INSTANCE = new MainTabsParserFactory_Factory();

        static MainTabsParserFactory_Factory instance() {
            return INSTANCE;
        }
    }
}

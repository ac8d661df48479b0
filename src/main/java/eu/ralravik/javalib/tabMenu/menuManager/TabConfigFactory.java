/*
 * Wraps a fixed title and tab in a TabConfig. ManagerFactory sets this title on the tab when it
 * places it.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Tab;

public final class TabConfigFactory {

    private TabConfigFactory() {
    }

    public static TabConfig make(final String title, final Tab tab) {
        return new TabConfig() {
            @Override
            public String getTitle() {
                return title;
            }

            @Override
            public Tab getTab() {
                return tab;
            }
        };
    }
}

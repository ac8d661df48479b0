package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Tab;

/**
 * A tab to place in a menu scheme, with the title it shows there.
 */
public interface TabConfig {

    String getTitle();

    Tab getTab();
}

package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers which sub-tab was open below each tab, so reopening a tab reopens its sub-tab.
 */
public interface TabOpenPathTracker {

    /**
     * The path to currentTab, extended by the sub-tabs remembered below it, after remembering the
     * path of lastOpenTab.
     */
    Map<? extends Integer, ? extends Integer> getOpenPath(Menu menu, Tab lastOpenTab, Tab currentTab);

    Map<Integer, Integer> getOpenPath(Map<Integer, Integer> openPath, int menuLevel);

    HashMap<Integer, Integer> getOpenTabs();

    void updateOpenTabs(Map<Integer, Integer> openPath);
}

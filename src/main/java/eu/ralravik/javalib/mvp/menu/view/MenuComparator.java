package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

public interface MenuComparator {

    /**
     * Whether menu, as seen along openPath, differs from the one this comparator saw last; the
     * given one becomes the last seen.
     */
    boolean hasChanged(Menu menu, Map<Integer, Integer> openPath);

    /**
     * Whether openPath ends on tabs of the same title in both menus.
     */
    boolean compareFinalTabs(Menu menu, Menu otherMenu, Map<Integer, Integer> openPath);
}

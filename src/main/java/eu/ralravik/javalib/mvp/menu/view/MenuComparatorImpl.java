/*
 * Holds one piece of state, the title lists stored by the last hasChanged call. Each hasChanged
 * therefore compares against the call before it, and the first call always reports a change.
 * compareFinalTabs uses no stored state.
 */
package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Compares menus by the titles of the tabs of each menu level along the open path, so a menu
 * rebuilt with the same tabs counts as unchanged.
 */
public class MenuComparatorImpl implements MenuComparator {

    private List<List<String>> lastLevels;

    /**
     * Lists the menu's tab titles, then those of each submenu along openPath. It stops at a null
     * menu or at a missing or out-of-range position. Example: tabs A,B, where B's submenu holds
     * X,Y, with openPath {0:1} give [[A,B],[X,Y]]; a null menu gives [].
     */
    private static List<List<String>> levels(Menu menu, Map<Integer, Integer> openPath) {
        List<List<String>> levels = new ArrayList<>();
        Menu current = menu;
        for (int level = 0; current != null; level++) {
            List<String> titles = new ArrayList<>();
            for (Tab tab : current.getMenuTabs()) {
                titles.add(tab.getTitle());
            }
            levels.add(titles);
            Integer position = openPath == null ? null : openPath.get(level);
            if (position == null || position < 0 || position >= current.getMenuTabs().size()) {
                break;
            }
            current = current.getMenuTabs().get(position).getMenu();
        }
        return levels;
    }

    /**
     * Walks openPath from level 0 while the levels are consecutive and menus exist, and returns
     * the last tab reached. It returns null if level 0 is absent or any position is out of range.
     */
    private static Tab finalTab(Menu menu, Map<Integer, Integer> openPath) {
        Tab tab = null;
        Menu current = menu;
        for (int level = 0; current != null && openPath != null && openPath.containsKey(level); level++) {
            int position = openPath.get(level);
            if (position < 0 || position >= current.getMenuTabs().size()) {
                return null;
            }
            tab = current.getMenuTabs().get(position);
            current = tab.getMenu();
        }
        return tab;
    }

    @Override
    public boolean hasChanged(Menu menu, Map<Integer, Integer> openPath) {
        List<List<String>> levels = levels(menu, openPath);
        boolean changed = !levels.equals(lastLevels);
        // Stored even when unchanged, so the next call compares against this menu.
        lastLevels = levels;
        return changed;
    }

    @Override
    public boolean compareFinalTabs(Menu menu, Menu otherMenu, Map<Integer, Integer> openPath) {
        Tab tab = finalTab(menu, openPath);
        Tab otherTab = finalTab(otherMenu, openPath);
        // If either walk fails, the menus match only when both fail; otherwise the titles are
        // compared null-safely.
        if (tab == null || otherTab == null) {
            return tab == otherTab;
        }
        return tab.getTitle() == null ? otherTab.getTitle() == null : tab.getTitle().equals(otherTab.getTitle());
    }
}

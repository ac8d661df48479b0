/*
 * Remembers which child tab was last opened under each parent tab, so that reopening a tab can
 * restore the deeper levels below it. An open path maps menu level to tab position. Each chain of
 * positions is folded into one integer key, and openTabs maps that key to the position of the
 * child chosen under it. Paths are recorded with updateOpenTabsFromPath, and extended with
 * updateOpenPathFromTabs until no remembered child is left.
 */
package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;

import java.util.HashMap;
import java.util.Map;

public class TabOpenPathTrackerImpl implements TabOpenPathTracker {

    /**
     * Key is the folded parent path, with 0 standing for the root; value is the child position
     * last opened under that parent.
     */
    private HashMap<Integer, Integer> openTabs;
    private final MenuOpenPathValidator openPathValidator;

    public TabOpenPathTrackerImpl(MenuOpenPathValidator openPathValidator) {
        this.openTabs = new HashMap<>();
        this.openPathValidator = openPathValidator;
    }

    /**
     * Folds the positions of levels 0 to menuLevel-1 into a key, stopping at the first missing
     * level, so a path with gaps gives the key of its unbroken prefix.
     */
    private int getTabKey(Map<Integer, Integer> openPath, int menuLevel) {
        int parentKey = 0;
        for (int i = 0; i < menuLevel; i++) {
            if(openPath.containsKey(i)) {
                parentKey = getTabKeyNext(parentKey, openPath.get(i));
            } else {
                return parentKey;
            }
        }
        return parentKey;
    }

    private Map<Integer, Integer> updateOpenPathFromTabs(Map<Integer, Integer> openPath, int menuLevel) {
        // The search starts one level below the given tab, so the key covers that tab itself; that
        // is why menuLevel+1 is passed as the level count.
        int tabPosition = menuLevel +1; //here is menuLevel, not parent key
        int parentTabKey = getTabKey(openPath, tabPosition);
        // Mutates and returns the caller's map. For example, with {0:2} and openTabs {3:1}, the
        // key 3 gives {0:2, 1:1}, then the search goes on under key 97.
        while (openTabs.containsKey(parentTabKey)) {
            int nextTabPos = openTabs.get(parentTabKey);
            openPath.put(tabPosition, nextTabPos);
            parentTabKey = getTabKeyNext(parentTabKey, nextTabPos);
            tabPosition++;
        }
        return openPath;
    }

    private void updateOpenTabsFromPath(Map<Integer, Integer> openPath) {
        int parentTabKey = 0;
        // Records one parent-to-child step per level, starting at level 0 and stopping at the
        // first level missing from the path.
        for (int level = 0; openPath.containsKey(level); level++) {
            int tabPosition = openPath.get(level);
            openTabs.put(parentTabKey, tabPosition);
            parentTabKey = getTabKeyNext(parentTabKey, tabPosition);
        }
    }

    @Override
    public Map<? extends Integer, ? extends Integer> getOpenPath(Menu menu, Tab lastOpenTab, Tab currentTab) {
        // lastOpenTab can be null on first call!
        //check path for entrance to selected (and clicked) tab and update tracker
        if(lastOpenTab != null) {
            // Recording the tab being left first means its deeper selections can be restored when
            // the user comes back to it.
            Map<Integer, Integer> lastOpenPath = (Map<Integer, Integer>) lastOpenTab.getOpenPath();
            updateOpenTabsFromPath(lastOpenPath);
        }

        //make path till selected (and clicked) tab
        int menuLevel = currentTab.getMenuLevel();
        Map<Integer, Integer> openPath = (Map<Integer, Integer>) currentTab.getOpenPath();
        Map<Integer, Integer> fullOpenPath = updateOpenPathFromTabs(openPath, menuLevel);
        //check if new path is valid
        if(openPathValidator.isValid(menu, fullOpenPath)) {
            return fullOpenPath;
        }
        return currentTab.getOpenPath();
    }


    public TabOpenPathTrackerImpl(HashMap<Integer, Integer> storedOpenTabs, MenuOpenPathValidator openPathValidator) {
        this.openPathValidator = openPathValidator;
        // A stored map is used as it is, and later updates write into it; null starts an empty
        // history.
        if (storedOpenTabs != null) {
            this.openTabs = storedOpenTabs;
        } else {
            this.openTabs = new HashMap<>();
        }
    }


    @Override
    public Map<Integer, Integer> getOpenPath(Map<Integer, Integer> openPath, int menuLevel) {
        return updateOpenPathFromTabs(openPath, menuLevel);
    }

    private int getTabKeyNext(int tabKey, int tabPosition) {
        // Each level takes 5 bits. Adding 1 keeps position 0 distinct from the empty root key 0.
        // For example, path {0:2, 1:0} gives (0<<5)|3 = 3, then (3<<5)|1 = 97. Keys stay distinct
        // only while position+1 fits in 5 bits (positions 0 to 30) and all levels fit in an int.
        return (tabKey << 5) | (tabPosition + 1);
    }

    @Override
    public HashMap<Integer, Integer> getOpenTabs() {
        return openTabs;
    }

    @Override
    public void updateOpenTabs(Map<Integer, Integer> openPath) {
        updateOpenTabsFromPath(openPath);
    }
}

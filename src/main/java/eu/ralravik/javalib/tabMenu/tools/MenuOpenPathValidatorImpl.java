package eu.ralravik.javalib.tabMenu.tools;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Map;

/**
 * A path is valid when its levels run 0..n-1 without gap and each position exists in the menu of
 * its level: {0:1, 1:0} needs a second top tab that has a sub-menu. The empty path is valid.
 */
public class MenuOpenPathValidatorImpl implements MenuOpenPathValidator {

    @Override
    public boolean isValid(Menu menu, Map<Integer, Integer> openPath) {
        if (openPath == null) {
            return false;
        }
        Menu current = menu;
        for (int level = 0; level < openPath.size(); level++) {
            Integer position = openPath.get(level);
            if (position == null || current == null || position < 0 || position >= current.getMenuTabs().size()) {
                return false;
            }
            Tab tab = current.getMenuTabs().get(position);
            current = tab.getMenu();
        }
        return true;
    }
}

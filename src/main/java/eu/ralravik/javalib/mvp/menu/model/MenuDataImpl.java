/*
 * Mutable MenuData whose getters return what the setters stored, or null until set. setOpenPath
 * keeps the caller's map, so the caller's later changes show through openPath().
 */
package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

public class MenuDataImpl implements MenuData {

    private Menu menu;
    private Map<Integer, Integer> openPath;

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public void setOpenPath(Map<Integer, Integer> openPath) {
        this.openPath = openPath;
    }

    @Override
    public Menu menu() {
        return menu;
    }

    /**
     * The held map itself, not a copy.
     */
    @Override
    public Map<Integer, Integer> openPath() {
        return openPath;
    }
}

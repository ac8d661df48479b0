package eu.ralravik.javalib.tabMenu;

import java.util.ArrayList;

/**
 * An ordered list of tabs; a menu below the top belongs to a parent tab.
 */
public interface Menu {

    /**
     * The tabs in order. The list is the menu's own, so clearing it empties the menu.
     */
    ArrayList<Tab> getMenuTabs();

    /**
     * Appends tab, which takes the next position and this menu as parent.
     */
    void addTab(Tab tab);

    /**
     * Appends tab and makes it the default when it is marked default.
     */
    void addTabWithDefault(Tab tab);

    /**
     * The tab marked as default, else the first tab, else null.
     */
    Tab getDefaultTab();

    void setDefaultTab(Tab tab);

    /**
     * Whether tab is in this menu or in a sub-menu of it.
     */
    boolean hasTab(Tab tab);

    Tab getParentTab();

    void setParentTab(Tab tab);
}

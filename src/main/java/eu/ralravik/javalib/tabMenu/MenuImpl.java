/*
 * Keeps a menu's tabs in insertion order, along with an optional default tab and the tab this menu
 * hangs under.
 */
package eu.ralravik.javalib.tabMenu;

import java.util.ArrayList;

final class MenuImpl implements Menu {

    private final ArrayList<Tab> tabs = new ArrayList<>();
    private Tab parentTab;
    private Tab defaultTab;

    MenuImpl(Tab parentTab) {
        this.parentTab = parentTab;
    }

    @Override
    public ArrayList<Tab> getMenuTabs() {
        return tabs;
    }

    @Override
    public void addTab(Tab tab) {
        tab.setParentMenu(this);
        // The position is the list index at the time of adding; the third tab gets 2. Changes made
        // through getMenuTabs do not renumber positions.
        tab.setPosition(tabs.size());
        tabs.add(tab);
    }

    @Override
    public void addTabWithDefault(Tab tab) {
        addTab(tab);
        if (tab.getIsDefault()) {
            defaultTab = tab;
        }
    }

    @Override
    public Tab getDefaultTab() {
        // The contains check makes a default that is no longer in the list, for example after a
        // clear, fall back to the first tab.
        if (defaultTab != null && tabs.contains(defaultTab)) {
            return defaultTab;
        }
        return tabs.isEmpty() ? null : tabs.get(0);
    }

    @Override
    public void setDefaultTab(Tab tab) {
        defaultTab = tab;
    }

    @Override
    public boolean hasTab(Tab tab) {
        for (Tab one : tabs) {
            // Searches depth-first by identity through each tab's sub-menu.
            if (one == tab || one.getMenu().hasTab(tab)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Tab getParentTab() {
        return parentTab;
    }

    @Override
    public void setParentTab(Tab tab) {
        parentTab = tab;
    }

    @Override
    public String toString() {
        return "Menu" + tabs;
    }
}

/*
 * Serves tab data and tab menus for a league page whose content loads per section. getDataForTab
 * and getMenu each store a callback and ask onSectionChangeListener to update the section of the
 * tab's topmost ancestor. When section data arrives, onLoadFinished passes it first to the menu
 * callback and then to the data callback. Each menu is built from the three fixed tabs (standings,
 * results and fixtures) merged with the extra tabs the section supplies.
 */
package eu.ralravik.javalib.mvp.league.page.model;

import eu.ralravik.javalib.data.league.page.Section;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabConfigFactory;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.HashMap;

public class LeaguePageMenuDataProvider<T> implements MenuModelDataProvider<Tab, T> {

    /**
     * Each field holds only the latest callback of its kind and is not cleared after use, so every
     * later onLoadFinished calls it again until a newer request replaces it.
     */
    private SectionDataListener<T> sectionDataListener;
    private SectionDataListener<T> sectionMenuListener;
    /**
     * This map is reused: each getTabs call clears and refills it, so a returned map is valid only
     * until the next call.
     */
    private final HashMap<TabSchemeItem.Id, TabConfig> tabs = new HashMap<>();
    private final SectionUpdateListener<T> onSectionChangeListener;

    private final Tab standingsTab;
    private final Tab resultsTab;
    private final Tab fixturesTab;

    private final MenuFactory menuFactory;

    public interface SectionDataListener<T> {
        void onLoadFinished(SectionDataProvider<T> provider);
    }

    public interface SectionDataProvider<T> {
        HashMap<TabSchemeItem.Id, TabConfig> getMenuTabs(Tab tab);
        T getDataForTab(Tab tab);
    }

    public interface SectionUpdateListener<T> {
        void requestUpdate(Section section);
    }

    public LeaguePageMenuDataProvider(Tab standingsTab, Tab resultsTab, Tab fixturesTab, SectionUpdateListener<T> onSectionChangeListener, MenuFactory menuFactory){
        this.standingsTab = standingsTab;
        this.resultsTab = resultsTab;
        this.fixturesTab = fixturesTab;
        this.onSectionChangeListener = onSectionChangeListener;
        this.menuFactory = menuFactory;
    }

    /**
     * Walks up through parent menus to the topmost tab. It returns the given tab when that tab has
     * no parent menu or the menu has no parent tab, and otherwise recurses on the parent tab; a
     * null tab gives null.
     */
    private Tab getTabParent(Tab activeTab) {
        if (activeTab == null) {
            return null;
        }
        Menu parentMenu = activeTab.getParentMenu();
        if (parentMenu == null) {
            return activeTab;
        }
        Tab parentTab = parentMenu.getParentTab();
        if (parentTab == null) {
            return activeTab;
        }
        return getTabParent(parentTab);
    }

    /**
     * Empties each fixed tab's submenu before wrapping the tab in a new config, so submenu tabs
     * from an earlier section do not carry over.
     */
    private HashMap<TabSchemeItem.Id, TabConfig> getTabs() {
        tabs.clear();
        clearTab(standingsTab);
        clearTab(resultsTab);
        clearTab(fixturesTab);
        TabConfig configStandings = TabConfigFactory.make(standingsTab.getTitle(), standingsTab);
        TabConfig configResults = TabConfigFactory.make(resultsTab.getTitle(), resultsTab);
        TabConfig configFixtures = TabConfigFactory.make(fixturesTab.getTitle(), fixturesTab);

        tabs.put(TabSchemeItem.Id.STANDINGS, configStandings);
        tabs.put(TabSchemeItem.Id.RESULTS, configResults);
        tabs.put(TabSchemeItem.Id.FIXTURES, configFixtures);

        for(TabConfig tab : tabs.values()){
            tab.getTab().setAnalyticsEventType(AnalyticsEvent.Type.SCN_TAB_LEAGUE);
        }

        return tabs;
    }

    private void requestSection(Tab activeTab) {
        // The section stays null when there is no topmost tab, when it has no scheme id, or when
        // the id is none of the three cases; requestUpdate is still called with null.
        Section section = null;
        Tab parentTab = getTabParent(activeTab);
        if (parentTab != null && parentTab.getTabSchemeId() != null) {
            switch (parentTab.getTabSchemeId()) {
                case STANDINGS:
                    section = Section.STANDINGS;
                    break;
                case RESULTS:
                    section = Section.RESULTS;
                    break;
                case FIXTURES:
                    section = Section.FIXTURES;
                    break;
            }
        }
        onSectionChangeListener.requestUpdate(section);

    }

    public void onLoadFinished(SectionDataProvider<T> sectionDataProvider) {
        if (sectionMenuListener != null) {
            sectionMenuListener.onLoadFinished(sectionDataProvider);
        }
        if (sectionDataListener != null) {
            sectionDataListener.onLoadFinished(sectionDataProvider);
        }
    }

    @Override
    public void getDataForTab(Tab activeTab, DataListener<Tab, T> listener) {
        sectionDataListener = sectionDataProvider -> listener.onLoadFinished(activeTab, sectionDataProvider.getDataForTab(activeTab));
        requestSection(activeTab);
    }

    @Override
    public void getMenu(Tab activeTab, MenuListener listener) {
        sectionMenuListener = sectionDataProvider -> {
            HashMap<TabSchemeItem.Id, TabConfig> menuTabs = sectionDataProvider.getMenuTabs(activeTab);
            HashMap<TabSchemeItem.Id, TabConfig> basicTabs = getTabs();
            // Section tabs are added after the basic ones, so a section tab with the same id
            // replaces the fixed one.
            basicTabs.putAll(menuTabs);
            listener.onLoadFinished(activeTab, menuFactory.getMenu(basicTabs));
        };
        requestSection(activeTab);
    }

    private void clearTab(Tab tab) {
        tab.getMenu().getMenuTabs().clear();
    }

    public interface MenuFactory{
        Menu getMenu(HashMap<TabSchemeItem.Id, TabConfig> tabs);
    }
}

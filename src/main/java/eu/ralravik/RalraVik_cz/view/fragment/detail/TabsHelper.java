/*
 * Builds and drives the row of tab views on a detail screen. Construction copies the adapter's
 * sorted tabs into a position-to-tab map and adds one view per tab to the host in the same order,
 * so map key i matches child index i. Clicking a tab that is not already selected sends analytics
 * and a survey event, then selects it. Selecting highlights only that view, stores the tab's ident
 * in selPosition and calls onTabChanged on the parent fragment. getCurrentTab and
 * selectTabOrDefault read the same map and selPosition.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.MenuViewFactory;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Tab management of the parent fragment
 */
public class TabsHelper {
    private final ParentFragment parentFragment;
    private final ViewGroup mTabHost;
    private final ParentFragmentAdapter<?> event;
    private final Sport eventSport;
    private final Translate translate;
    private final SurvicateManager survicateManager;
    private final MenuViewFactory menuViewFactory;
    private final Analytics analytics;

    /**
     * Keys are 0-based positions that match child indices of mTabHost; the map is replaced as a
     * whole by clearAllTabs.
     */
    private HashMap<Integer, Tab> tabs;
    private View selectedTab = null;
    /**
     * Holds the selected tab's ident, not its index; it is null before the first selection, so
     * getCurrentTab returns null until then.
     */
    private String selPosition;

    TabsHelper(ParentFragment parentFragment, ViewGroup mTabHost, ParentFragmentAdapter<?> event, Translate translate, SurvicateManager survicateManager, MenuViewFactory menuViewFactory, Analytics analytics) {
        this.parentFragment = parentFragment;
        this.mTabHost = mTabHost;
        this.event = event;
        this.eventSport = event.getSport();
        this.translate = translate;
        this.survicateManager = survicateManager;
        this.menuViewFactory = menuViewFactory;
        this.analytics = analytics;
        tabs = new HashMap<>();
        initTabs();
    }

    private void clearAllTabs() {
        mTabHost.removeAllViews();
        tabs = new HashMap<>();
    }

    private void initTabs() {
        // If the fragment has no view yet, no tabs are built and the map stays empty.
        if (parentFragment.getView() == null) {
            return;
        }

        // Clearing first keeps the views and the map in step; without it a repeated build would
        // append new views after the old ones.
        clearAllTabs();

        int i = 0;
        for (Tab tab : event.getSortedDetailTabs()) {
            tabs.put(i, tab);
            // The title resource is looked up for the event's sport and then translated to form
            // the label.
            mTabHost.addView(setupTab(mTabHost, translate.get(tab.getTitleRes(eventSport)), i, tab));
            i++;
        }
    }

    /**
     * The previous view is deselected first, so at most one tab view shows as selected.
     */
    private void selectTab(Tab tab, View tabView) {
        if (selectedTab != null) {
            selectedTab.setSelected(false);
        }
        selectedTab = tabView;
        selectedTab.setSelected(true);
        parentFragment.onTabChanged(tab);
    }

    private View setupTab(ViewGroup mTabWidget, String label, final int tabPosition, final Tab tab) {
        View view = menuViewFactory.createTab(mTabWidget, label, 0);

        view.setOnClickListener(v -> {
            // Comparing against selPosition means clicking the current tab again sends no
            // analytics and triggers no onTabChanged.
            if (!tab.getIdent().equals(selPosition)) {
                analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, Integer.valueOf(event.getSport().getId()))
                        .setEventParameter(event.getIdKeyType(), event.getId())
                        .setEventParameter(AnalyticsEvent.Key.TAB_ID, tab.getAnalyticsTabId().name())
                        .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                        .trackEvent(tab.getAnalyticsEventType());
                survicateManager.enterMatchDetail(tab.getAnalyticsTabId().name()); // send view tab to survicate
                // Calls the int overload below, which records the ident before the view-level
                // selection and the fragment callback.
                selectTab(tabPosition, tab);
            }
        });

        return view;
    }

    /**
     * Linear scan by ident; returns null when nothing is selected or the ident is not in the map.
     */
    Tab getCurrentTab() {
        for (Tab val : tabs.values()) {
            if (val.getIdent().equals(selPosition)) {
                return val;
            }
        }
        return null;
    }

    /**
     * If there is no such tab, default one is selected and returned
     *
     * @param tab to be selected
     * @return given tab or default one
     */
    Tab selectTabOrDefault(Tab tab) {
        // Matches by reference (==), not equals, so only the same Tab object counts as found.
        for (Map.Entry<Integer, Tab> val : tabs.entrySet()) {
            Tab value = val.getValue();
            if (value == tab) {
                selectTab(val.getKey(), value);
                return value;
            }
        }

        // Example: with map {0: A, 1: B}, asking for C selects A at position 0 and returns A.
        Tab defaultTab = tabs.get(0);
        selectTab(0, defaultTab);
        return defaultTab;
    }

    private void selectTab(int position, Tab tab) {
        // selPosition is set before onTabChanged runs, so getCurrentTab called from inside that
        // callback already returns the new tab.
        selPosition = tab.getIdent();
        // Relies on child index equalling the map key set up in initTabs.
        selectTab(tab, mTabHost.getChildAt(position));
    }
}

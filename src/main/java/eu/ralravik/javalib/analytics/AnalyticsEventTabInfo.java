/*
 * Collects the analytics details for a tab: its event type, its own key, and the keys of its
 * ancestor tabs, plus sport id, event id and id key from the page. initInfo() fills the fields and
 * the getters read them back, so they return null or 0 until a call with a non-null tab.
 */
package eu.ralravik.javalib.analytics;

import eu.ralravik.javalib.tabMenu.PageInfo;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.ArrayDeque;
import java.util.Deque;

public class AnalyticsEventTabInfo {

    private AnalyticsEvent.Type type = null;
    private String tabIdOrTitle = null;
    private String[] parentsTabIdOrTitle = null;
    private int sportId = 0;
    private String eventId = null;
    private AnalyticsEvent.Key eventIdKey = null;

    public void initInfo(Tab tab, PageInfo pageInfo) {
        if(tab == null) {
            return;
        }

        AnalyticsEvent.Type type;
        String tabIdOrTitle;
        String[] parentsTabIdOrTitle;

        // With a null pageInfo, the page fields keep whatever an earlier call stored.
        if(pageInfo != null) {
            this.sportId = pageInfo.getSportId();
            this.eventId = pageInfo.getId();
            this.eventIdKey = pageInfo.getIdKey();
        }

        type = tab.getAnalyticsEventType();

        Deque<String> elements = new ArrayDeque<>();
        Tab parenttab = tab.getParentMenu().getParentTab();
        while (parenttab != null) {
            // Each tab is keyed by its scheme id as text, or by its title when it has no scheme
            // id.
            String key = parenttab.getTabSchemeId() == null
                    ? parenttab.getTitle()
                    : parenttab.getTabSchemeId().toString();
            // addFirst puts the root first: for tab C under B under A, the result is [A, B].
            elements.addFirst(key);

            // Only when the tab has no type of its own does the nearest ancestor that has one
            // supply it.
            if(type == null && parenttab.getAnalyticsEventType() != null) {
                type = parenttab.getAnalyticsEventType();
            }

            if(parenttab.getParentMenu() == null) {
                parenttab = null;
            } else {
                parenttab = parenttab.getParentMenu().getParentTab();
            }
        }

        tabIdOrTitle = tab.getTabSchemeId() == null ? tab.getTitle() : tab.getTabSchemeId().toString();
        parentsTabIdOrTitle = elements.toArray(new String[0]);

        this.type = type;
        this.tabIdOrTitle = tabIdOrTitle;
        this.parentsTabIdOrTitle = parentsTabIdOrTitle;
    }

    public String getId() {
        return eventId;
    }

    public AnalyticsEvent.Key getIdKey() {
        return eventIdKey;
    }

    public String[] getParentsTabIdOrTitle() {
        return parentsTabIdOrTitle;
    }

    public int getSportId() {
        return sportId;
    }

    public String getTabIdOrTitle() {
        return tabIdOrTitle;
    }

    public AnalyticsEvent.Type getType() {
        return type;
    }

}

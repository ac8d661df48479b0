/*
 * A scheme tree node: an Id and an ordered, read-only list of child nodes. A node with no children
 * is a leaf.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One place in a menu scheme: the id of the tab that goes there and the places of its sub-menu.
 */
public final class TabSchemeItem {

    /**
     * These ids key the config map in ManagerFactory. An id missing from that map drops its place
     * and all its children.
     */
    public enum Id {
        STANDINGS,
        RESULTS,
        FIXTURES,
        TABLE_GROUP,
        TABLE,
        TABLE_HOME,
        TABLE_AWAY,
        TABLE_FORM,
        TABLE_FORM_5,
        TABLE_FORM_10,
        TABLE_FORM_15,
        TABLE_FORM_20,
        TABLE_FORM_25,
        TABLE_FORM_30,
        LIVE_TABLE,
        TOP_SCORERS,
        DRAW,
        PLAYER_CAREER_LEAGUE,
        PLAYER_CAREER_CUPS_DOMESTIC,
        PLAYER_CAREER_CUPS_INTERNATIONAL,
        PLAYER_CAREER_NATIONAL_TEAM
    }

    private final Id id;
    private final List<TabSchemeItem> children;

    public TabSchemeItem(Id id, TabSchemeItem... children) {
        this.id = id;
        // With no children this is an empty list, and ManagerFactory then keeps the tab's own
        // sub-menu.
        this.children = Collections.unmodifiableList(Arrays.asList(children));
    }

    public Id getId() {
        return id;
    }

    public List<TabSchemeItem> getChildren() {
        return children;
    }
}

/*
 * Immutable trees of scheme items that state which tab ids go where and how they nest, plus
 * factory methods for three fixed layouts. ManagerFactory walks getItems to place the configured
 * tabs.
 */
package eu.ralravik.javalib.tabMenu.menuManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The order and nesting of the tabs a menu may have.
 */
public final class MenuScheme {

    private final List<TabSchemeItem> items;

    public MenuScheme(TabSchemeItem... items) {
        // The list is a read-only view over the varargs array.
        this.items = Collections.unmodifiableList(Arrays.asList(items));
    }

    public List<TabSchemeItem> getItems() {
        return items;
    }

    /**
     * Builds new item objects on each call, so the standings and league schemes share no
     * instances.
     */
    private static TabSchemeItem[] standingsItems() {
        // Two parent places (the table with three children, the form table with six) and three
        // leaves.
        return new TabSchemeItem[]{
                new TabSchemeItem(TabSchemeItem.Id.TABLE_GROUP,
                        new TabSchemeItem(TabSchemeItem.Id.TABLE),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_HOME),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_AWAY)),
                new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM,
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM_5),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM_10),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM_15),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM_20),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM_25),
                        new TabSchemeItem(TabSchemeItem.Id.TABLE_FORM_30)),
                new TabSchemeItem(TabSchemeItem.Id.LIVE_TABLE),
                new TabSchemeItem(TabSchemeItem.Id.TOP_SCORERS),
                new TabSchemeItem(TabSchemeItem.Id.DRAW)
        };
    }

    /**
     * Table (overall, home, away), form tables, live table, top scorers, draw.
     */
    public static MenuScheme standingsMenuFactory() {
        return new MenuScheme(standingsItems());
    }

    /**
     * Standings (with the standings scheme below it), results, fixtures.
     */
    public static MenuScheme leaguePageMenuFactory() {
        // The standings items sit under STANDINGS, so standings tabs appear at level 1 of the
        // league menu.
        return new MenuScheme(
                new TabSchemeItem(TabSchemeItem.Id.STANDINGS, standingsItems()),
                new TabSchemeItem(TabSchemeItem.Id.RESULTS),
                new TabSchemeItem(TabSchemeItem.Id.FIXTURES));
    }

    /**
     * Four flat career places, with no sub-menus.
     */
    public static MenuScheme playerPageCareerMenuFactory() {
        return new MenuScheme(
                new TabSchemeItem(TabSchemeItem.Id.PLAYER_CAREER_LEAGUE),
                new TabSchemeItem(TabSchemeItem.Id.PLAYER_CAREER_CUPS_DOMESTIC),
                new TabSchemeItem(TabSchemeItem.Id.PLAYER_CAREER_CUPS_INTERNATIONAL),
                new TabSchemeItem(TabSchemeItem.Id.PLAYER_CAREER_NATIONAL_TEAM));
    }
}

package eu.ralravik.sharedlib.event.detail;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the rows of a tabbed detail feed: a tab title closes the tab before it and opens a new
 * one. Rows that come before any title go to an untitled tab.
 */
public final class TabsListBuilder<M> {

    private final TabFactory tabFactory;
    private final TabsListModelFactory<M> tabsListModelFactory;
    private final List<Tab<M>> tabs = new ArrayList<>();
    private String title;
    private List<M> rows;

    public TabsListBuilder(TabFactory tabFactory, TabsListModelFactory<M> tabsListModelFactory) {
        this.tabFactory = tabFactory;
        this.tabsListModelFactory = tabsListModelFactory;
    }

    public void startTab(String title) {
        storeTab();
        this.title = title;
        this.rows = new ArrayList<>();
    }

    public void addRow(M row) {
        if (rows == null) {
            startTab("");
        }
        rows.add(row);
    }

    private void storeTab() {
        if (rows != null) {
            tabs.add(tabFactory.make(title, rows));
            rows = null;
        }
    }

    /**
     * Closes the open tab; call once, at the end of the feed.
     */
    public TabsListModel<M> build() {
        storeTab();
        return tabsListModelFactory.make(new ArrayList<>(tabs));
    }
}

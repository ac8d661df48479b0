/*
 * Immutable holder of one career tab's id, label, type and rows; the row list is stored as passed,
 * not copied.
 */
package eu.ralravik.sharedlib.data.player.page.career;

import java.util.List;

/**
 * One career tab: its rows are seasons, each optionally followed by its sub rows.
 */
public final class PlayerCareerTabModel {

    /**
     * Id and label are plain strings from the caller; neither is checked for null.
     */
    private final String tabId;
    private final String tabLabel;
    private final PlayerCareerTabTypes tabType;
    private final List<PlayerCareerRowModel> rowsModel;

    public PlayerCareerTabModel(String tabId, String tabLabel, PlayerCareerTabTypes tabType, List<PlayerCareerRowModel> rowsModel) {
        this.tabId = tabId;
        this.tabLabel = tabLabel;
        this.tabType = tabType;
        this.rowsModel = rowsModel;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabLabel() {
        return tabLabel;
    }

    public PlayerCareerTabTypes getTabType() {
        return tabType;
    }

    /**
     * Returns the same list object passed in, so later changes to it by the caller show here too.
     */
    public List<PlayerCareerRowModel> getRowsModel() {
        return rowsModel;
    }
}

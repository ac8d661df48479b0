package eu.ralravik.sharedlib.event.detail.view;

import java.util.List;

/**
 * Menu and list items of a tabbed detail page.
 */
public interface EventTabProvider<DATA, MENU> {

    MENU getMenu();

    /**
     * Items of the tab with the title; empty for an unknown title.
     */
    List<DATA> getDataList(String tabTitle);
}

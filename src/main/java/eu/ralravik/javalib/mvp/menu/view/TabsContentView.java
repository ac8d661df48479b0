/*
 * Shows the selected tab's content, can be cleared, and reports tab picks to a listener.
 */
package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.tabMenu.Tab;

public interface TabsContentView {

    void update(TabData<Tab, ?> data);

    void clearList();

    void setListener(TabsContentViewListener listener);
}

/*
 * Displays MenuData, reports tab selections to a MenuViewListener and exposes its
 * TabOpenPathTracker. setTabOpenTabs takes the map type that the tracker's getOpenTabs returns.
 */
package eu.ralravik.javalib.mvp.menu.view;

import eu.ralravik.javalib.mvp.menu.model.MenuData;
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;

import java.util.HashMap;

public interface MenuView {

    void update(MenuData menuData);

    void setListener(MenuViewListener viewListener);

    TabOpenPathTracker getTabOpenPathTracker();

    void setTabOpenTabs(HashMap<Integer, Integer> tabOpenTabs);
}

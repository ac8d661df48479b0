package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

/**
 * A menu and the path of open tabs in it (menu level to tab position).
 */
public interface MenuData {

    Menu menu();

    Map<Integer, Integer> openPath();
}

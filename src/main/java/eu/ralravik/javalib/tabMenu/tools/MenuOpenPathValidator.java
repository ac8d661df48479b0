package eu.ralravik.javalib.tabMenu.tools;

import eu.ralravik.javalib.tabMenu.Menu;

import java.util.Map;

public interface MenuOpenPathValidator {

    /**
     * Whether every level of openPath names an existing tab of menu and its sub-menus.
     */
    boolean isValid(Menu menu, Map<Integer, Integer> openPath);
}

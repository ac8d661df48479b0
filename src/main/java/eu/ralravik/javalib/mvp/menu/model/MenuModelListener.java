/*
 * Receives the menu once a menu model has finished loading it.
 */
package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

public interface MenuModelListener {

    void onLoadFinished(Menu menu);
}

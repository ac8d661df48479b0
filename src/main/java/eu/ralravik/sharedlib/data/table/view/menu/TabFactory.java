/*
 * Turns one TAB node into a Tab of the menu.
 */
package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;

public interface TabFactory {

    Tab make(Node tabNode);
}

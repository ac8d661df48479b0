/*
 * Callback interface with one method that takes the changed tab.
 */
package eu.ralravik.javalib.tabMenu;

public interface OnTabChangedListener {

    void onTabChanged(Tab tab);
}

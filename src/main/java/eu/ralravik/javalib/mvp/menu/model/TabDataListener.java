/*
 * Receives a tab together with its data once loading finishes.
 */
package eu.ralravik.javalib.mvp.menu.model;

public interface TabDataListener<T, D> {

    void onLoadFinished(TabData<T, D> tabData);
}

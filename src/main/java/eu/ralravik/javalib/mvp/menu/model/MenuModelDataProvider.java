package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

/**
 * Gives the menu and the data of tab T; answers may come later, through the listeners.
 */
public interface MenuModelDataProvider<T, D> {

    interface DataListener<T, D> {
        void onLoadFinished(T tab, D data);
    }

    interface MenuListener<T> {
        void onLoadFinished(T tab, Menu menu);
    }

    void getDataForTab(T tab, DataListener<T, D> listener);

    void getMenu(T tab, MenuListener<T> listener);
}

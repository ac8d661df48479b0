/*
 * Holds the selected tab, a data provider and two listeners, and asks the provider again for the
 * current tab's menu and data each time any of these four is set. Setters can be called in any
 * order, because nothing is requested until a provider exists, and each listener only gets results
 * once it is registered.
 */
package eu.ralravik.javalib.mvp.menu.model;

import eu.ralravik.javalib.tabMenu.Menu;

public class MenuModelImpl<T, D> implements MenuModelUpdater<T, D> {

    private T currentTab;
    private MenuModelDataProvider<T, D> menuModelDataProvider;
    private MenuModelListener menuModelListener;
    private TabDataListener<T, D> tabDataListener;

    /**
     * Shared by every setter, so the latest combination of provider, tab and listeners is always
     * the one queried.
     */
    private void callOnLoadFinished() {
        if(menuModelDataProvider == null) {
            return;
        }

        if(menuModelListener != null) {
            menuModelDataProvider.getMenu(currentTab, (tab, menu) ->
                    menuModelListener.onLoadFinished(menu));
        }

        if(tabDataListener != null) {
            // Tab data is passed on only if the callback's tab is the same object as the tab
            // selected when it runs, so a result for a tab the user has already left is dropped.
            menuModelDataProvider.getDataForTab(currentTab, (tab, tabData) -> {
                if(currentTab == tab) {
                    tabDataListener.onLoadFinished(new TabDataImpl<>(tab, tabData));
                }
            });
        }


    }

    @Override
    public void setData(MenuModelDataProvider<T, D> menuModelDataProvider) {
        this.menuModelDataProvider = menuModelDataProvider;
        callOnLoadFinished();
    }

    @Override
    public void setMenuListener(MenuModelListener menuModelListener) {
        this.menuModelListener = menuModelListener;
        callOnLoadFinished();
    }

    @Override
    public void setSelectedTab(T tab){
        currentTab = tab;
        callOnLoadFinished();
    }

    @Override
    public void setTabDataListener(TabDataListener<T, D> tabListener) {
        tabDataListener = tabListener;
        callOnLoadFinished();
    }

    @Override
    public T getSelectedTab() {
        return currentTab;
    }

}

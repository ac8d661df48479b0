package eu.ralravik.javalib.mvp.menu.model;

/**
 * The selected tab of a menu and the listeners told about the menu and the selected tab's data.
 */
public interface MenuModel<T, D> {

    void setMenuListener(MenuModelListener menuModelListener);

    void setTabDataListener(TabDataListener<T, D> tabDataListener);

    void setSelectedTab(T tab);

    T getSelectedTab();
}

package eu.ralravik.javalib.mvp.menu.model;

public interface MenuViewListener<T> {

    /**
     * @param lastOpenTab the tab open before, or null
     */
    void onTabSelected(T lastOpenTab, T currentTab);
}

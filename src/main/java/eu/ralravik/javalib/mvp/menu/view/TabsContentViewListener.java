package eu.ralravik.javalib.mvp.menu.view;

public interface TabsContentViewListener {

    /**
     * The content asked to show the tab at this position of the deepest open menu.
     */
    void onTabSelected(int tabPosition);
}

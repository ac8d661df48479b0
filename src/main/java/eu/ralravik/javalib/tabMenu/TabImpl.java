/*
 * Models a tab as a node in a tree of menus: each tab owns a sub-menu created with itself as
 * parent, and gets its parent menu when a menu adds it. Level and open path are recomputed on
 * every call by walking from parent menu to parent tab, so they follow later moves. The other
 * fields are plain settable data.
 */
package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

final class TabImpl implements Tab {

    private String title;
    private final Object tag;
    /**
     * Created with the tab and never replaced, so getMenu never returns null.
     */
    private final Menu menu = new MenuImpl(this);
    /**
     * Null until a menu adds this tab. A tab in a top menu has a parent menu whose parent tab is
     * null.
     */
    private Menu parentMenu;
    private int position;
    private boolean isDefault;
    private int background;
    private AnalyticsEvent.Type analyticsEventType;
    private PageInfo pageInfo;
    private TabSchemeItem.Id tabSchemeId;

    TabImpl(String title, Object tag) {
        this.title = title;
        this.tag = tag;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public Object getTag() {
        return tag;
    }

    @Override
    public int getPosition() {
        return position;
    }

    @Override
    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public boolean hasSubmenu() {
        // True only when the owned sub-menu holds at least one tab.
        return !menu.getMenuTabs().isEmpty();
    }

    @Override
    public Menu getParentMenu() {
        return parentMenu;
    }

    @Override
    public void setParentMenu(Menu menu) {
        this.parentMenu = menu;
    }

    /**
     * Null both for a tab that is in no menu and for a tab in a top menu.
     */
    private Tab getParentTab() {
        return parentMenu == null ? null : parentMenu.getParentTab();
    }

    @Override
    public int getMenuLevel() {
        Tab parentTab = getParentTab();
        // Counts the tabs above by recursion. A tab under a tab under a top tab has level 2.
        return parentTab == null ? 0 : parentTab.getMenuLevel() + 1;
    }

    @Override
    public Map<? extends Integer, ? extends Integer> getOpenPath() {
        // Walks up through the ancestor tabs, adding each one's level and position. A top tab at
        // position 1 with a sub-tab at position 0 gives {0:1, 1:0}. Each step also walks up to
        // find its level, so the cost grows with the square of the depth.
        Map<Integer, Integer> openPath = new HashMap<>();
        Tab tab = this;
        while (tab != null) {
            openPath.put(tab.getMenuLevel(), tab.getPosition());
            Menu parent = tab.getParentMenu();
            tab = parent == null ? null : parent.getParentTab();
        }
        return openPath;
    }

    @Override
    public boolean getIsDefault() {
        return isDefault;
    }

    @Override
    public void setIsDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public int getBackground() {
        return background;
    }

    @Override
    public void setBackground(int background) {
        this.background = background;
    }

    @Override
    public AnalyticsEvent.Type getAnalyticsEventType() {
        return analyticsEventType;
    }

    @Override
    public void setAnalyticsEventType(AnalyticsEvent.Type analyticsEventType) {
        this.analyticsEventType = analyticsEventType;
    }

    @Override
    public PageInfo getPageInfo() {
        return pageInfo;
    }

    @Override
    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    @Override
    public TabSchemeItem.Id getTabSchemeId() {
        return tabSchemeId;
    }

    @Override
    public void setTabSchemeId(TabSchemeItem.Id tabSchemeId) {
        this.tabSchemeId = tabSchemeId;
    }

    @Override
    public String toString() {
        return "Tab{" + title + ", position=" + position + '}';
    }
}

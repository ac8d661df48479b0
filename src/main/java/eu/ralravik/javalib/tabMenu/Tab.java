package eu.ralravik.javalib.tabMenu;

import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.Map;

/**
 * One tab of a tab menu. A tab sits at a position in its parent menu and owns a (possibly empty)
 * sub-menu of its own.
 */
public interface Tab {

    String getTitle();

    void setTitle(String title);

    /**
     * What the tab stands for, as the creator gave it (a filter, a data key…), or null.
     */
    Object getTag();

    int getPosition();

    void setPosition(int position);

    /**
     * The sub-menu of this tab; never null.
     */
    Menu getMenu();

    boolean hasSubmenu();

    Menu getParentMenu();

    void setParentMenu(Menu menu);

    /**
     * 0 for a tab of a top menu, one more for each menu above.
     */
    int getMenuLevel();

    /**
     * The positions from the top menu down to this tab, keyed by menu level. A new map on every
     * call.
     */
    Map<? extends Integer, ? extends Integer> getOpenPath();

    boolean getIsDefault();

    void setIsDefault(boolean isDefault);

    int getBackground();

    void setBackground(int background);

    AnalyticsEvent.Type getAnalyticsEventType();

    void setAnalyticsEventType(AnalyticsEvent.Type analyticsEventType);

    PageInfo getPageInfo();

    void setPageInfo(PageInfo pageInfo);

    TabSchemeItem.Id getTabSchemeId();

    void setTabSchemeId(TabSchemeItem.Id tabSchemeId);
}

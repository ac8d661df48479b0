package eu.ralravik.javalib.tabMenu.menuManager;

import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.MenuFactory;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.Map;

/**
 * Lays the configured tabs out as the scheme says. A scheme place without a configured tab is
 * left out together with its sub-places.
 */
public final class ManagerFactory {

    public interface Manager {
        Menu getMenu();
    }

    private ManagerFactory() {
    }

    public static Manager make(final MenuScheme scheme, final Map<TabSchemeItem.Id, TabConfig> tabs) {
        return new Manager() {
            @Override
            public Menu getMenu() {
                Menu menu = MenuFactory.make();
                for (TabSchemeItem item : scheme.getItems()) {
                    place(menu, item, tabs);
                }
                return menu;
            }
        };
    }

    private static void place(Menu menu, TabSchemeItem item, Map<TabSchemeItem.Id, TabConfig> tabs) {
        TabConfig config = tabs.get(item.getId());
        if (config == null) {
            return;
        }
        Tab tab = config.getTab();
        tab.setTitle(config.getTitle());
        tab.setTabSchemeId(item.getId());
        if (!item.getChildren().isEmpty()) {
            // the scheme decides this sub-menu; a tab's own sub-menu (draw rounds…) stays
            tab.getMenu().getMenuTabs().clear();
        }
        menu.addTabWithDefault(tab);
        for (TabSchemeItem child : item.getChildren()) {
            place(tab.getMenu(), child, tabs);
        }
    }
}

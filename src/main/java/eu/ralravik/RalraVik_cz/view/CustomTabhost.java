package eu.ralravik.RalraVik_cz.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.ViewCreator;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListable;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTrackerImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * A nested tab menu shown as rows: one row per open menu level, from the top menu down to the tab
 * that has no sub-menu (the final tab). The host only lends its layout params to the rows; the
 * caller places the rows (getMenuList) where it shows them.
 */
public final class CustomTabhost {

    private CustomTabhost() {
    }

    public static TabsHelper makeTabhost(ViewGroup host, Class<? extends MenuTabListable> tabPrototype, Context context, int levelOffset) {
        return makeTabhost(host, tabPrototype, context, levelOffset, false);
    }

    /**
     * levelOffset is added to each row's level when its views are styled (see MenuViewFactory). With
     * usesMotionEvent a tab opens as soon as it is touched, otherwise on click.
     */
    public static TabsHelper makeTabhost(ViewGroup host, Class<? extends MenuTabListable> tabPrototype, Context context, int levelOffset, boolean usesMotionEvent) {
        return new TabsHelper(
                host,
                tabPrototype,
                new MenuViewFactory(LayoutInflater.from(context), levelOffset, new ViewCreator(true)),
                context.getResources().getDimensionPixelSize(R.dimen.menu_height),
                usesMotionEvent
        );
    }

    public static class TabsHelper {
        private final ViewGroup host;
        private final Class<? extends MenuTabListable> tabPrototype;
        private final MenuViewFactory menuViewFactory;
        private final int menuRowHeight;
        private final boolean usesMotionEvent;
        private final MenuOpenPathValidator openPathValidator = new MenuOpenPathValidatorImpl();

        /**
         * The rows of the open levels, keyed by level 0..n-1.
         */
        private final HashMap<Integer, MenuTabListableImpl> menuList = new HashMap<>();
        /**
         * Rows once built, kept by level so a level that opens again reuses its row.
         */
        private final HashMap<Integer, MenuTabListableImpl> rows = new HashMap<>();
        /**
         * Set when the open rows change, cleared when the caller takes them (getMenuList).
         */
        private boolean rowsChanged = false;

        private HashMap<Integer, Integer> openPath = new HashMap<>();
        private TabOpenPathTracker tabOpenPathTracker;
        private OnTabChangedListener onTabChangedListener;
        private Menu menu;
        private Tab topTab;
        private Tab finalTab;

        TabsHelper(ViewGroup host, Class<? extends MenuTabListable> tabPrototype, MenuViewFactory menuViewFactory, int menuRowHeight, boolean usesMotionEvent) {
            this.host = host;
            this.tabPrototype = tabPrototype;
            this.menuViewFactory = menuViewFactory;
            this.menuRowHeight = menuRowHeight;
            this.usesMotionEvent = usesMotionEvent;
        }

        /**
         * Opens openPath (level to tab position) in menu and rebuilds the rows. A level missing from
         * the path, or with a position the menu does not have, opens the menu's default tab; the
         * levels go on while the open tab has a sub-menu. A null menu closes every row.
         */
        public void open(Map<Integer, Integer> openPath, Menu menu) {
            this.menu = menu;
            HashMap<Integer, Integer> newOpenPath = new HashMap<>();
            Tab newTopTab = null;
            Tab newFinalTab = null;

            int level = 0;
            Menu levelMenu = menu;
            while (levelMenu != null && !levelMenu.getMenuTabs().isEmpty()) {
                Tab selected = getTab(levelMenu, openPath == null ? null : openPath.get(level));
                if (selected == null) {
                    break;
                }
                newOpenPath.put(level, selected.getPosition());
                fillRow(level, levelMenu, selected);
                if (level == 0) {
                    newTopTab = selected;
                }
                newFinalTab = selected;
                levelMenu = selected.hasSubmenu() ? selected.getMenu() : null;
                level++;
            }

            while (menuList.size() > level) {
                menuList.remove(menuList.size() - 1);
                rowsChanged = true;
            }

            this.openPath = newOpenPath;
            this.topTab = newTopTab;
            this.finalTab = newFinalTab;
        }

        private Tab getTab(Menu levelMenu, Integer position) {
            if (position != null && position >= 0 && position < levelMenu.getMenuTabs().size()) {
                return levelMenu.getMenuTabs().get(position);
            }
            return levelMenu.getDefaultTab();
        }

        private void fillRow(int level, Menu levelMenu, Tab selected) {
            MenuTabListableImpl row = rows.get(level);
            if (row == null) {
                row = createRow();
                row.setContainer(menuViewFactory.createTabContainer(host, level));
                rows.put(level, row);
            }
            if (menuList.get(level) != row) {
                menuList.put(level, row);
                rowsChanged = true;
            }

            ViewGroup container = row.getContainer();
            container.removeAllViews();
            for (Tab tab : levelMenu.getMenuTabs()) {
                View tabView = menuViewFactory.createTab(container, tab.getTitle(), level);
                tabView.setSelected(tab == selected);
                setTabListener(tabView, tab);
                container.addView(tabView);
            }
        }

        private MenuTabListableImpl createRow() {
            try {
                return (MenuTabListableImpl) tabPrototype.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Tab prototype " + tabPrototype.getName() + " needs a public no-argument constructor", e);
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private void setTabListener(View tabView, final Tab tab) {
            if (usesMotionEvent) {
                tabView.setOnTouchListener((v, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        onTabSelected(tab);
                    }
                    return true;
                });
            } else {
                tabView.setOnClickListener(v -> onTabSelected(tab));
            }
        }

        /**
         * Opens tab with the sub-tabs last open below it (the tracker) and reports the new final tab
         * when it changed.
         */
        private void onTabSelected(Tab tab) {
            Tab lastFinalTab = finalTab;
            @SuppressWarnings("unchecked")
            Map<Integer, Integer> path = (Map<Integer, Integer>) getTabOpenPathTracker().getOpenPath(menu, lastFinalTab, tab);
            open(path, menu);
            if (finalTab != lastFinalTab) {
                callOnTabChanged();
            }
        }

        /**
         * Opens tab as if it were selected by the user.
         */
        public void setFinalTab(Tab tab) {
            onTabSelected(tab);
        }

        /**
         * Reports the final tab; null when no menu is open (the caller's page has no menu, and its data is the page's
         * own).
         */
        public void callOnTabChanged() {
            if (onTabChangedListener != null) {
                onTabChangedListener.onTabChanged(finalTab);
            }
        }

        public void setOnTabChangedListener(OnTabChangedListener onTabChangedListener) {
            this.onTabChangedListener = onTabChangedListener;
        }

        /**
         * Whether the caller must place the rows again: the rows changed since it last took them,
         * or the open path differs from the one it showed last.
         */
        public boolean needRender(Map<Integer, Integer> lastOpenPath) {
            return rowsChanged || lastOpenPath == null || !openPath.equals(lastOpenPath);
        }

        public HashMap<Integer, MenuTabListableImpl> getMenuList() {
            rowsChanged = false;
            return menuList;
        }

        /**
         * The height of count rows.
         */
        public int getMenuHeight(int count) {
            return count * menuRowHeight;
        }

        /**
         * A copy of the open path (level to tab position).
         */
        public HashMap<Integer, Integer> getOpenPath() {
            return new HashMap<>(openPath);
        }

        /**
         * The tab open in the top menu, or null when nothing is open.
         */
        public Tab getTopTab() {
            return topTab;
        }

        /**
         * The deepest open tab, or null when nothing is open.
         */
        public Tab getFinalTab() {
            return finalTab;
        }

        public TabOpenPathTracker getTabOpenPathTracker() {
            if (tabOpenPathTracker == null) {
                tabOpenPathTracker = new TabOpenPathTrackerImpl(openPathValidator);
            }
            return tabOpenPathTracker;
        }

        public HashMap<Integer, Integer> getOpenTabs() {
            return getTabOpenPathTracker().getOpenTabs();
        }

        /**
         * Restores the sub-tabs remembered below each tab (from getOpenTabs).
         */
        public void setOpenTabs(HashMap<Integer, Integer> openTabs) {
            tabOpenPathTracker = new TabOpenPathTrackerImpl(openTabs, openPathValidator);
        }
    }
}

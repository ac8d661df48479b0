/*
 * Connects a menu view, a tab-content view and a menu model. When a tab is selected in the menu,
 * the open path is updated through the view's path tracker and the model is told about the new
 * tab. Menus and tab data coming from the model are pushed into the views. The open path and the
 * tracker's open-tab history are saved into, and restored from, a serializable state. menuData
 * holds the current menu and open path, and it is what the menu view is updated with.
 */
package eu.ralravik.javalib.mvp.menu.presenter;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.menu.model.MenuDataImpl;
import eu.ralravik.javalib.mvp.menu.model.MenuModel;
import eu.ralravik.javalib.mvp.menu.model.MenuModelListener;
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener;
import eu.ralravik.javalib.mvp.menu.model.TabData;
import eu.ralravik.javalib.mvp.menu.model.TabDataListener;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentViewListener;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidator;
import eu.ralravik.javalib.tabMenu.tools.MenuOpenPathValidatorImpl;

import java.util.HashMap;
import java.util.Map;

public class MenuPresenterImpl<S> implements Presenter<S> {
    private static final String ARG_MENU_OPEN_PATH = "ARG_MENU_OPEN_PATH";
    private static final String ARG_MENU_OPEN_TABS = "ARG_MENU_OPEN_TABS";

    private final MenuView menuView;
    private final TabsContentView tabsContentView;
    private final MenuModel<Tab, ?> menuModel;
    private final MenuDataImpl menuData;
    private MenuViewListener<Tab> menuViewListener;
    private MenuModelListener menuModelListener;
    private TabDataListener tabDataListener;
    private TabsContentViewListener tabsContentListener;

    private MenuOpenPathValidator openPathValidator;

    public MenuPresenterImpl(MenuView menuView, TabsContentView tabsContentView,
                             MenuModel<Tab, ?> menuModel) {
        this(menuView, tabsContentView, menuModel, new MenuOpenPathValidatorImpl());
    }

    /**
     * Passing the selected tab as both the last and the current tab records its own path and then
     * extends it with remembered children. If the result does not pass the validator, the path is
     * reset to empty, so the view never gets a path that does not fit the menu.
     */
    private void onMenuLoaded(Menu menu) {
        menuData.setMenu(menu);
        Tab tab = menuModel.getSelectedTab();
        if(tab != null) {
            TabOpenPathTracker pathTracker = menuView.getTabOpenPathTracker();
            if(pathTracker != null) {
                Map<? extends Integer, ? extends Integer> openPath = pathTracker.getOpenPath(menu, tab, tab);
                menuData.setOpenPath(new HashMap<>(openPath));
            }
        }
        if(!openPathValidator.isValid(menuData.menu(), menuData.openPath())) {
            menuData.setOpenPath(new HashMap<>());
        }
        menuView.update(menuData);
    }

    private void onMenuTabSelected(Tab lastOpenTab, Tab currentTab) {
        // The old tab's content is cleared before the model is told about the new tab, so the list
        // stays empty until the new tab's data arrives.
        tabsContentView.clearList();
        TabOpenPathTracker pathTracker = menuView.getTabOpenPathTracker();
        if(pathTracker != null) {
            Map<? extends Integer, ? extends Integer> openPath = pathTracker.getOpenPath(menuData.menu(), lastOpenTab, currentTab);
            menuData.setOpenPath(new HashMap<>(openPath));
        }
        menuModel.setSelectedTab(currentTab);
    }

    private void onTabDataLoaded(TabData tabData) {
        tabsContentView.update(tabData);
    }

    /**
     * Sets the position at the level numbered size-1, which is the deepest level when the keys run
     * 0..n-1 without gaps. For example, {0:1, 1:3} with position 5 becomes {0:1, 1:5}. An empty
     * path gets level 0. The map in menuData is changed in place.
     */
    private void selectTabInMenu(int position) {
        Map<Integer, Integer> openPath = menuData.openPath();
        openPath.put(openPath.isEmpty() ? 0 : openPath.size()-1, position);
        menuView.update(menuData);
    }

    @Override
    public void onLoad(State<S> presenterState) {
        if(presenterState == null) throw new IllegalArgumentException("PresenterState can't be null!");

        // A missing saved path falls back to empty. Saved open tabs are handed to the view only
        // when present.
        HashMap<Integer, Integer> openPath = (HashMap<Integer, Integer>) presenterState.getSerializable(ARG_MENU_OPEN_PATH);
        if(openPath == null) {
            openPath = new HashMap<>();
        }
        HashMap<Integer, Integer> openTabs = (HashMap<Integer, Integer>) presenterState.getSerializable(ARG_MENU_OPEN_TABS);
        if(openTabs != null) {
            menuView.setTabOpenTabs(openTabs);
        }

        // The model listeners are registered last, after the restored path is already in menuData,
        // so a menu the model sends back during registration is shown with that path.
        menuView.setListener(menuViewListener);
        tabsContentView.setListener(tabsContentListener);
        menuData.setOpenPath(openPath);
        menuModel.setMenuListener(menuModelListener);
        menuModel.setTabDataListener(tabDataListener);
    }

    @Override
    public void onSave(State<S> presenterState) {
        if(presenterState == null) throw new IllegalArgumentException("PresenterState can't be null!");
        // Copies are saved as HashMaps, so the state holds serializable snapshots, not the live
        // maps.
        presenterState.putSerializable(ARG_MENU_OPEN_PATH, new HashMap<>(menuData.openPath()));
        TabOpenPathTracker pathTracker = menuView.getTabOpenPathTracker();
        if(pathTracker != null) {
            presenterState.putSerializable(ARG_MENU_OPEN_TABS, new HashMap<>(pathTracker.getOpenTabs()));
        }
    }

    public MenuPresenterImpl(MenuView menuView, TabsContentView tabsContentView, MenuModel<Tab, ?> menuModel, MenuOpenPathValidator openPathValidator) {
        // The listeners are created once here, so onLoad can register the same instances every
        // time it runs.
        menuModelListener = menu -> onMenuLoaded(menu);
        menuViewListener = (lastOpenTab, currentTab) -> onMenuTabSelected(lastOpenTab, currentTab);
        tabDataListener = tabData -> onTabDataLoaded(tabData);
        tabsContentListener = tabPosition -> selectTabInMenu(tabPosition);
        this.menuView = menuView;
        this.tabsContentView = tabsContentView;
        this.menuModel = menuModel;
        this.openPathValidator = openPathValidator;

        menuData = new MenuDataImpl();
        menuData.setOpenPath(new HashMap<>());
    }
}

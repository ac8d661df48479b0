/*
 * Renders a tab menu as a vertical column of tab frames supplied by a CustomTabhost helper, and
 * reports tab selections to a MenuViewListener. update compares the incoming menu and open path
 * with the last rendered ones, opens the path in the tabhost and rebuilds the child views only
 * when something changed. The tabhost calls back into onTabChanged, which tracks the previous and
 * current final tab, rebuilds the menu when the tabhost asks for it and notifies the listener.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import eu.ralravik.RalraVik_cz.view.CustomTabhost;
import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListableImpl;
import eu.ralravik.javalib.mvp.menu.model.MenuData;
import eu.ralravik.javalib.mvp.menu.model.MenuViewListener;
import eu.ralravik.javalib.mvp.menu.model.TabOpenPathTracker;
import eu.ralravik.javalib.mvp.menu.view.MenuComparator;
import eu.ralravik.javalib.mvp.menu.view.MenuComparatorImpl;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import eu.ralravik.javalib.tabMenu.Tab;

import java.util.HashMap;
import java.util.Map;

public class MenuViewImpl extends LinearLayout implements MenuView, OnTabChangedListener {

    private CustomTabhost.TabsHelper tabhost;
    private MenuViewListener viewListener;
    private MenuComparator menuComparator;
    /**
     * Copy of the last rendered open path; it stays null until the first update, which forces that
     * update to render.
     */
    private Map<Integer, Integer> lastOpenPath;
    private Menu lastMenu;
    /**
     * The current and previous final tab, kept by onTabChanged and update so the listener gets
     * both tabs of each change.
     */
    private Tab finalTab;
    private Tab oldFinalTab;

    public MenuViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MenuViewImpl(Context context) {
        super(context);
        init();
    }

    private void generateMenu() {
        final Tab topTab;

        HashMap<Integer, MenuTabListableImpl> menuList = tabhost.getMenuList();
        removeAllViews();
        int size = menuList.size();
        topTab = tabhost.getTopTab();

        // Without a top tab, or when its parent menu has no tabs, the children stay removed and
        // only a layout pass is requested.
        if (topTab != null && topTab.getParentMenu().getMenuTabs().size() > 0) {
            int i = 0;
            // Frames are fetched by key 0 through size - 1, so the map's keys are expected to be
            // those indices; with size 3, the frame under key 2 comes last and takes the top tab's
            // background.
            for (MenuTabListableImpl t : menuList.values()) {
                View frame = menuList.get(i).getContainer();

                if (++i == size) {
                    frame.setBackgroundResource(topTab.getBackground());
                }

                addView(frame);
            }
        } else {
            requestLayout();
        }

        // Both branches take the height from the tabhost for the map size, even when no frames
        // were added.
        measureView(this, size);
    }

    private void init() {
        menuComparator = new MenuComparatorImpl();
        tabhost = CustomTabhost.makeTabhost(this, MenuTabListable.class, getContext(), 0);
        tabhost.setOnTabChangedListener(this);
        // nastavení vertikálního layoutu
        setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Expects layout params to be set already; the stored width and the computed height are both
     * measured as EXACTLY.
     */
    private void measureView(ViewGroup viewGroup, int size) {
        ViewGroup.LayoutParams params = viewGroup.getLayoutParams();
        params.height = getMenuHeight(size);
        viewGroup.setLayoutParams(params);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(params.width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY);
        viewGroup.measure(widthSpec, heightSpec);
    }

    /**
     * Rerenders when the comparator reports a change, on the first update, or when the final tab
     * differs from the last rendered menu's.
     */
    private boolean renderMenu(Map<Integer, Integer> openPath, Menu menu) {
        return menuComparator.hasChanged(menu, openPath) || lastOpenPath == null || (lastMenu != null && !menuComparator.compareFinalTabs(menu, lastMenu, openPath));
    }

    private int getMenuHeight(int count) {
        return tabhost.getMenuHeight(count);
    }

    /**
     * Replaces the tabhost made in init and registers this view on the new one, so tab changes
     * keep reaching onTabChanged.
     */
    public void setTabPrototype(Class<? extends eu.ralravik.RalraVik_cz.view.tabMenu.MenuTabListable> menuTab, int sportId, boolean usesMotionEvent) {
        tabhost = CustomTabhost.makeTabhost(this, menuTab, getContext(), sportId, usesMotionEvent);
        tabhost.setOnTabChangedListener(this);
    }

    @Override
    public TabOpenPathTracker getTabOpenPathTracker() {
        return tabhost.getTabOpenPathTracker();
    }

    @Override
    public void setTabOpenTabs(HashMap<Integer, Integer> tabOpenTabs) {
        tabhost.setOpenTabs(tabOpenTabs);
    }

    @Override
    public void onTabChanged(Tab tab) {
        if (tab != finalTab) {
            oldFinalTab = finalTab;
            finalTab = tab;
        }
        // Without a listener, nothing else happens, including re-rendering.
        if (viewListener != null) {
            if (tabhost.needRender(lastOpenPath)) {
                generateMenu();
            }
            viewListener.onTabSelected(oldFinalTab, tab);
        }
    }

    @Override
    public void setListener(MenuViewListener viewListener) {
        this.viewListener = viewListener;

    }

    @Override
    public void update(MenuData menuData) {
        Map<Integer, Integer> openPath = menuData.openPath();
        Menu menu = menuData.menu();

        if(renderMenu(openPath, menu)) {
            lastMenu = menu;
            // Copied so that later changes to the caller's map do not affect the next comparison.
            lastOpenPath = new HashMap<>(openPath);
            tabhost.open(openPath, menu);
            generateMenu();

        } else {
            tabhost.open(openPath, lastMenu);
        }

        oldFinalTab = finalTab;
        finalTab = tabhost.getFinalTab();
        // finalTab already holds the new tab, so onTabChanged leaves oldFinalTab as it was set
        // just above, and the listener receives the previous and new tabs.
        if (oldFinalTab != finalTab) {
            onTabChanged(finalTab);
        }


    }

    /**
     * Menu tab whose fillView returns its existing container whatever the settings.
     */
    public static class MenuTabListable extends MenuTabListableImpl implements TabListableInterface {

        @Override
        public View fillView(DetailTabSettings settings) {
            return container;
        }

        @Override
        public ViewType getViewType() {
            return ViewType.MENU_TAB;
        }

        @Override
        public ViewFiller.ViewModel viewModel() {
            throw new RuntimeException();
        }
    }
}

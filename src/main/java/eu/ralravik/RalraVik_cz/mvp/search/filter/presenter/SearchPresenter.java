package eu.ralravik.RalraVik_cz.mvp.search.filter.presenter;

import android.os.Bundle;

import eu.ralravik.javalib.dependency.State;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.menu.model.MenuModelDataProvider;
import eu.ralravik.javalib.mvp.menu.model.MenuModelImpl;
import eu.ralravik.javalib.mvp.menu.presenter.MenuPresenterImpl;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.tabMenu.Tab;

/**
 * The search screen's filter tabs and result list: the tab menu and the list are driven by a menu
 * presenter over the screen's data provider (the provider restarts the search for the picked
 * filter). The selected tab is kept in the saved state.
 */
public class SearchPresenter implements Presenter<Bundle> {
    private final MenuPresenterImpl<Bundle> menuPresenter;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public SearchPresenter(MenuView menuView, TabsContentView contentView, MenuModelDataProvider menuModelDataProvider) {
        MenuModelImpl<Tab, Object> model = new MenuModelImpl<>();
        model.setData(menuModelDataProvider);
        menuPresenter = new MenuPresenterImpl<>(menuView, contentView, model);
    }

    @Override
    public void onLoad(State<Bundle> state) {
        menuPresenter.onLoad(state);
    }

    @Override
    public void onSave(State<Bundle> state) {
        menuPresenter.onSave(state);
    }
}

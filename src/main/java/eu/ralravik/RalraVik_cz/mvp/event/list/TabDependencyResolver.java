/*
 * Declares what an event-list screen needs built for each tab: a menu presenter, an action bar
 * presenter factory, empty-screen setup and a loader for list data. Each method takes the fragment
 * arguments, and the methods hold no state of their own.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.EventListActivity;
import eu.ralravik.RalraVik_cz.data.event.list.EventListEntity;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListDataProviderSettingsFactory;
import eu.ralravik.RalraVik_cz.mvp.event.list.model.EventListFragmentArguments;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.FilterType;
import eu.ralravik.RalraVik_cz.mvp.presenter.ListFragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.javalib.mvp.Presenter;
import eu.ralravik.javalib.mvp.league.model.ActionBarPresenterFactory;
import eu.ralravik.javalib.mvp.menu.view.MenuView;
import eu.ralravik.javalib.mvp.menu.view.TabsContentView;
import eu.ralravik.javalib.tabMenu.OnTabChangedListener;
import androidx.loader.content.Loader;

public interface TabDependencyResolver {

    /**
     * Returns a Bundle-typed presenter built from the tab listener, the menu view, the tab content
     * view and the data provider settings factory.
     */
    Presenter<Bundle> makeMenuPresenter(
            EventListFragmentArguments eventListFragmentArguments,
            OnTabChangedListener onTabChangedListener,
            MenuView menuView,
            TabsContentView view,
            EventListDataProviderSettingsFactory dataProviderSettingsFactory);

    ActionBarPresenterFactory<EventListEntity> makeActionbarPresenterFactory(
            EventListActivity eventListActivity,
            FilterType type,
            EventListFragmentArguments args,
            String title
    );

    /**
     * Returns nothing, so an implementation must configure the passed builder in place.
     */
    void configureEmptyScreen(FilterType filterType, EventListFragmentArguments args, EmptyScreenBuilder emptyScreenBuilder);

    /**
     * The loader's result wraps the same factory type as the factory parameter, inside an
     * AbstractLoader.ResponseHolder.
     */
    Loader<AbstractLoader.ResponseHolder<ListFragmentPresenterFactory<Bundle, EventListEntity>>> makeLoader(
            ListFragmentPresenterFactory<Bundle, EventListEntity> factory,
            EventListFragmentArguments args,
            FilterType filterType,
            Context context
    );

}

package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenBuilder;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenManager;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.PageInfo;

/**
 * The content of one tab of a detail page (event, participant, player) shown by TabFragment: its
 * arguments, its loader, the data it keeps and the rows and menu it gives for each menu tab.
 *
 * @param <DATA>            what the tab's loader delivers
 * @param <ADDITIONAL_DATA> data handed in from outside the loader (the event report, for example)
 */
public interface TabFragmentAdapter<DATA, ADDITIONAL_DATA> {

    boolean compareArguments(Bundle arguments);

    void validateArguments(Bundle arguments);

    void onSaveInstanceState(Bundle outState);

    void onViewReady(TabFragment tabFragment);

    Tab getTab();

    PageInfo getPageInfo();

    int getSportId();

    int getDay();

    int getLoaderId();

    AbstractLoader<DATA> makeLoader(Context appContext);

    /**
     * @return whether the loaded data was taken
     */
    boolean onLoadFinished(DATA data);

    void setData(DATA data);

    void setAdditionalData(ADDITIONAL_DATA data);

    boolean hasData();

    boolean forceLoadDataOnStart();

    boolean canForceLoadLoaderOnBecomeVisible();

    List<TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab);

    Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab);

    void handleEmptyScreen(boolean isLoading, View emptyListInfo, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager);
}

/*
 * Contract for a detail screen's parent adapter. It supplies identity, sport and analytics key,
 * the sorted tabs with the default one, arguments for each tab, the header and detail views,
 * action bar setup, and load handling.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.RalraVik_cz.view.fragment.LoaderFragmentAdapter;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.List;

public interface ParentFragmentAdapter<T> extends LoaderFragmentAdapter<T> {
    String getId();
    AnalyticsEvent.Key getIdKeyType();
    Sport getSport();
    Tab getDefaultTab();
    boolean onLoadFinished(ParentFragment fragment, T data);

    /**
     * FragmentFactory.makeTabFragmentArguments stores the returned bundle under ADAPTER_ARGUMENTS.
     * That bundle is later passed to the tab adapter's constructor.
     */
    Bundle makeTabArguments(Tab cpt);

    List<? extends Tab> getSortedDetailTabs();
    void setActionBar(EventListActivityActionBarPresenterBuilder builder);
    void clearActionBar();
    void onTabSelected(Tab cpt);
    void onTabUnselected(Tab cpt);

    int getHeaderLayoutId();
    View fillHeaderView(EventListAdapter.EventListSettings settings);
    void fillDetailView(FragmentScrollWrapperView detailView);

    void showHelpScreen(Activity activity);
}

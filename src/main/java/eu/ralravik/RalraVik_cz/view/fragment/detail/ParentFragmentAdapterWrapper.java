/*
 * Decorator for ParentFragmentAdapter: each method here forwards to the wrapped adapter and
 * returns its result unchanged. Argument comparison, validation and saved state are inherited from
 * LoaderFragmentAdapterWrapper, which works on the nested ADAPTER_ARGUMENTS bundle and saves the
 * inner adapter's class. FragmentFactory builds this wrapper around each parent adapter and
 * unwraps it again to map the inner class to a tab adapter.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import eu.ralravik.RalraVik_cz.EventListAdapter;
import eu.ralravik.RalraVik_cz.actionBar.EventListActivityActionBarPresenterBuilder;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.FragmentScrollWrapperView;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;

import java.util.List;

/**
 * The raw ParentFragmentAdapter type is used here, so generic data types are not checked and
 * loaded data arrives as Object.
 */
class ParentFragmentAdapterWrapper extends LoaderFragmentAdapterWrapper<ParentFragmentAdapter> implements ParentFragmentAdapter {

    public ParentFragmentAdapterWrapper(ParentFragmentAdapter in) {
        super(in);
    }

    @Override
    public void clearActionBar() {
        adapter.clearActionBar();
    }

    @Override
    public void fillDetailView(FragmentScrollWrapperView detailView) {
        adapter.fillDetailView(detailView);
    }

    @Override
    public View fillHeaderView(EventListAdapter.EventListSettings settings) {
        return adapter.fillHeaderView(settings);
    }

    @Override
    public Tab getDefaultTab() {
        return adapter.getDefaultTab();
    }

    @Override
    public int getHeaderLayoutId() {
        return adapter.getHeaderLayoutId();
    }

    @Override
    public String getId() {
        return adapter.getId();
    }

    @Override
    public AnalyticsEvent.Key getIdKeyType() {
        return adapter.getIdKeyType();
    }

    @Override
    public List<? extends Tab> getSortedDetailTabs() {
        return adapter.getSortedDetailTabs();
    }

    @Override
    public Sport getSport() {
        return adapter.getSport();
    }

    /**
     * Delegates to the inner adapter. FragmentFactory.makeTabFragmentArguments calls this on the
     * wrapper, so the tab bundle comes from the real implementation.
     */
    @Override
    public Bundle makeTabArguments(Tab cpt) {
        return adapter.makeTabArguments(cpt);
    }

    /**
     * The data is forwarded unchecked, so its type must suit the inner adapter.
     */
    @Override
    public boolean onLoadFinished(ParentFragment fragment, Object data) {
        return adapter.onLoadFinished(fragment, data);
    }

    @Override
    public void onTabSelected(Tab cpt) {
        adapter.onTabSelected(cpt);
    }

    @Override
    public void onTabUnselected(Tab cpt) {
        adapter.onTabUnselected(cpt);
    }

    @Override
    public void setActionBar(EventListActivityActionBarPresenterBuilder builder) {
        adapter.setActionBar(builder);
    }

    @Override
    public void showHelpScreen(Activity activity) {
        adapter.showHelpScreen(activity);
    }
}

/*
 * Sits between TabFragment and a real tab adapter while arguments are stored or checked. On save,
 * it writes the adapter's class next to a sub-bundle that only the adapter fills. On compare or
 * validate, it unwraps that sub-bundle again before handing it over. Every other call, including
 * loading, data and empty-screen handling, goes straight to the single wrapped adapter.
 */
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
 * Passes every call to the wrapped tab adapter unchanged, except the Bundle calls, which keep the
 * ADAPTER_CLASS/ADAPTER_ARGUMENTS layout FragmentFactory.makeTabFragmentAdapter reads back (as
 * LoaderFragmentAdapterWrapper does for parent adapters): the adapter sees only its
 * ADAPTER_ARGUMENTS sub-bundle.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
class TabFragmentAdapterWrapper implements TabFragmentAdapter {
    // Holds all the tab's state. The wrapper keeps none of its own, so every answer below comes
    // from this adapter.
    private final TabFragmentAdapter adapter;

    TabFragmentAdapterWrapper(TabFragmentAdapter in) {
        adapter = in;
    }

    // Reaches the adapter past the raw wrapper type, for code that needs its concrete class or
    // instance.
    public TabFragmentAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean compareArguments(Bundle arguments) {
        // Expects the layout that onSaveInstanceState writes. If the outer bundle has no
        // ADAPTER_ARGUMENTS key, Bundle.getBundle gives null, and the adapter is asked about null.
        return adapter.compareArguments(arguments.getBundle(FragmentFactory.ADAPTER_ARGUMENTS));
    }

    @Override
    public void validateArguments(Bundle arguments) {
        // Validates the same sub-bundle that compareArguments reads, so both see only the
        // adapter's own keys.
        adapter.validateArguments(arguments.getBundle(FragmentFactory.ADAPTER_ARGUMENTS));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The wrapped adapter's class is saved, because that is what makeTabFragmentAdapter maps
        // back to an adapter.
        outState.putSerializable(FragmentFactory.ADAPTER_CLASS, adapter.getClass());
        // The adapter writes into its own fresh bundle, so its keys cannot clash with
        // ADAPTER_CLASS or with other keys of outState. Saved result: {ADAPTER_CLASS: adapter
        // class, ADAPTER_ARGUMENTS: {adapter's keys}}.
        Bundle adapterArguments = new Bundle();
        outState.putBundle(FragmentFactory.ADAPTER_ARGUMENTS, adapterArguments);
        adapter.onSaveInstanceState(adapterArguments);
    }

    @Override
    public void onViewReady(TabFragment tabFragment) {
        adapter.onViewReady(tabFragment);
    }

    @Override
    public Tab getTab() {
        return adapter.getTab();
    }

    @Override
    public PageInfo getPageInfo() {
        return adapter.getPageInfo();
    }

    @Override
    public int getSportId() {
        return adapter.getSportId();
    }

    @Override
    public int getDay() {
        return adapter.getDay();
    }

    @Override
    public int getLoaderId() {
        return adapter.getLoaderId();
    }

    @Override
    public AbstractLoader makeLoader(Context appContext) {
        return adapter.makeLoader(appContext);
    }

    @Override
    public boolean onLoadFinished(Object data) {
        // The Object is passed on uncast, and the adapter's answer, whether it took the data, is
        // returned as-is.
        return adapter.onLoadFinished(data);
    }

    @Override
    public void setData(Object data) {
        adapter.setData(data);
    }

    @Override
    public void setAdditionalData(Object data) {
        adapter.setAdditionalData(data);
    }

    @Override
    public boolean hasData() {
        return adapter.hasData();
    }

    @Override
    public boolean forceLoadDataOnStart() {
        return adapter.forceLoadDataOnStart();
    }

    @Override
    public boolean canForceLoadLoaderOnBecomeVisible() {
        return adapter.canForceLoadLoaderOnBecomeVisible();
    }

    @Override
    public List<TabListableInterface> getDataForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return adapter.getDataForTab(tab);
    }

    @Override
    public Menu getMenuForTab(eu.ralravik.javalib.tabMenu.Tab tab) {
        return adapter.getMenuForTab(tab);
    }

    @Override
    public void handleEmptyScreen(boolean isLoading, View emptyListInfo, EmptyScreenBuilder emptyScreenBuilder, EmptyScreenManager emptyScreenManager) {
        adapter.handleEmptyScreen(isLoading, emptyListInfo, emptyScreenBuilder, emptyScreenManager);
    }
}

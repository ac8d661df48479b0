/*
 * Base decorator for loader fragment adapters. Calls on arguments and saved state are forwarded
 * with the nested ADAPTER_ARGUMENTS bundle, and every other call goes to the wrapped adapter
 * unchanged. Its saved-state layout matches what FragmentFactory reads back.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.content.Context;
import android.os.Bundle;

import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.view.fragment.LoaderFragmentAdapter;

abstract class LoaderFragmentAdapterWrapper<T extends LoaderFragmentAdapter> implements LoaderFragmentAdapter {
    protected final T adapter;

    LoaderFragmentAdapterWrapper(T in) {
        adapter = in;
    }

    /**
     * Compares only the nested adapter bundle. If the key is absent, the wrapped adapter receives
     * null.
     */
    @Override
    public boolean compareArguments(Bundle arguments) {
        Bundle adapterArguments = arguments.getBundle(FragmentFactory.ADAPTER_ARGUMENTS);

        return adapter.compareArguments(adapterArguments);
    }

    /**
     * Saves the inner adapter's class, not this wrapper's, so a restore rebuilds the same
     * implementation. The adapter writes into adapterArguments after it has been put into
     * outState. Its state reaches outState because the Bundle keeps that same object.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(FragmentFactory.ADAPTER_CLASS, adapter.getClass());
        Bundle adapterArguments = new Bundle();
        outState.putBundle(FragmentFactory.ADAPTER_ARGUMENTS, adapterArguments);

        adapter.onSaveInstanceState(
                adapterArguments
        );
    }

    /**
     * Validation sees only the nested bundle, just as compareArguments does.
     */
    @Override
    public void validateArguments(Bundle arguments) {
        Bundle adapterArguments = arguments.getBundle(FragmentFactory.ADAPTER_ARGUMENTS);

        adapter.validateArguments(adapterArguments);
    }

    @Override
    public int getLoaderId() {
        return adapter.getLoaderId();
    }

    /**
     * FragmentFactory.makeTabFragmentArguments uses this to learn the inner adapter's class.
     */
    public LoaderFragmentAdapter getWrappedAdapter() {
        return adapter;
    }

    @Override
    public boolean hasData() {
        return adapter.hasData();
    }

    @Override
    public AbstractLoader makeLoader(Context context) {
        return adapter.makeLoader(context);
    }

    @Override
    public void setData(Object data) {
        adapter.setData(data);
    }
}

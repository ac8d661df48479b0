/*
 * Gives the fragment a Hilt component context and injects its fields when it is attached. The
 * context wrapper is built lazily the first time it is needed. It is then reused by getContext()
 * and cloned into the layout inflater, so inflated views share the fragment's component. Both
 * onAttach overloads build the wrapper before calling inject(), and inject()'s flag limits
 * injection to one run per instance.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_LeagueListFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends MVPFragment<V, P> {

    /**
     * Built once from the first host context seen and kept for the fragment's lifetime; null until
     * then.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built and false before that, so getContext()
     * returns null while no host is present.
     */
    private boolean disableGetContextFix;

    // Without a host context no component context is handed out, unless the fix is disabled.
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Inflated views get the component context, so they can be injected.
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when a wrapper already exists but belongs to another
        // activity; a first attach, with no wrapper yet, always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
          "onAttach called multiple times with different Context! " +
          "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    protected void inject() {
        // Both attach paths call this method, and the flag makes sure the field injection runs
        // only once.
        if (!injected) {
            injected = true;
            ((LeagueListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLeagueListFragment((LeagueListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;
}

/*
 * Ties the fragment that SearchFragment extends to a Hilt component: on attach the host context is
 * wrapped once, then inject() has the component fill SearchFragment's fields. getContext and the
 * layout inflater hand out wrapped contexts, the component manager is built lazily and shared by
 * every lookup, and view models come from a factory that consults Hilt's view model bindings.
 */
package eu.ralravik.RalraVik_cz.view.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Built once on the first attach and reused afterwards; null until then.
     */
    private ContextWrapper componentContext;

    public GeneratedComponentManager componentManager() {
        return fragmentComponentManager();
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext =
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // While detached with the flag false, null is reported instead of the cached wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Read only when the wrapper is first built, so before the first attach it stays false.
     */
    private boolean disableGetContextFix;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper left from an earlier attach must belong to this same activity; re-attaching to
        // a different activity fails the check.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a wrapped context so views it inflates resolve through this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        // Double-checked locking on the volatile field keeps one manager per fragment even if
        // threads race here.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    protected void inject() {
        // Both onAttach overloads can run for one attach, so the flag limits injection to the
        // first call; it is set before injecting, so a failed injection is not retried.
        if (!injected) {
            injected = true;
            ((SearchFragment_GeneratedInjector) this.generatedComponent()).injectSearchFragment((SearchFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    Hilt_SearchFragment() {
    }

    Hilt_SearchFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final Object generatedComponent() {
        return fragmentComponentManager().generatedComponent();
    }
}

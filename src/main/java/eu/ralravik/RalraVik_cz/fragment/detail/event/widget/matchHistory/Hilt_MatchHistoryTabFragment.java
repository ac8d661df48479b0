/*
 * Connects MatchHistoryTabFragment to Hilt. On attach, it wraps the host context in a
 * component-aware wrapper and then injects the fragment's members through the fragment component.
 * A FragmentComponentManager supplies that component. It is created lazily under double-checked
 * locking and backs both injection and generatedComponent(). getContext(), the layout inflater and
 * the default ViewModel factory are routed through this component, so views and view models
 * created here can reach its bindings. The wrapper is built once and kept, and a later attach to a
 * different activity fails a state check.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.matchHistory;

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

public abstract class Hilt_MatchHistoryTabFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * Volatile so that the unlocked first read in fragmentComponentManager() sees a fully built
     * manager published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Read once from the host context's flag; when true, getContext() returns the kept wrapper
     * even if the superclass context is gone.
     */
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject(), and this flag stops the second call from injecting
     * the fields again.
     */
    private boolean injected = false;

    Hilt_MatchHistoryTabFragment() {
    }

    Hilt_MatchHistoryTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Only the first call builds the wrapper; later calls keep it, so every caller gets the same
     * wrapper object.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public GeneratedComponentManager componentManager() {
        return this.fragmentComponentManager();
    }

    @Override
    public Context getContext() {
        // When the fragment has no context, such as after detach, it returns null unless the fix
        // is disabled, in which case the kept wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        } else {
            this.initializeComponentContext();
            return this.componentContext;
        }
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a nested call into inject() returns at
            // once.
            this.injected = true;
            ((MatchHistoryTabFragment_GeneratedInjector)this.generatedComponent()).injectMatchHistoryTabFragment((MatchHistoryTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Passes on the first attach because no wrapper exists yet; after that, the new activity
        // must be the one behind the existing wrapper.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initializeComponentContext();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a wrapper lets views inflated by this fragment resolve the
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final FragmentComponentManager fragmentComponentManager() {
        if (this.componentManager == null) {
            synchronized(this.componentManagerLock) {
                // The second check inside the lock stops two threads from each creating a manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    /**
     * Overridable hook; fragmentComponentManager() calls it once and caches the result.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return this.fragmentComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass default factory so view models obtained from this fragment are
        // built through the Hilt component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

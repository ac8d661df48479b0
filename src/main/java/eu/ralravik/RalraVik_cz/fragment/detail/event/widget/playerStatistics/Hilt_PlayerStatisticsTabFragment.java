/*
 * Base class for PlayerStatisticsTabFragment that connects the fragment to a Hilt
 * FragmentComponentManager. On attach, it wraps the host context. It then asks the component for a
 * PlayerStatisticsTabFragment_GeneratedInjector and injects the subclass exactly once. getContext
 * returns the same wrapper, and onGetLayoutInflater builds a second wrapper for the inflater, so
 * code that finds dependencies through a context reaches this fragment's component. The component
 * manager is created lazily under a lock and shared by generatedComponent, componentManager and
 * inject.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.playerStatistics;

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

public abstract class Hilt_PlayerStatisticsTabFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * volatile so that the unlocked null check in component sees a manager that another thread has
     * fully published.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards the one-time creation of componentManager in component.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before the injector runs, so a second onAttach call for the same instance skips
     * injection.
     */
    private boolean injected = false;

    Hilt_PlayerStatisticsTabFragment() {
    }

    Hilt_PlayerStatisticsTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // Only the first call builds a wrapper. Later calls keep it, which is why
        // onAttach(Activity) checks that a new activity matches the one this wrapper was built
        // for.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return component();
    }

    @Override
    public final Object generatedComponent() {
        return component().generatedComponent();
    }

    public final FragmentComponentManager component() {
        // Double-checked locking: the fast path skips the lock once the manager exists, and the
        // second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Called at most once per instance, from inside the lock in component. A subclass may override
     * it to supply a different manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, or after detach, super returns null. In that case this returns null
        // unless the flag is set, and then it returns the wrapper cached from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper already exists, the new activity must be the one it was built for.
        // Otherwise checkState throws with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The cast to PlayerStatisticsTabFragment assumes this object is that subclass, and
            // the component must implement the injector interface.
            this.injected = true;
            ((PlayerStatisticsTabFragment_GeneratedInjector) generatedComponent()).injectPlayerStatisticsTabFragment((PlayerStatisticsTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater's context is a component wrapper, so views inflated for this
        // fragment can reach the fragment's component through their context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are built through Hilt. Other view
        // model classes still fall back to the factory from super.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

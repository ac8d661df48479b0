/*
 * Ties EventReportTabFragment into Hilt. On attach, it wraps the host context in a component-aware
 * wrapper and injects the fragment once through a component manager that is created lazily under a
 * lock. getContext and onGetLayoutInflater hand out that wrapper instead of the plain context.
 * getDefaultViewModelProviderFactory routes view model creation through Hilt's factory, with the
 * default factory as fallback.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventReport;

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

public abstract class Hilt_EventReportTabFragment extends Fragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    /**
     * volatile so that the double-checked creation in lazyComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the context once, when the wrapper is first built; it stays false until then.
     */
    private boolean disableGetContextFix;
    private final Object componentManagerLock = new Object();
    /**
     * Keeps injection to at most one run, even though both onAttach overloads call inject.
     */
    private boolean injected = false;

    Hilt_EventReportTabFragment() {
    }

    Hilt_EventReportTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    private void initializeComponentContext() {
        // The wrapper is built only once; later attaches reuse it, which is why onAttach(Activity)
        // checks it against the new activity.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public Context getContext() {
        // Before attach, super.getContext() is null, and unless the fix is disabled this returns
        // null instead of a wrapper. With the fix disabled it falls through to the wrapper path.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public GeneratedComponentManager componentManager() {
        return lazyComponentManager();
    }

    public final FragmentComponentManager lazyComponentManager() {
        // Double-checked locking: the unlocked read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails when a wrapper already exists for a different activity, for example when the same
        // fragment instance is attached again to a new activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so a call back into inject during
            // injection does nothing.
            this.injected = true;
            ((EventReportTabFragment_GeneratedInjector) generatedComponent()).injectEventReportTabFragment((EventReportTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper gives views inflated for this fragment the
        // component-aware context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Context context) {
        super.onAttach(context);
        // The same steps as the Activity overload but without the same-activity check, so a second
        // attach keeps the first wrapper and skips injection.
        initializeComponentContext();
        inject();
    }
}

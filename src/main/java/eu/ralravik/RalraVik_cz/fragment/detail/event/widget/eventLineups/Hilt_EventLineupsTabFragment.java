/*
 * Gives EventLineupsTabFragment a Hilt component and routes its context, layout inflater and
 * default ViewModel factory through it. Attaching wraps the host context once and then injects the
 * fields one time, using the injector interface cast from generatedComponent(). A lazily created
 * component manager, guarded by a lock, backs both injection and generatedComponent(). The wrapped
 * context is reused by getContext() and both onAttach methods.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups;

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

public abstract class Hilt_EventLineupsTabFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Context wrapper bound to this fragment; it is made on the first attach or getContext() call
     * and kept after that.
     */
    private ContextWrapper componentContext;

    /**
     * Taken from the host context when the wrapper is created. While it is false, a detached
     * fragment's getContext() yields null rather than the old wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the lock-free first check in getOrCreateComponentManager never sees a partly
     * constructed manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() run once even when both onAttach overloads run during a single attach.
     */
    private boolean injected = false;

    Hilt_EventLineupsTabFragment() {
    }

    Hilt_EventLineupsTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Returns at once when the wrapper already exists, so later calls never change the wrapper or
     * the flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public GeneratedComponentManager componentManager() {
        return getOrCreateComponentManager();
    }

    @Override
    public Context getContext() {
        // Example: with a host attached, the wrapper is returned. After detaching, the result is
        // null when the flag is false, and the earlier wrapper when it is true.
        if ((super.getContext() != null) || disableGetContextFix) {
            initializeComponentContext();
            return componentContext;
        } else {
            return null;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws with the message shown if an existing wrapper belongs to another activity than
        // the one now attaching; on the first attach the wrapper is null, so the check passes.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        // Marking the fragment injected before the call prevents a second injection if inject() is
        // re-entered during injection.
        if (!injected) {
            injected = true;
            ((EventLineupsTabFragment_GeneratedInjector) generatedComponent()).injectEventLineupsTabFragment((EventLineupsTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a wrapper for this fragment, so views inflated here find this
        // fragment's component through their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getOrCreateComponentManager().generatedComponent();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final FragmentComponentManager getOrCreateComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is null, and the inner
        // check keeps two racing threads from creating two managers.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-registered ViewModels, like the one keyed in the
        // HiltModules, come from the component, while any other ViewModel class is handed to the
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

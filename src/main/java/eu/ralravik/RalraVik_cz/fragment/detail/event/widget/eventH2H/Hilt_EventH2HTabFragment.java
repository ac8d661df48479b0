/*
 * Gives EventH2HTabFragment a Hilt component, injects its fields on attach, and routes its
 * context, inflater and ViewModel factory through that component. On attach it wraps the host
 * context once, then injects a single time through the injector interface cast from
 * generatedComponent(). The component manager is created lazily under a lock and is shared by
 * injection and generatedComponent(). The wrapped context is shared by getContext() and both
 * onAttach methods.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventH2H;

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

public abstract class Hilt_EventH2HTabFragment extends Fragment implements GeneratedComponentManagerHolder {

    /**
     * Wrapper around the host context tied to this fragment; it is created on the first attach or
     * getContext() call and reused after that.
     */
    private ContextWrapper componentContext;

    /**
     * Read from the host context when the wrapper is made. While it is false, getContext() returns
     * null after the fragment is detached instead of the earlier wrapper.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked first null check in getOrCreateComponentManager sees a fully
     * published manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so the fields are set once, even when both onAttach overloads run for the
     * same attach.
     */
    private boolean injected = false;

    Hilt_EventH2HTabFragment() {
    }

    Hilt_EventH2HTabFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Does nothing once the wrapper exists, so the flag keeps the value read when the wrapper was
     * first made.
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
        // Example: while attached, super.getContext() is non-null and the wrapper is returned.
        // When detached with the flag false, null is returned. When detached with the flag true,
        // the earlier wrapper is returned.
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
        // Rejects a reattach to a different activity than the one the existing wrapper was made
        // for, throwing with the message shown. A first attach passes because the wrapper is still
        // null.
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
        // The flag is set before injecting, so a reentrant call made during injection does not
        // inject again.
        if (!injected) {
            injected = true;
            ((EventH2HTabFragment_GeneratedInjector) generatedComponent()).injectEventH2HTabFragment((EventH2HTabFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped for this fragment, so views that look up injection
        // through their context reach this fragment's component.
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
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from each creating one.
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
        // Wraps the framework's default factory so that ViewModels registered with Hilt, such as
        // the one keyed in the HiltModules, are built through the component. Other ViewModel
        // classes fall back to the wrapped default.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

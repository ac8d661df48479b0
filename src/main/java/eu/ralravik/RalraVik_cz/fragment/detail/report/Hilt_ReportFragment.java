/*
 * Base class for ReportFragment, extending TabFragment. On attach, it wraps the host context and
 * injects the subclass once through ReportFragment_GeneratedInjector. It keeps no component
 * manager of its own: inject reaches the component by casting this object to
 * GeneratedComponentManagerHolder. The cached wrapper is what getContext returns, and
 * onGetLayoutInflater clones the inflater onto a second wrapper.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.report;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.ralravik.RalraVik_cz.view.fragment.detail.TabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReportFragment extends TabFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Set before the injector runs, so repeated onAttach calls inject only once per instance.
     */
    private boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call builds the wrapper. onAttach(Activity) relies on this to detect a
        // second attach to a different activity.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // With no host context, this returns null unless the flag is set, in which case the cached
        // wrapper from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The flag is set before the cast chain runs. The chain assumes this object's run-time
            // class implements GeneratedComponentManagerHolder and is a ReportFragment.
            injected = true;
            ((ReportFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectReportFragment((ReportFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater clone whose context is a component wrapper, so inflated views can reach this
        // fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper built for one activity must not be reused with another. checkState throws with
        // this message if the activities differ.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}

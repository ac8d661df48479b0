/*
 * Base class that lets MainTabsFragment receive Hilt injection while extending MVPFragment. On
 * attach it wraps the host context in a component context and injects the fragment once.
 * getContext and the layout inflater expose that wrapper, so lookups made through them reach the
 * fragment's component. The injected flag and the lazily built wrapper are the only state. Both
 * attach callbacks run the same initialize-then-inject steps, so injected members are ready once
 * attach returns.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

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

abstract class Hilt_MainTabsFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends MVPFragment<V, P> {
	/** Context wrapper we expose via {@link #getContext()}. */
	private ContextWrapper componentContext;

	/**
	 * Read once, when the wrapper is built; when it is true, getContext skips the null check on
	 * the host context.
	 */
	private boolean disableGetContextFix;

	/** Set to {@code true} once {@link #inject()} has run. */
	private boolean injected = false;

	private void initializeComponentContext() {
		// Built only once, so later calls keep the first wrapper.
		if (componentContext == null) {
			componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	/**
	 * Returns the component context wrapper, or {@code null} while the host context is missing
	 * and the get-context fix is not disabled.
	 */
	@Override
	public Context getContext() {
		// While the fragment has no host context, null is returned as for a plain Fragment, unless
		// the fix is disabled.
		if (super.getContext() == null && !disableGetContextFix) {
			return null;
		}
		initializeComponentContext();
		return componentContext;
	}

	/** Injection entry point. */
	@Override
	protected void inject() {
		// The flag makes a second attach callback skip injection, so fields are set only once.
		if (!injected) {
			injected = true;
			((MainTabsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMainTabsFragment((MainTabsFragment) UnsafeCasts.unsafeCast(this));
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
		LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
		// Cloning with the wrapped context lets views inflated by this fragment resolve the
		// fragment's component.
		return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Attaching to a different activity fails here, because the wrapper built for the first
		// activity would otherwise be reused.
		Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initializeComponentContext();
		inject();
	}
}

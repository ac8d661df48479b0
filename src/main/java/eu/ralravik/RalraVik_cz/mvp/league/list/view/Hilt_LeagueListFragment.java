/*
 * Gives the league list fragment a context wrapper tied to its dependency component, and fills its
 * injected fields when it attaches. getContext and onGetLayoutInflater hand out wrappers of the
 * host context, so lookups and inflation through them reach this fragment's component. Both
 * onAttach overloads build the wrapper before they call inject, and the injected flag stops later
 * attaches from injecting again.
 */
package eu.ralravik.RalraVik_cz.mvp.league.list.view;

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

abstract class Hilt_LeagueListFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends MVPFragment<V, P>  {
  /**
   * Created by the first onAttach, or by the first getContext call that gets past the null check,
   * and reused after that. onAttach(Activity) compares later attaches against this wrapper's
   * activity.
   */
  private ContextWrapper componentContext;

  private boolean injected = false;
  private boolean disableGetContextFix;

  @Override
  public Context getContext() {
    // Before attach the base context is null, and unless disableGetContextFix is true, null is
    // returned instead of building a wrapper around a null context.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment through its generated component only once.
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((LeagueListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLeagueListFragment((LeagueListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Each call wraps the inflater again, so views inflated through it get a context wrapped for
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Fails when an earlier wrapper belongs to a different activity, as happens when the same
    // instance is attached to a new activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

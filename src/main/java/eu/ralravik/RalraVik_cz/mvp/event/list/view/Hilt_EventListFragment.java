/*
 * Sits between `MVPFragment` and the event list fragment. It wraps the fragment's context in a
 * dependency-component context, and injects the fragment once it is attached. Both `onAttach`
 * overloads set up the context and call `inject`, and a flag keeps injection to a single run.
 */
package eu.ralravik.RalraVik_cz.mvp.event.list.view;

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

abstract class Hilt_EventListFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends MVPFragment<V, P> {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper only once, on the first call after attachment. Later calls reuse it.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the context fix is disabled. In that case the wrapper
    // created earlier is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A fragment that keeps its wrapper must only be re-attached to the same activity; any other
    // activity fails this check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * The platform `onAttach(Context)` can also reach `onAttach(Activity)`, so both run `inject`.
   * This flag stops the second call from injecting twice.
   */
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectEventListFragment((EventListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }
}

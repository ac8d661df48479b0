/*
 * Wraps the fragment's context so dependency lookups resolve through the fragment's Hilt
 * component, and injects StageListFragment's fields once when the fragment attaches. Both attach
 * callbacks build the wrapper lazily and then inject, while getContext and the layout inflater
 * hand out the wrapped context instead of the raw one.
 */
package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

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

abstract class Hilt_StageListFragment<V, P extends FragmentPresenterFactory<V, Bundle>>
    extends MVPFragment<V, P> {

  /**
   * Created on the first attach and kept afterwards; the onAttach(Activity) check compares new
   * activities against it.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Read together with the wrapper; while it stays false, getContext reports null whenever the
      // underlying fragment has no context.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, this returns null rather than a
    // wrapper.
    if (super.getContext() == null
        && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, so the flag stops the second call from injecting again.
    if (!injected) {
      injected = true;
      ((StageListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectStageListFragment(((StageListFragment) UnsafeCasts.unsafeCast(this)));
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
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the wrapped context, so views inflated through it also reach the
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper built for one activity must not be reused under another, so re-attaching to a
    // different activity throws IllegalStateException here.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

/*
 * Hilt base for TabFragment. It gives the fragment a component-wrapped context, injects it on the
 * first attach only, and inflates views through a clone of the inflater bound to that wrapper. The
 * wrapper and the get-context flag are computed together, once.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.ralravik.RalraVik_cz.LsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_TabFragment extends LsFragment {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Guards inject(); it turns true before the injector call and is never reset.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns null before attach unless the fix flag is set. After the first attach, the same
   * wrapper object is returned every time.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Relies on this object being a GeneratedComponentManager whose component implements
   * TabFragment_GeneratedInjector.
   */
  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((TabFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectTabFragment((TabFragment) UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * The check compares the wrapper's activity with the new one, so re-attaching to a different
   * activity throws.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    initializeComponentContext();
    inject();
  }
}

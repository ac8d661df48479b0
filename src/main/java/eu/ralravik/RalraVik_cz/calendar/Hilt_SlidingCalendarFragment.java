/*
 * Base for SlidingCalendarFragment that attaches it to Hilt's dependency graph. On attach it wraps
 * the host context in a component-aware ContextWrapper and injects the fragment's fields once;
 * getContext() and the layout inflater then hand out that wrapper instead of the raw context. The
 * component manager is created lazily under a lock and shared by generatedComponent() and
 * componentManager().
 */
package eu.ralravik.RalraVik_cz.calendar;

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

public abstract class Hilt_SlidingCalendarFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach or getContext() call and reused afterwards.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked creation below publishes a fully built manager to other
   * threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  // True if the getContext() fix is disabled.
  private boolean disableGetContextFix;

  /**
   * Guards inject() so repeated onAttach calls do not inject twice.
   */
  private boolean injected = false;

  Hilt_SlidingCalendarFragment() {
  }

  /**
   * The fix flag is read at the same moment, from the raw context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    // Before attach the raw context is null; with the fix enabled, null is returned instead of
    // building a wrapper around nothing.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A second attach is allowed only if the wrapper's activity is the one now attaching;
    // otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle arg0) {
    LayoutInflater inflater = super.onGetLayoutInflater(arg0);
    // Clones the inflater with a wrapper context so views inflated by this fragment see the
    // component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Injects the fragment's members once, when it is attached.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SlidingCalendarFragment_GeneratedInjector) generatedComponent()).injectSlidingCalendarFragment((SlidingCalendarFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final FragmentComponentManager fragmentComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Second null check inside the lock stops two threads from each creating a manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_SlidingCalendarFragment(int contentLayoutId) {
    super(contentLayoutId);
  }
}

/*
 * Base class that wires EventOddsTabFragment into Hilt. On attach it wraps the host context and
 * then asks the fragment's component to inject the fields, at most once. The component manager is
 * created lazily under double-checked locking and is shared by componentManager(),
 * generatedComponent() and inject(). getContext and the layout inflater both hand out context
 * wrappers tied to this fragment, and the default view-model factory is routed through Hilt.
 * Injected fields are only usable once onAttach has run.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventOdds;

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

public abstract class Hilt_EventOddsTabFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initializeComponentContext and never cleared. When the fix flag is set,
   * getContext keeps returning it even after super.getContext() has become null.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_EventOddsTabFragment() {
  }

  Hilt_EventOddsTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Does work only while componentContext is null, so the first successful call fixes both the
   * wrapper and the flag; later calls change nothing.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public Context getContext() {
    // Not attached yet: report no context unless the fix is turned off
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * The injected flag makes this idempotent. Both onAttach overloads call it, so a fragment
   * attached twice is injected only once and its fields are not replaced.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((EventOddsTabFragment_GeneratedInjector) generatedComponent()).injectEventOddsTabFragment((EventOddsTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so that super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to a different activity than the one its wrapper
    // was built from. Before the first wrapper exists, any activity passes.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapper around it, so views inflated for this fragment get a
    // context bound to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Overridable hook. Through fragmentComponentManager it is called at most once per fragment.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager is set, and the
    // second check inside the lock stops two threads from each creating one.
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
    // Wraps the default factory so view models registered in Hilt's map are built by Hilt; other
    // view models fall back to the superclass factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Connects StandingsTabsFragment to Hilt. On attach it wraps the host context so that lookups go
 * through the fragment's component, then injects the fragment's fields once. getContext and
 * onGetLayoutInflater both hand out wrapped contexts, so callers and inflated views reach the same
 * component. The component manager is created lazily under double-checked locking and is shared by
 * inject, generatedComponent and componentManager. The wrapper is built from super.getContext(),
 * so it only reflects a real host after attach.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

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

public abstract class Hilt_StandingsTabsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the unlocked first check in fragmentComponentManager sees a fully built
   * manager without taking the lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from a Hilt flag when the wrapper is first built. When true, getContext stops returning
   * null for a detached fragment.
   */
  private boolean disableGetContextFix;

  /**
   * Both onAttach overloads call inject, and both can run for one attach. This flag keeps
   * injection to a single pass.
   */
  private boolean injected = false;

  // Used by subclasses.
  Hilt_StandingsTabsFragment() {
  }

  Hilt_StandingsTabsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Stays null until the first attach, or until the first getContext call made while a host is
   * present. After that it is kept for the fragment's lifetime.
   */
  private ContextWrapper componentContext;

  /**
   * Only the first call does any work. Later calls keep the wrapper and the flag taken from the
   * first host context.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment gets null, matching the plain Fragment behaviour, unless the flag turned
    // this off; in that case it falls through to the stored wrapper.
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
    ContextWrapper wrappedContext = componentContext;
    // Fails when the fragment is attached again to a different activity, because the kept wrapper
    // still points at the first activity's component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * Casts this to the concrete subclass and passes it to the component's injector. Calls after the
   * first do nothing.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((StandingsTabsFragment_GeneratedInjector) generatedComponent()).injectStandingsTabsFragment((StandingsTabsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater around a wrapped context so that views inflated for this fragment can
    // reach its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  /**
   * Hook that subclasses can override. fragmentComponentManager calls it at most once per
   * instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/* fragment= */ this);
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the second null check inside the lock stops two threads from each
   * creating a manager.
   */
  public final FragmentComponentManager fragmentComponentManager() {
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
    // Passes the fragment's default factory to Hilt as the delegate, so Hilt view models resolve
    // through the component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Base fragment for MigrationFragment that gets Hilt field injection. Attaching first builds a
 * component context around the host context and then injects the fragment once through a component
 * manager created on first use. Code that calls getContext or inflates layouts gets contexts
 * wrapped for this fragment. A check stops the fragment from being attached to a second, different
 * activity.
 */
package eu.ralravik.RalraVik_cz.migration;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;



public abstract class Hilt_MigrationFragment extends Fragment implements GeneratedComponentManagerHolder {
  // ContextWrapper can only have one base context, so we cache this to detect when onAttach is called with different Contexts.
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MigrationFragment() {
  }

  /**
   * Only the first call builds the wrapper, from whatever base context exists then. The
   * get-context fix flag is captured at the same time and not refreshed later.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }

  /**
   * Returns null while not attached and the flag is false, which is its initial value, so no
   * wrapper is built over a null base. Once the flag has been set true by an earlier attach, the
   * cached wrapper is returned even after detaching.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  private boolean disableGetContextFix;

  /**
   * Because the flag is set before the injector runs, any further call, including one made during
   * injection, leaves the fields alone.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MigrationFragment_GeneratedInjector) generatedComponent()).injectMigrationFragment((MigrationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The component context is set up before injection, so it is in place when inject and later
   * getContext calls need it.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Each call wraps the inflater's context anew for this fragment, so inflated views reach the
   * fragment's component instead of only the host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
    return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, /*fragment=*/ this));
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * Lazy creation guarded by double-checked locking: the volatile field gives a lock-free read
   * after setup, and the check inside the lock prevents two managers.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  Hilt_MigrationFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Allows the first attach, when no wrapper is cached. A later attach passes only if the cached
   * wrapper belongs to the same activity object, so a retained fragment attached to a new activity
   * throws with this message.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hilt Fragments should never be retained and their Context should never change.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(wrappedActivity == null
              || FragmentComponentManager.findActivity(wrappedActivity) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  /**
   * View models are created through Hilt's fragment factory, layered over Fragment's default
   * factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

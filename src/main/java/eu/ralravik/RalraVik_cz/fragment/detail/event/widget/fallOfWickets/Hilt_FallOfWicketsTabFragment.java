/*
 * Base fragment that sets up Hilt injection for FallOfWicketsTabFragment. It wraps the host
 * context so lookups reach the fragment's component, builds the component manager lazily under a
 * lock, and injects fields when the fragment attaches. getContext, both onAttach overloads and
 * onGetLayoutInflater share componentContext, which is built on first need and then reused.
 * inject() acts at most once per instance. View models made with the default factory go through
 * Hilt's fragment factory.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.fallOfWickets;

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

public abstract class Hilt_FallOfWicketsTabFragment extends Fragment implements GeneratedComponentManagerHolder {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * volatile so the unlocked first check in fragmentComponentManager sees a fully built manager
   * created on another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_FallOfWicketsTabFragment() {
  }

  Hilt_FallOfWicketsTabFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * Only a call that finds componentContext null builds the wrapper and reads the fix flag. The
   * wrapper stays bound to the first host context seen.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context this returns null, unless the fix is disabled, in which case it returns
    // the stored or newly built wrapper. The flag reads false until the first initialization.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Rejects an attach to a different activity once a wrapper exists. A first attach passes
    // because the wrapper is still null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    // The context is wrapped first, so getContext already returns the wrapper while injection
    // runs.
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a call that throws or re-enters is not
      // retried.
      injected = true;
      ((FallOfWicketsTabFragment_GeneratedInjector) generatedComponent()).injectFallOfWicketsTabFragment((FallOfWicketsTabFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a fragment wrapper, so views inflated through it see the fragment's
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */ this));
  }

  @Override
  public final Object generatedComponent() {
    return fragmentComponentManager().generatedComponent();
  }

  /**
   * Overridable hook that fragmentComponentManager calls at most once per instance.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public final FragmentComponentManager fragmentComponentManager() {
    // The unlocked check skips the lock once the manager exists. The locked check ensures racing
    // threads create only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public GeneratedComponentManager componentManager() {
    return fragmentComponentManager();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory, passing it in as the delegate for Hilt's fragment
    // factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

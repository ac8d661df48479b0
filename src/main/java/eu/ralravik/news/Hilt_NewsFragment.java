/*
 * Base class for NewsFragment that wires it into Hilt's fragment component. On attach it wraps the
 * host context once, then injects the fragment through NewsFragment_GeneratedInjector, with a flag
 * ensuring injection runs at most once. The component manager is created lazily under a lock and
 * shared by generatedComponent and componentManager. getContext and onGetLayoutInflater hand out
 * the wrapped context instead of the raw one.
 */
package eu.ralravik.news;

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

public abstract class Hilt_NewsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, created on first attach and reused afterwards; it stays null
   * until then.
   */
  private ContextWrapper componentContext;

  /**
   * Read once alongside the wrapper; when true, getContext returns the wrapper even if the
   * fragment currently has no host context.
   */
  private boolean disableGetContextFix;

  Hilt_NewsFragment() {
  }

  Hilt_NewsFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Passes on the first attach, or when the cached wrapper belongs to this same activity.
    // Attaching to a different activity fails with the message, since the cached wrapper would
    // still point at the old one.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the framework invokes both onAttach overloads, the null check and the injected flag keep
    // the wrapping and the injection to a single run.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to an Activity. Subclasses can call this if
   * it needs to be done before {@code #onAttach}.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      NewsFragment_GeneratedInjector injector = (NewsFragment_GeneratedInjector) generatedComponent();
      NewsFragment uncheckedFragment = (NewsFragment)
          UnsafeCasts.unsafeCast(this);
      injector.injectNewsFragment(uncheckedFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /*fragment=*/this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Gets the component manager to be used by this Fragment, creating it lazily.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the unlocked read see a fully built manager,
    // and the second check inside the lock stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  @Override
  public GeneratedComponentManager componentManager() {
    return getComponentManager();
  }
}

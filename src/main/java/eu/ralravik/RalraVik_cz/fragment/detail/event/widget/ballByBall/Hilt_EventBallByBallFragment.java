/*
 * Base class that wires EventBallByBallFragment into Hilt. On attach it wraps the host context,
 * then asks the fragment component, reached through a lazily built FragmentComponentManager, to
 * inject the fragment's fields once. getContext and onGetLayoutInflater hand out the wrapped
 * context, so inflated views see it. The default view-model factory is wrapped so Hilt view models
 * can be created. Attach must run before getContext returns the wrapper, and the component manager
 * is created at most once, even across threads.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.ballByBall;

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

public abstract class Hilt_EventBallByBallFragment extends Fragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_EventBallByBallFragment() {
    super();
  }

  Hilt_EventBallByBallFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  private void initializeComponentContext() {
    // Runs only while no wrapper exists, so the wrapper and the fix flag are both settled by the
    // first attach's context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManager_2();
  }

  @Override
  public Context getContext() {
    // A detached fragment yields null here unless the fix is disabled; otherwise execution falls
    // through to building or returning the stored wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrapper = componentContext;
    // The first attach passes because no wrapper exists yet; a later attach to a different
    // activity fails with this message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    inject();
  }

  /**
   * Injects the members of this fragment once, on the first attach.
   */
  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so running both onAttach overloads injects only once,
      // and an injection that throws is not retried.
      injected = true;
      ((EventBallByBallFragment_GeneratedInjector) generatedComponent()).injectEventBallByBallFragment((EventBallByBallFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final FragmentComponentManager componentManager_2() {
    if (componentManager == null) {
      // Double-checked locking on the volatile field keeps concurrent callers from building two
      // managers.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager_2().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

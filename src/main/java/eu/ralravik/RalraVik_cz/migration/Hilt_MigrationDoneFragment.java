/*
 * Base fragment for MigrationDoneFragment that gets Hilt field injection. On attach it wraps the
 * host context in a component context, then injects the fragment once through a lazily created
 * component manager. getContext and the layout inflater hand out wrapped contexts, so code using
 * them sees the fragment's component. A guard rejects a later attach to a different activity.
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



public abstract class Hilt_MigrationDoneFragment extends Fragment implements GeneratedComponentManagerHolder {
  // ContextWrapper can only have one base context, so we cache this to detect when onAttach is called with different Contexts.
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_MigrationDoneFragment() {
  }

  /**
   * Builds the wrapper from the base context at the first call and keeps it after that. The flag
   * for the get-context fix is read at the same moment and never read again.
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
   * Before attach, super.getContext() is null and the flag still holds its default of false, so
   * this returns null rather than wrapping a null context. If an earlier attach set the flag to
   * true, a detached fragment still gets the cached wrapper.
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
   * The flag is set first, so repeated attaches or nested calls inject only once.
   */
  protected void inject() {
    if (!injected) {
      injected = true;
      ((MigrationDoneFragment_GeneratedInjector) generatedComponent()).injectMigrationDoneFragment((MigrationDoneFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * The wrapper is built before inject, so it already exists for injection and for any later
   * getContext call.
   */
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  /**
   * Clones the inflater over a fresh wrapper on each call, so views inflated from it get a context
   * tied to this fragment rather than the bare host context.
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
   * Creates the manager at most once; the volatile read avoids locking after the first call, and
   * the inner null check stops a second creation by a racing thread.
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

  Hilt_MigrationDoneFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * The check passes on the first attach, when no wrapper exists yet. On a later attach it passes
   * only if the wrapper's activity is the very same object, so a fragment re-attached to a new
   * activity fails with the given message.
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
   * View models are created through Hilt's fragment factory, which wraps the default factory from
   * Fragment.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

/*
 * Sets up injection for EventSummaryTabFragment, which extends this class. On attach it wraps the
 * host context, lazily creates one FragmentComponentManager and asks its component to inject the
 * fragment once. The context, the layout inflater and the view-model factory are all routed
 * through Hilt, so code in the subclass sees the component-backed versions. All state is kept per
 * instance and set on the first attach.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventSummary;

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

public abstract class Hilt_EventSummaryTabFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Created lazily under componentManagerLock; volatile makes the first, unlocked null check
   * reliable across threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  Hilt_EventSummaryTabFragment() {
  }

  Hilt_EventSummaryTabFragment(int layoutId) {
    super(layoutId);
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public GeneratedComponentManager componentManager() {
    return componentManagerInstance();
  }

  @Override
  public Context getContext() {
    // Example: before any attach, super.getContext() is null and disableGetContextFix is still
    // false, so null is returned and no wrapper is created.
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
    // A non-null componentContext means an earlier attach happened; it must have been to this same
    // activity, or the check fails with the message below.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  protected void inject() {
    // Guards against a second injection when the Activity and Context overloads of onAttach both
    // run for the same attach.
    if (!injected) {
      injected = true;
      // generatedComponent() creates the component manager on first use, and this cast requires
      // that component to implement EventSummaryTabFragment_GeneratedInjector.
      EventSummaryTabFragment_GeneratedInjector injector = ((EventSummaryTabFragment_GeneratedInjector) generatedComponent());
      EventSummaryTabFragment eventSummaryTabFragment = ((EventSummaryTabFragment) UnsafeCasts.unsafeCast(this));
      injector.injectEventSummaryTabFragment(eventSummaryTabFragment);
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets views created from it reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInstance().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(/*fragment=*/ this);
  }

  public final FragmentComponentManager componentManagerInstance() {
    // Double-checked locking: the second check inside the lock stops two threads from each
    // creating a manager.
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
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}

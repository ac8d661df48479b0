package eu.ralravik.RalraVik_cz.mvp.standing.list.stage.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.g_2;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;

import gh.a_2;

import mh.c_2;
import mh.d_2;
import mh.e_2;

/**
 * Hilt base for StageListFragment that wraps the fragment's context and injects its fields when it
 * attaches.
 */
abstract class Hilt_StageListFragment<V, P extends FragmentPresenterFactory<V, Bundle>>
    extends MVPFragment<V, P> {

  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private boolean injected = false;

  /**
   * Built only once; later calls keep the wrapper from the first attach.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = g_2.b(super.getContext(), /* fragment= */ this);
      disableGetContextFix = a_2.a(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // While detached the base context is null, and this returns null unless disableGetContextFix
    // was set when the wrapper was built.
    if (super.getContext() == null
        && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads call this, and the flag limits injection to the first call.
    if (!injected) {
      injected = true;
      ((StageListFragment_GeneratedInjector) ((c_2) e_2.a(this)).generatedComponent()).injectStageListFragment(((StageListFragment) e_2.a(this)));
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
    return inflater.cloneInContext(g_2.c(inflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A second attach must come from the same activity, because the wrapper from the first attach
    // is reused.
    d_2.d(wrappedContext == null
        || g_2.d(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}

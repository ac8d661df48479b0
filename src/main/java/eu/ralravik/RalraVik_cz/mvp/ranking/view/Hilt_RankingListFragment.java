/*
 * Base class of RankingListFragment that runs Hilt field injection when the fragment attaches and
 * gives it a context wrapper through which the Hilt component is reached. Both onAttach overloads
 * build the wrapper if needed and then inject. The injected flag limits injection to one run per
 * instance, even if both overloads fire. getContext and onGetLayoutInflater expose wrapped
 * contexts, so both code and inflated views resolve the fragment's component.
 */
package eu.ralravik.RalraVik_cz.mvp.ranking.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import eu.ralravik.RalraVik_cz.mvp.view.FragmentPresenterFactory;
import eu.ralravik.RalraVik_cz.mvp.view.MVPFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

abstract class Hilt_RankingListFragment<V, P extends FragmentPresenterFactory<V, Bundle>> extends MVPFragment<V, P> {
   private ContextWrapper componentContext;
   private boolean disableGetContextFix;
   private boolean injected = false;

   private void initializeComponentContext() {
      // The wrapper and the flag are built only on the first call and kept on later attaches,
      // which is why the Activity overload checks that the activity still matches.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public Context getContext() {
      // With no host context, null is returned unless the flag cached at initialization is set.
      // That flag can only be true once the wrapper exists, so in that case the earlier wrapper is
      // returned instead.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((RankingListFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRankingListFragment((RankingListFragment)UnsafeCasts.unsafeCast(this));
      }
   }

   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity;
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }
}

/*
 * Connects a fragment to two kinds of navigation: opening a fragment in a new stack through the
 * host activity, and updating its current stack through its parent fragment. onAttach stores the
 * activity as a Navigator and onDetach clears it. The FragmentNavigator from getNavigator forwards
 * new-stack requests to that stored activity and drops them while detached.
 */
package eu.ralravik.RalraVik_cz.mvp.view;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.StackFragment;

public final class ActivityFragmentNavigatorManager implements FragmentNavigatorManager {

    private Navigator activityNavigator;
    private final Fragment fragment;

    public ActivityFragmentNavigatorManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAttach(Activity activity) {

        if(!(activity instanceof Navigator)) {
            throw new IllegalStateException("Activity must implement fragment's callbacks.");
        }
        this.activityNavigator = (Navigator)activity;

    }


    @Override
    public FragmentNavigator getNavigator() {
        return fragmentNavigator;
    }

    @Override
    public void onDetach() {
        activityNavigator = null;
    }

    private final FragmentNavigator fragmentNavigator = new FragmentNavigator() {

        @Override
        public void addToNewStack(Class<? extends Fragment> fragmentClass, String tag,
                Bundle extra) {
            if(activityNavigator != null) {
                activityNavigator.onItemSelected(fragmentClass, tag, extra);
            }
        }

        // Needs the parent fragment to be a StackFragment: any other parent fails the cast, and
        // with no parent update is called on null.
        @Override
        public void addToCurrentStack(Bundle extra) {
            ((StackFragment)fragment.getParentFragment()).update(extra);
        }

    };

    public interface Navigator {

        void onItemSelected(Class<? extends Fragment> fragmentClass, String tag,
                Bundle extra);

    }

}

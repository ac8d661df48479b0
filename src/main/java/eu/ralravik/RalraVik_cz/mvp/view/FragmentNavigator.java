package eu.ralravik.RalraVik_cz.mvp.view;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Navigation requests of a list fragment: open a fragment on a new stack of the host, or update
 * the stack the fragment is on.
 */
public interface FragmentNavigator {

    void addToNewStack(Class<? extends Fragment> fragmentClass, String tag, Bundle extra);

    void addToCurrentStack(Bundle extra);
}

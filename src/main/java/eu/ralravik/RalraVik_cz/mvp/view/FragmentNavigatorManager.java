package eu.ralravik.RalraVik_cz.mvp.view;

import android.app.Activity;

/**
 * Holds a fragment's navigator for the time the fragment is attached to its activity.
 */
public interface FragmentNavigatorManager {

    void onAttach(Activity activity);

    FragmentNavigator getNavigator();

    void onDetach();
}

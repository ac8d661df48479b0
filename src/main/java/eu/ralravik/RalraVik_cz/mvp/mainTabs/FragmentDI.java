/*
 * Supplies FragmentStackManager with the host's fragment manager, selected tab, activity, view
 * height, and resumed and layout state.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import androidx.fragment.app.FragmentManager;

import eu.ralravik.RalraVik_cz.SportActivity;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;

public interface FragmentDI {
	FragmentManager getFragmentManager();
	MainTabs getSelectedTab();
	SportActivity getBaseActivity();
	int getViewHeight();
	boolean isResumed();
	boolean hasLayout();
}

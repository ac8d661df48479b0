package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;

/**
 * Handles the fragment change due to change of tabs
 */
public interface MainTabsNavigatorManager {
    /**
     * activeMenuPos is the tab position passed through from Navigator.goTo.
     */
    void onTabChanged(MainTabs tab, int activeMenuPos, String tag, Class<? extends Fragment> fragmentClass, Bundle arguments);
}

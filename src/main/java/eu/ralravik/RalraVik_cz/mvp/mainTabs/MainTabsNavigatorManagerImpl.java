/*
 * Forwards a tab change from the navigator to the fragment's FragmentStackManager. The change is
 * always logged first. The fragment is held only weakly, so this manager, itself a field of the
 * fragment, does not keep it from being collected.
 */
package eu.ralravik.RalraVik_cz.mvp.mainTabs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.core.logger.Kocka;
import eu.ralravik.core.logger.Level;

import java.lang.ref.WeakReference;

class MainTabsNavigatorManagerImpl implements MainTabsNavigatorManager {

    WeakReference<MainTabsFragment> mainTabsFragmentWeakReference;

    MainTabsNavigatorManagerImpl(MainTabsFragment mainTabsFragment) {
        mainTabsFragmentWeakReference = new WeakReference<>(mainTabsFragment);
    }

    @Override
    public void onTabChanged(MainTabs tab, int activeMenuPos, String tag, Class<? extends Fragment> fragmentClass, Bundle arguments) {
        String msg = "MainTabsNavigatorManagerImpl onTabChanged " + tab + " activeMenuPos:" + activeMenuPos + " tag " +tag;
        Kocka.logToCrashlytics(Level.INFO, l -> l.log("FSM", msg));
        // Reads the reference once into a local, so the fragment cannot be cleared between the
        // null check and the call. If it is already gone, the change is dropped after logging.
        MainTabsFragment mainTabsFragment = mainTabsFragmentWeakReference.get();
        if (mainTabsFragment != null) {
            mainTabsFragment.getFragmentStackManager().onTabChanged(tag, fragmentClass, arguments, tab);
        }
    }
}

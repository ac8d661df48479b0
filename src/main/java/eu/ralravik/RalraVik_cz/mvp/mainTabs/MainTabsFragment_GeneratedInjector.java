package eu.ralravik.RalraVik_cz.mvp.mainTabs;

/**
 * Implemented by the Hilt component. Hilt_MainTabsFragment casts its component to this type to
 * inject the MainTabsFragment.
 */
public interface MainTabsFragment_GeneratedInjector {
  void injectMainTabsFragment(MainTabsFragment mainTabsFragment);
}

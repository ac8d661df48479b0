package eu.ralravik.RalraVik_cz.fragment.detail.widget.standingsTabs;

/**
 * Implemented by the Hilt component. Hilt_StandingsTabsFragment casts its component to this type
 * to inject the StandingsTabsFragment.
 */
public interface StandingsTabsFragment_GeneratedInjector {
  void injectStandingsTabsFragment(StandingsTabsFragment standingsTabsFragment);
}

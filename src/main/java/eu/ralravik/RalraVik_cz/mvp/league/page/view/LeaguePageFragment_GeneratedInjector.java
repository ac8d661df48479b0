package eu.ralravik.RalraVik_cz.mvp.league.page.view;

/**
 * Implemented by the Hilt component. Hilt_LeaguePageFragment casts its component to this type to
 * inject the LeaguePageFragment.
 */
public interface LeaguePageFragment_GeneratedInjector {
  void injectLeaguePageFragment(LeaguePageFragment leaguePageFragment);
}

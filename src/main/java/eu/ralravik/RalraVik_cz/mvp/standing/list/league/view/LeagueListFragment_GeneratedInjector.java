package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

/**
 * Implemented by the Hilt component. Hilt_LeagueListFragment casts its component to this type to
 * inject the LeagueListFragment.
 */
public interface LeagueListFragment_GeneratedInjector {
  void injectLeagueListFragment(LeagueListFragment leagueListFragment);
}

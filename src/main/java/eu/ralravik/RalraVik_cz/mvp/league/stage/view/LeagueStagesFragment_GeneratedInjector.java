package eu.ralravik.RalraVik_cz.mvp.league.stage.view;

/**
 * Implemented by the Hilt component. Hilt_LeagueStagesFragment casts its component to this type to
 * inject the LeagueStagesFragment.
 */
public interface LeagueStagesFragment_GeneratedInjector {
  void injectLeagueStagesFragment(LeagueStagesFragment leagueStagesFragment);
}

package eu.ralravik.RalraVik_cz.mvp.league.list.view;

/**
 * Read-only values the league list fragment is built from: the sport and the day shown.
 */
public interface LeagueListFragmentArguments {

    int getDay();

    int getSportId();
}

package eu.ralravik.RalraVik_cz.mvp.standing.list.league.view;

/**
 * Read-only values the standings league list fragment is built from: sport, country and the
 * country's display name.
 */
public interface LeagueFragmentArguments {

    int getSportId();

    int getCountryId();

    String getCountryName();
}

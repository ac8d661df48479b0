package eu.ralravik.javalib.net.updater.league.page;

/**
 * Switches a league page between its standings, results and fixtures updaters; only the active
 * one runs.
 */
public interface UpdaterManager {

    void updateStandings(String url, int flags);

    void updateResults(int page);

    void updateFixtures(int page);

    void pause();

    void stop();

    boolean isInNetworkError();

    boolean isUpToDate();
}

package eu.ralravik.javalib.net.updater.league.page;

import eu.ralravik.javalib.net.updater.Updater;

/**
 * Makes the updaters of a league page: S standings, R results, F fixtures.
 */
public interface UpdaterFactory<S, R, F> {

    Updater<S> makeStandingsUpdater(String url, int flags);

    Updater<R> makeResultsUpdater(int page);

    Updater<F> makeFixturesUpdater(int page);
}

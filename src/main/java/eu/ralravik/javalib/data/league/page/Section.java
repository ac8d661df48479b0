package eu.ralravik.javalib.data.league.page;

/**
 * The parts of a league page, each loaded by its own updater.
 */
public enum Section {
    STANDINGS,
    RESULTS,
    FIXTURES
}

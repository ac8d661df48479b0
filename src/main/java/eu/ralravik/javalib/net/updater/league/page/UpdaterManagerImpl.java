/*
 * Keeps three updaters (standings, results, fixtures) and one field marking which is current. Each
 * update call first makes or reuses the requested updater, then pauses the previously current one
 * if it differs, starts or resumes the new one, and reattaches the constructor callbacks to every
 * updater that exists. Results and fixtures updaters are replaced whenever another page number is
 * requested, and the replaced one is stopped first. The standings updater is made once and then
 * kept, whatever url or flags later calls pass. The error and up-to-date queries report only on
 * the current updater.
 */
package eu.ralravik.javalib.net.updater.league.page;

import eu.ralravik.javalib.net.updater.Callbacks;
import eu.ralravik.javalib.net.updater.Updater;

public class UpdaterManagerImpl<S, R, F> implements UpdaterManager {

    private final UpdaterFactory<S, R, F> updaterFactory;

    private Updater<S> updaterStandings;
    private Updater<R> updaterResults;
    private Updater<F> updaterFixtures;

    private final Callbacks<S> standingsCallback;
    private final Callbacks<R> resultsCallback;
    private final Callbacks<F> fixturesCallback;

    /**
     * Current updater, or null before the first update call; while null, isInNetworkError and
     * isUpToDate both return false.
     */
    private Updater updater;
    /**
     * Page number of the existing results updater; it is only compared once updaterResults is
     * non-null, so its initial 0 is never mistaken for a real page.
     */
    private int resultsPage;
    private int fixturesPage;

    public UpdaterManagerImpl(UpdaterFactory<S, R, F> updaterFactory,
                              Callbacks<S> standingsCallback, Callbacks<R> resultsCallback, Callbacks<F> fixturesCallback) {
        this.updaterFactory = updaterFactory;
        this.standingsCallback = standingsCallback;
        this.resultsCallback = resultsCallback;
        this.fixturesCallback = fixturesCallback;
    }

    /**
     * Runs on every switch, so each existing updater gets its callback added again each time, not
     * only the updater just selected.
     */
    private void addCallbacks() {
        if (updaterResults != null) {
            updaterResults.addCallbacks(resultsCallback);
        }
        if (updaterFixtures != null) {
            updaterFixtures.addCallbacks(fixturesCallback);
        }
        if (updaterStandings != null) {
            updaterStandings.addCallbacks(standingsCallback);
        }
    }

    /**
     * The argument is the updater that was current before the switch, and the field updater
     * already holds the one just selected.
     */
    private void initUpdater(Updater newUpdater) {
        if (newUpdater != updater) {
            if (newUpdater != null) {
                newUpdater.moveToPaused(); // get rid of all those not active updaters
            }

            // When moveToStarted reports false, moveToResumed is called instead.
            if (!updater.moveToStarted()) {
                updater.moveToResumed();
            }

            addCallbacks();
        } else {
            // The same updater was selected again, so only a resume is needed and nothing is
            // paused.
            updater.moveToResumed();
            addCallbacks();
        }
    }

    @Override
    public void pause() {
        if (updaterStandings != null) {
            updaterStandings.moveToPaused();
        }
        if (updaterResults != null) {
            updaterResults.moveToPaused();
        }
        if (updaterFixtures != null) {
            updaterFixtures.moveToPaused();
        }
    }

    @Override
    public void stop() {
        if (updaterStandings != null) {
            updaterStandings.moveToStopped();
        }
        if (updaterFixtures != null) {
            updaterFixtures.moveToStopped();
        }
        if (updaterResults != null) {
            updaterResults.moveToStopped();
        }
    }

    @Override
    public void updateFixtures(int freshPage) {
        Updater oldUpdater = updater;
        // Example: fixtures on page 2, then updateFixtures(3) stops the page-2 updater and makes a
        // page-3 one, while another updateFixtures(3) reuses it unchanged.
        if (updaterFixtures == null || fixturesPage != freshPage) {
            if (updaterFixtures != null) {
                updaterFixtures.moveToStopped();
            }
            fixturesPage = freshPage;
            updaterFixtures = updaterFactory.makeFixturesUpdater(freshPage);
        }
        updater = updaterFixtures;
        initUpdater(oldUpdater);
    }

    @Override
    public void updateResults(int freshPage) {
        Updater oldUpdater = updater;
        if (updaterResults == null || resultsPage != freshPage) {
            if (updaterResults != null) {
                updaterResults.moveToStopped();
            }
            resultsPage = freshPage;
            updaterResults = updaterFactory.makeResultsUpdater(freshPage);
        }
        updater = updaterResults;
        initUpdater(oldUpdater);
    }

    @Override
    public void updateStandings(String url, int flags) {
        Updater oldUpdater = updater;
        // Later calls with another url or flags still get the first standings updater.
        if (updaterStandings == null) {
            updaterStandings = updaterFactory.makeStandingsUpdater(url, flags);
        }
        updater = updaterStandings;
        initUpdater(oldUpdater);
    }

    @Override
    public boolean isInNetworkError() {
        return updater != null && updater.isInNetworkError();
    }

    @Override
    public boolean isUpToDate() {
        return updater != null && updater.isUpToDate();
    }

}

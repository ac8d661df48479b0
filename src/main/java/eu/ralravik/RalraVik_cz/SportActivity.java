/*
 * Base activity that keeps the selected sport and day, restores them from saved state or launch
 * extras in onCreate, and passes them to AbstractLoader. runAppRefresh calls
 * AbstractLoader.clearAll and then sets a pending flag. appRefresh2 runs only while fragments are
 * resumed, so a refresh that fires after onPause waits until onResumeFragments. League favouriting
 * goes to the injected MyLeaguesToggleHandler together with the inherited dialogFactory.
 */
package eu.ralravik.RalraVik_cz;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import eu.ralravik.RalraVik_cz.favorites.MyLeaguesToggleHandler;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.translate.Translate;
import javax.inject.Inject;

public abstract class SportActivity extends LsFragmentActivity {

    /**
     * Bundle key for the day, used both when saving state and when reading it back in onCreate.
     * The sport travels under the literal key ARG_SPORT_ID.
     */
    public static final String ARG_DAY = "ARG_EVENT_PARTICIPANT_ID";
    public static final int INVALID_DAY = Integer.MIN_VALUE;
    /**
     * Starts at INVALID_DAY with sport null. onCreate reads the bundle only unless both are
     * already set.
     */
    private int day = INVALID_DAY;
    private Sport sport;
    protected boolean isRefreshing;

    /**
     * True once a refresh has been requested but appRefresh2 has not yet run. Together with
     * onResumeFragmentsCalled it defers the work until fragments are resumed.
     */
    private boolean appRefresh1Runned;
    private boolean onResumeFragmentsCalled;

    @Inject
    Settings settings;
    @Inject
    Logger logger;
    @Inject
    Translate translate;
    @Inject
    SurvicateManager survicateManager;
    @Inject
    MyLeaguesToggleHandler myLeaguesToggleHandler;


    /**
     * appRefresh changes appRefresh1Runned flag and calls appRefresh2 (if allowed by android lifecycle)
     */
    private void appRefresh() {
        appRefresh1Runned = true;
        if (onResumeFragmentsCalled) {
            appRefresh2();
        }
    }

    /**
     * Clears the pending refresh flag and logs the midnight refresh.
     */
    protected void appRefresh2() {
        appRefresh1Runned = false;
        customKeysLogger.logMidnightRefresh();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state takes precedence over intent extras, so after recreation the values written
        // by onSaveInstanceState are used.
        final Bundle args = savedInstanceState == null ? getIntent().getExtras() : savedInstanceState;

        int _day = 0;
        int _sport = 0;
        if (args != null) {
            // A stored -1, written when no sport was set, is skipped and _sport stays 0.
            if (args.containsKey("ARG_SPORT_ID") && args.getInt("ARG_SPORT_ID") != -1) {
                _sport = args.getInt("ARG_SPORT_ID");
            }
            if (args.containsKey(ARG_DAY)) {
                _day = args.getInt(ARG_DAY);
            }
        }

        if (day != INVALID_DAY && sport != null) {
            AbstractLoader.notifyDayOrSportChange(getDay(), getSport());
        } else {
            // Unknown ids fall back to the DEFAULT_SPORT setting. For example, a saved -1 leaves
            // 0, and if Sports has no id 0 the setting is used. A missing day stays 0.
            if (Sports.getById(_sport) == null) {
                _sport = settings.getInt(Settings.Keys.DEFAULT_SPORT);
            }
            setSport(_sport);
            setDay(_day);
            AbstractLoader.notifyDayOrSportChange(getDay(), getSport());
        }


    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared so that a refresh firing while paused only sets appRefresh1Runned.
        onResumeFragmentsCalled = false;
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        onResumeFragmentsCalled = true;
        if (appRefresh1Runned) {
            appRefresh2();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt(ARG_DAY, day);
        // A null sport is saved as -1, which onCreate reads as no sport.
        outState.putInt("ARG_SPORT_ID", sport == null ? -1 : sport.getId());
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears all loaders and runs the app refresh.
     *
     * @param immediate refresh at once, otherwise after a random delay of 1 to 5 seconds.
     */
    protected void runAppRefresh(boolean immediate) {
        isRefreshing = true;

        AbstractLoader.clearAll();

        if (immediate) {
            appRefresh();
        } else {
            // Math.round(random*4000) gives 0 to 4000, so the delay is 1000 to 5000 ms; a random
            // value of 0.25 gives 2000 ms. The Handler posts to the calling thread's looper.
            new Handler().postDelayed(this::appRefresh, Math.round(Math.random() * 4000) + 1000);
        }
    }

    public void toggleMyLeague(int leagueId, String leagueName) {
        // Passes a null positive-button listener to the handler.
        toggleMyLeague(leagueId, leagueName, null);
    }

    public void toggleMyLeague(int leagueId, String leagueName, DialogInterface.OnClickListener positiveClickListener) {
        myLeaguesToggleHandler.toggleMyLeague(leagueId, leagueName, dialogFactory, positiveClickListener);
    }

    public int getDay() {
        return day;
    }

    public Sport getSport() {
        return sport;
    }

    public boolean isRefreshing() {
        return isRefreshing;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
    }

    public final void setDay(int day) {
        this.day = day;
    }

    public final void setSport(int id) {
        sport = Sports.getById(id);
    }
}

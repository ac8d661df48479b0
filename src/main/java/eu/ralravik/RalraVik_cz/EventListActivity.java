/*
 * Runs the main list screen, which hosts a tab wrapper fragment (`MainTabsFragment`) that keeps a
 * stack of fragments per tab, plus a sliding calendar bar and a sport side menu. Intent extras
 * drive navigation: `tryToSetupFragmentsFromIntent` replays them on each fragment resume and after
 * an app refresh, then pushes fragments or switches tabs and sports. Day and sport changes go
 * through `calendarFragmentViewModel` and `setSportAndDay` into `changeDay`, which rebuilds the
 * wrapper and notifies loaders with the new day. Refreshes come from three sources: the midnight
 * checker, data-domain URL changes and the bookmaker checker. Each listener is attached in
 * `onStart` or `onResumeFragments` and detached again in `onStop` or `onPause`.
 */
package eu.ralravik.RalraVik_cz;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.AndroidEntryPoint;
import eu.ralravik.RalraVik_cz.activity.NetworkStatePresenter;
import eu.ralravik.RalraVik_cz.activity.NetworkStatePresenterKt;
import eu.ralravik.RalraVik_cz.app.MidnightCheckerImpl;
import eu.ralravik.RalraVik_cz.calendar.CalendarFragmentViewModel;
import eu.ralravik.RalraVik_cz.calendar.CalendarVisibilityFiller;
import eu.ralravik.RalraVik_cz.calendar.SlidingCalendarFragment;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigChangeManager;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes;
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel;
import eu.ralravik.RalraVik_cz.favorites.repository.FavoritesRepository;
import eu.ralravik.RalraVik_cz.feature.survicate.SurvicateUsageProvider;
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment;
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment;
import eu.ralravik.RalraVik_cz.loader.AbstractLoader;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabs;
import eu.ralravik.RalraVik_cz.mainTabs.MainTabsProvider;
import eu.ralravik.RalraVik_cz.mobileServices.performance.PerformanceManager;
import eu.ralravik.RalraVik_cz.mvp.event.list.view.EventListFragment;
import eu.ralravik.RalraVik_cz.mvp.league.list.view.LeagueListFragment;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment;
import eu.ralravik.RalraVik_cz.mvp.view.ActivityFragmentNavigatorManager;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.Sports;
import eu.ralravik.RalraVik_cz.utils.UnsupportedVersionReporter;
import eu.ralravik.RalraVik_cz.utils.debug.DebugNotificationsManager;
import eu.ralravik.RalraVik_cz.utils.navigation.MainScreenIntentHandler;
import eu.ralravik.RalraVik_cz.utils.navigation.NotificationIdHolder;
import eu.ralravik.RalraVik_cz.utils.settings.Settings;
import eu.ralravik.RalraVik_cz.view.dialog.DialogManager;
import eu.ralravik.RalraVik_cz.view.dialog.remote.DialogRemoteManager;
import eu.ralravik.RalraVik_cz.view.event.detail.highlight.HighlightsViewModel;
import eu.ralravik.RalraVik_cz.view.fragment.TabSelector;
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment;
import eu.ralravik.RalraVik_cz.view.sidemenu.Menu;
import eu.ralravik.RalraVik_cz.view.sidemenu.MenuFactory;
import eu.ralravik.RalraVik_cz.view.sidemenu.SportMenuState;
import eu.ralravik.RalraVik_cz.view.sidemenu.SportMenuViewModel;
import eu.ralravik.core.config.ChangeListener;
import eu.ralravik.core.debug.DebugMode;
import eu.ralravik.core.logger.Level;
import eu.ralravik.core.logger.Logger;
import eu.ralravik.core.survicate.SurvicateManager;
import eu.ralravik.core.ui.dialog.list.ListViewDialogFragment;
import eu.ralravik.javalib.app.refresh.MidnightChecker;
import eu.ralravik.javalib.app.refresh.OnRefreshListener;
import eu.ralravik.multiplatform.core.analytics.Analytics;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.multiplatform.core.ui.networkState.GlobalNetworkStateViewModel;
import eu.ralravik.news.BackPressViewModel;
import eu.ralravik.news.NewsFragment;
import eu.ralravik.sharedlib.data.dialog.DialogItem;
import eu.ralravik.sharedlib.data.dialog.PositionHolder;

import java.util.ArrayList;
import java.util.EnumSet;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Hilt entry point for the main screen; as navigator it receives `onItemSelected` requests, and as
 * list-dialog listener it reacts to picks in the calendar list dialog.
 */
@AndroidEntryPoint
public class EventListActivity extends Hilt_EventListActivity implements
        ActivityFragmentNavigatorManager.Navigator, ListViewDialogFragment.ListViewDialogStateListener<Void> {

    /**
     * Intent extra with a tab position. `onCreate` fills it from the primary-tab setting, and
     * `changeTab` reads it only when `ARG_CHANGE_TAB` is absent; it is removed after use and in
     * `onPause`, so it acts at most once per start.
     */
    public static final String ARG_DEFAULT_TAB = "ARG_DEFAULT_TAB";
    /**
     * Intent extra read into `selectedTabPos` in `onCreate`, but only when there is no saved
     * instance state.
     */
    public static final String ARG_SELECTED_TAB = "ARG_SELECTED_TAB";
    /**
     * Intent extra with a sport id; acted on only when `performIntentAction` returns true for the
     * intent.
     */
    public static final String ARG_CHANGE_SPORT = "ARG_CHANGE_SPORT";
    /**
     * Intent extra with a tab position that wins over `ARG_DEFAULT_TAB` in `changeTab`; it is
     * always removed once `tryToSetupFragmentsFromIntent` has seen it.
     */
    public static final String ARG_CHANGE_TAB = "ARG_CHANGE_TAB";
    /**
     * Intent extra with a navigation type id; when present `changeTab` uses it and ignores both
     * position extras.
     */
    public static final String ARG_CHANGE_MAIN_TAB = "ARG_CHANGE_MAIN_TAB";
    public static final String ARG_CHANGE_DAY = "ARG_CHANGE_DAY";
    /**
     * Intent extra bundle holding the fragment class, tag and arguments, read through the
     * `StackFragment` helpers; `onPause` removes it so it is not replayed on the next resume.
     */
    public static final String FRAGMENT_ARGUMENTS_BUNDLE = "FRAGMENT_ARGUMENTS_BUNDLE";
    /**
     * Bundle key holding the midnight checker's last timestamp, so the midnight baseline survives
     * activity recreation.
     */
    private static final String ARG_SYNCHRONIZED_MIDNIGHT = "ARG_SYNCHRONIZED_MIDNIGHT";

    /**
     * Static, so the value is shared by later instances in the same process; `initHelpScreenInfo`
     * computes it once and `finish` clears both flags.
     */
    private static boolean canShowHelpScreen;
    private static boolean canShowHelpScreenInitialized;
    /**
     * Created in `onCreate` from the restored timestamp (0 on a fresh start). It is started in
     * `onStart` and stopped in `onStop` or when it fires a refresh.
     */
    protected MidnightChecker midnightChecker;
    @Inject
    MainBookmakerChangedChecker mainBookmakerChangedChecker;

    /**
     * Each lock names a dialog by this activity's class and a dialog type. The loading dialog is
     * shown on a config network error and hidden when the config load finishes.
     */
    private final DialogManager.DialogLock loadingDialogLock = new DialogManager.DialogLock(
            getClass(),
            DialogManager.Types.LOADING);

    private final DialogManager.DialogLock networkErrorDialogLock = new DialogManager.DialogLock(
            getClass(),
            DialogManager.Types.NETWORK_ERROR);
    /**
     * Set by `onNewIntent` so the next `onResumeFragments` skips the web-config download check;
     * that same resume then resets it to false.
     */
    private boolean isRecycled;
    /**
     * Restored from the "tabid" state key or from `ARG_SELECTED_TAB`, and written back to the same
     * key in `onSaveInstanceState`.
     */
    private int selectedTabPos;
    /**
     * Found by tag or created in `initMainTabsFragment` during `onCreate`. Most navigation methods
     * dereference it without a null check, so they rely on `onCreate` having run.
     */
    private MainTabsFragment listWrapperFragment;
    /**
     * Built in `onCreate`; it is opened and closed only by the `sportMenuViewModel` state
     * observer, while `onBackPressed` reads whether it is open.
     */
    private Menu changeSportSheetMenu;
    @Inject
    MainTabsProvider mainTabsProvider;
    @Inject
    Settings settings;
    @Inject
    PerformanceManager performanceManager;
    @Inject
    DebugMode debugMode;
    @Inject
    DebugNotificationsManager debugNotificationsManager;
    @Inject
    Logger logger;
    @Inject
    CalendarVisibilityFiller calendarVisibilityFiller;

    @Inject
    public SurvicateManager survicateManager;
    @Inject
    public SurvicateUsageProvider survicateUsageProvider;
    @Inject
    MenuFactory menuFactory;
    @Inject
    DialogRemoteManager dialogRemoteManager;

    /**
     * Obtained in `onCreate` from an activity-scoped `ViewModelProvider`, so fragments asking the
     * same provider share these instances.
     */
    public CalendarFragmentViewModel calendarFragmentViewModel;
    public HighlightsViewModel highlightsViewModel;
    public SportMenuViewModel sportMenuViewModel;
    @Inject
    public FavoritesRepository favoritesRepository;
    private BackPressViewModel backPressViewModel;
    @Inject
    public Analytics analytics;

    private NetworkStatePresenter networkStatePresenter;

    /**
     * Registered on three URL parts in `onResumeFragments` and removed in `onPause`. On the first
     * change it unregisters itself from all three before refreshing, so several parts changing
     * together cause only one refresh.
     */
    private final ChangeListener dataDomainChangeListener = new ChangeListener() {
        @Override
        public void onChange() {
            config.getNetwork().getUrls().getPlatformUrlPart().removeChangeListener(this);
            config.getNetwork().getUrls().getSharedProjectUrlPart().removeChangeListener(this);
            config.getNetwork().getUrls().getProjectUrlPart().removeChangeListener(this);
            runAppRefresh(false);
        }
    };

    /**
     * Passed to `WebConfigModel.checkWebConfigDownload` and removed from the config change manager
     * in `onPause`; it subscribes only to the config-load-finished type.
     */
    private final ConfigChangeManager.ChangeListener webConfigChangeListener = new ConfigChangeManager.ChangeListener() {
        @Override
        public ConfigTypes configType() {
            return ConfigTypes.CONFIG_LOAD_FINISHED;
        }

        @Override
        public void onChange(String channelId) {
            // The config load completed, so the loading dialog shown by `onNetworkError` is no
            // longer needed.
            hideDialog(loadingDialogLock);
        }

        @Override
        public void onNetworkError(boolean refreshApp) {
            final EventListActivity activity = EventListActivity.this;
            // The loading dialog stays behind the error dialog, and `refreshApp` is passed through
            // to the error dialog so it can restart the app refresh.
            activity.showDialog(loadingDialogLock);
            activity.showNetworkErrorDialog(networkErrorDialogLock, refreshApp);
        }

    };

    /**
     * Attached to the midnight checker in `onStart` and detached in `onStop`; it turns passing
     * midnight or a timestamp change into a full app refresh.
     */
    private final OnRefreshListener onPassMidnightListener = new OnRefreshListener() {
        @Override
        public void onRefresh(boolean checkToResume, boolean changedTs) {

            // When the caller asks for a resume check and the activity is not running, the event
            // is ignored and the checker keeps running.
            if (checkToResume && !isRunning()) {
                return;
            }
            // Stopping and detaching first makes the refresh fire once; `appRefresh2` then resets
            // the midnight baseline, and the next `onStart` re-attaches the listener.
            midnightChecker.stop();
            midnightChecker.setOnRefreshListener(null);
            runAppRefresh(changedTs);

        }
    };

    /**
     * Fully qualified because the imported `DialogManager` is used only for the dialog locks; this
     * one closes the calendar list dialog by its tag.
     */
    private final eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager dialogManager = new eu.ralravik.RalraVik_cz.utils.dialogs.DialogManager();
    /**
     * Reported as `TAB_ID` in the sport-change analytics event; while it is null the parameter is
     * sent as null.
     */
    private AnalyticsEvent.SportChangeTabId changeSportTabId = null;
    /**
     * Used by `onItemSelected` to skip pushing a fragment when the current top fragment should be
     * kept for the same arguments.
     */
    private final DuplicateChecker duplicateChecker = new DuplicateChecker();
    private final MainScreenIntentHandler handleMainTabAppLink;

    /**
     * The handler is built here because the field is final. Its first callback applies a sport and
     * day without forcing a day change; its second switches tab from the intent and shows the tab
     * bar. Both return null to satisfy the callbacks' function return type.
     */
    public EventListActivity() {
        handleMainTabAppLink = new MainScreenIntentHandler((sportId, dayIndex) -> {
            setSportAndDay(sportId, dayIndex, false);
            return null;
        }, (fragmentIntent) -> {
            changeTab(fragmentIntent);
            showMainTabsBar();

            return null;
        });
    }

    /**
     * True only for a non-null class that is not a `ParentFragment` or a duel or no-duel event
     * detail fragment. For those classes the wrapper with its tab menu is hidden while they are on
     * top.
     */
    private boolean canShowTabMenu(Class<? extends Fragment> fragmentClass) {
        return fragmentClass != null && !ParentFragment.class.isAssignableFrom(fragmentClass)
                && !DetailNoDuelEventFragment.class.isAssignableFrom(fragmentClass)
                && !DetailDuelEventFragment.class.isAssignableFrom(fragmentClass);
    }

    /**
     * Returns null for any top fragment other than a league or event list, and that null makes
     * `onListViewDialogItemSelected` skip its analytics event.
     */
    private AnalyticsEvent.DayChangeTabId getAnalyticTabId() {
        Fragment fragment = getTopFragment();
        if (fragment instanceof LeagueListFragment) {
            return AnalyticsEvent.DayChangeTabId.SPORT;
        } else if (fragment instanceof EventListFragment) {
            return ((EventListFragment) fragment).getAnalyticsCalendarTabId();
        }
        return null;
    }

    /**
     * Adjusts the wrapper's visibility for the fragment about to be pushed, then returns a
     * transaction from the wrapper's stack manager for the push itself.
     */
    private FragmentTransaction getFragmentTransactionForUpdateStack(Class<? extends Fragment> fragmentClass) {
        final FragmentManager mFragmentManager = listWrapperFragment.getFragmentManager();
        final boolean hasTabMenu = canShowTabMenu(fragmentClass);
        final boolean isWrapperFragmentHidden = listWrapperFragment.isHidden();
        // Of the four hidden/tab-menu combinations, only two change anything: hidden with a tab
        // menu shows the wrapper, and visible without a tab menu hides it. A hidden wrapper with
        // no tab menu, or a visible one with a tab menu, stays as it is.
        if (isWrapperFragmentHidden || hasTabMenu) {
            if (isWrapperFragmentHidden && hasTabMenu) {
                if (mFragmentManager != null) {
                    mFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                            .show(listWrapperFragment)
                            .commitAllowingStateLoss();
                    // Running pending transactions applies the visibility change now, before the
                    // stack transaction below is started; `commitAllowingStateLoss` lets this
                    // happen even after state has been saved.
                    mFragmentManager.executePendingTransactions();
                }
            }
        } else {
            if (mFragmentManager != null) {
                mFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                        .hide(listWrapperFragment)
                        .commitAllowingStateLoss();
                mFragmentManager.executePendingTransactions();
            }

        }

        // This is a separate transaction from the visibility one above; the caller passes it to
        // `addFragment`.
        return this.listWrapperFragment.getFragmentStackManager().beginCurrentFragmentTransaction();
    }

    /**
     * Decides wrapper visibility from the fragment that will be on top after the pop, then lets
     * the stack manager pop. If the stack manager cannot go back, the app is marked as closing and
     * the activity finishes.
     */
    private void handleBackPressed() {
        // The detail help screen is hidden first, even when there is no wrapper to navigate.
        HelpScreen.hide(HelpScreen.Type.DETAIL);
        if (listWrapperFragment == null) {
            return;
        }
        final FragmentManager mFragmentManager = listWrapperFragment.getFragmentManager();
        if (mFragmentManager == null) {
            return;
        }
        final FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        final boolean isWrapperFragmentVisible = listWrapperFragment.isVisible();

        final Class<? extends Fragment> stackPrevTopFragmentClass = listWrapperFragment.getFragmentStackManager().getStackPrevTopFragmentClass();
        final boolean hasTabMenu = canShowTabMenu(stackPrevTopFragmentClass);
        // A null previous class means the stack is about to empty, so the wrapper is shown
        // whatever its current state. A visible wrapper with a tab-menu fragment next, or a hidden
        // one with a detail fragment next, is left as it is.
        if ((!isWrapperFragmentVisible && hasTabMenu) || stackPrevTopFragmentClass == null) {
            fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            fragmentTransaction.show(listWrapperFragment);
        }else if(isWrapperFragmentVisible && !hasTabMenu){
            fragmentTransaction.hide(listWrapperFragment);
        }

        fragmentTransaction.commitAllowingStateLoss();
        // The visibility change is applied before the pop, so the returning fragment appears with
        // the right tab bar state.
        mFragmentManager.executePendingTransactions();

        // A false result means there was nothing left to pop in the current tab.
        if (!listWrapperFragment.getFragmentStackManager().onBackPressed(null)) {
            App.getInstance().appClosing();
            finish();
        }

    }

    private void handleUnsupportedVersion(Bundle extras) {
        // Acts only when the flag key is present and true. A missing level falls back to -1 before
        // `UnsupportedVersionReporter.Level.getById` looks it up.
        if (extras != null && extras.containsKey("REPORT_UNSUPPORTED_VERSION")
                && extras.getBoolean("REPORT_UNSUPPORTED_VERSION")) {
            UnsupportedVersionReporter.displayDialog(
                    this,
                    UnsupportedVersionReporter.Level.getById(
                            extras.getInt("REPORT_UNSUPPORTED_VERSION_LEVEL", -1)),
                    extras.getString("REPORT_UNSUPPORTED_VERSION_PACKAGE")
            );
        }
    }

    /**
     * Computed on the first `onStart` after the flags were last cleared. The help screen is
     * allowed only if the current tab was in its base state and the active tab was `MATCHES` at
     * that moment.
     */
    private void initHelpScreenInfo() {
        if (!canShowHelpScreenInitialized) {
            canShowHelpScreenInitialized = true;
            canShowHelpScreen = listWrapperFragment.getFragmentStackManager().isCurrentTabInBaseState()
                    && getActiveTab() == MainTabs.MATCHES;
        }
    }

    /**
     * Asks the holder whether it has a pending push notification for this intent before recording
     * the intent's id, so recording the id cannot change the answer. The result gates the
     * navigation branches in `tryToSetupFragmentsFromIntent`.
     */
    private boolean performIntentAction(Intent intent) {
        final NotificationIdHolder notificationIdHolder = getNotificationIdHolder();
        final boolean isNotificationAlreadyRead
                = notificationIdHolder.hasPendingPushNotification(intent);
        notificationIdHolder.setPendingPushNotificationId(intent);
        return isNotificationAlreadyRead;
    }

    private void setSportAndDay(int sportId, int dayIndex, boolean isFromDeepLink) {
        // Both change flags are computed before the new values are applied, so they compare
        // against the current state.
        final boolean isSportChanged = getSport().getId() != sportId;
        setSport(sportId);
        // The calendar view model is updated even when nothing changed, keeping the calendar bar
        // in step with the activity.
        calendarFragmentViewModel.setSportIdValue(sportId);
        final boolean isDayChanged = getDay() != dayIndex;
        calendarFragmentViewModel.setSelectedDayValue(dayIndex);
        // `changeDay` runs only on a real change or when forced. Example: current sport 1 on day
        // 0, then `(1, 0, false)` only updates the view models; `(1, 0, true)` still rebuilds the
        // tabs and notifies loaders.
        if (isSportChanged || isDayChanged || isFromDeepLink) {
            changeDay(dayIndex);
        }
    }

    /**
     * Uses a plain `commit`, unlike the visibility changes elsewhere, so it expects to run before
     * state has been saved.
     */
    private void showMainTabsBar() {
        getSupportFragmentManager()
                .beginTransaction()
                .show(listWrapperFragment)
                .commit();
    }

    private void tryToSetupFragmentsFromIntent(Intent intent) {
        // While a refresh is in progress the intent is left untouched; `appRefresh2` clears the
        // flag and calls this method again.
        if (isRefreshing()) {
            return;
        }
        // App links are tried first; when the handler consumes the intent, none of the extras
        // below are examined.
        if (handleMainTabAppLink.handleMainTabAppLink(intent)) {
            return;
        }
        // Only the first matching extra is handled, in this priority: fragment bundle, sport
        // change, tab change, default tab.
        if (intent.hasExtra(FRAGMENT_ARGUMENTS_BUNDLE)) {
            sportMenuViewModel.setMenuState(SportMenuState.Close);
            closeCalendarDialog();
            final Bundle arguments = intent.getBundleExtra(FRAGMENT_ARGUMENTS_BUNDLE);
            Class<? extends Fragment> fragmentClass = StackFragment.getFragmentClass(arguments);

            // A news fragment is pushed even when `performIntentAction` returns false, and
            // intent-driven pushes pass `forceClearTop` as true.
            if (performIntentAction(intent) || fragmentClass == NewsFragment.class) {
                onItemSelected(
                        fragmentClass,
                        StackFragment.getFragmentTag(arguments),
                        StackFragment.getFragmentArguments(arguments)
                        , true);
            }
        } else if (intent.hasExtra(ARG_CHANGE_SPORT)) {
            if (performIntentAction(intent)) {
                Sport chosenSport = Sports.getById(intent.getIntExtra(ARG_CHANGE_SPORT, -1));
                // When the id does not match any sport the lookup yields null and the intent is
                // ignored.
                if (chosenSport != null) {
                    resetToSportStartPage(chosenSport, false);
                }
            }
        } else if (intent.hasExtra(ARG_CHANGE_TAB)) {
            // The extra is removed on both paths, so a tab-change request is processed at most
            // once.
            if (performIntentAction(intent)) {
                changeTab(intent);
                intent.removeExtra(ARG_CHANGE_TAB);
            } else {
                intent.removeExtra(ARG_CHANGE_TAB);
            }
        } else if (intent.hasExtra(ARG_DEFAULT_TAB)) {
            // The default tab is applied without consulting the notification holder, then removed
            // so it is not re-applied on the next resume.
            changeTab(intent);
            intent.removeExtra(ARG_DEFAULT_TAB);
        }
    }

    @Override
    protected void appRefresh2() {
        // A fresh calendar fragment replaces the old one so it rebuilds from the refreshed data.
        final FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        final Fragment fragment = new SlidingCalendarFragment();
        fragmentTransaction.replace(R.id.calendar_fragment, fragment);
        fragmentTransaction.commit();
        // Resets to day 0 of the current sport, with the forced flag so the tabs are rebuilt even
        // when sport and day did not change.
        setSportAndDay(getSport().getId(), 0, true);
        midnightChecker.setMidnightFromCurrentTime();
        // Must be cleared before replaying the intent, because `tryToSetupFragmentsFromIntent`
        // returns early while refreshing.
        isRefreshing = false;
        tryToSetupFragmentsFromIntent(getIntent());

        super.appRefresh2();
    }

    /**
     * Changes day of EventListActivity, reinitialises the main tabs fragment and notifies loaders.
     *
     * @param newDay new day which is set
     */
    private void changeDay(int newDay) {
        // The day is stored first so `initMainTabsFragment` builds the wrapper arguments from it.
        // The order is: invalidate the wrapper, close the sport menu, re-initialise, fix the stack
        // margin, and finally notify loaders of the new day and current sport.
        super.setDay(newDay);
        listWrapperFragment.invalidate();
        sportMenuViewModel.setMenuState(SportMenuState.Close);
        initMainTabsFragment();
        listWrapperFragment.updateStackFragmentMargin();
        AbstractLoader.notifyDayOrSportChange(newDay, getSport());
    }

    /**
     * At the base state of the current tab this only closes the side menu. Otherwise, or when
     * there is no wrapper, it navigates back through `handleBackPressed`.
     */
    public void backPressed() {
        if (listWrapperFragment == null || !listWrapperFragment.getFragmentStackManager().isCurrentTabInBaseState()) {
            handleBackPressed();
        } else {
            closeLeftMenu();
        }
    }

    public void changeSport(final Sport sport) {
        // Analytics and the survey screen event fire only when a different sport instance is
        // chosen, while the reset below always runs.
        if (sport != getSport()) {
            final String tabId =
                    changeSportTabId != null ? changeSportTabId.name() : null;
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, sport.getId())
                    .setEventParameter(AnalyticsEvent.Key.FROM, AnalyticsEvent.ValueFrom.APP.name())
                    .setEventParameter(AnalyticsEvent.Key.TAB_ID, tabId)
                    .trackEvent(AnalyticsEvent.Type.SCN_SPORT);
            survicateManager.enterSportsMainPageScreen(sport.getId());
        }
        // Passing true forces `changeDay`, so re-selecting the current sport still rebuilds the
        // tabs at day 0.
        this.resetToSportStartPage(sport, true);
    }

    /**
     * action bar permission
     *
     * @param permissionForWhat for what permission is given
     * @return always true
     */
    @Override
    public boolean actionBarAccessPermitted(Object permissionForWhat) {
        // Grants action bar access for any request.
        return true;
    }

    public boolean canShowHelpScreen() {
        // Always false while an app refresh is running, whatever the stored flag says.
        return canShowHelpScreen && !isRefreshing();
    }

    /**
     * Clears all loaders.
     */
    protected void clearLoader() {
        AbstractLoader.clear();
    }

    public void closeLeftMenu() {
        sportMenuViewModel.setMenuState(SportMenuState.Close);
    }

    @Override
    public void finish() {
        // The static help flags are cleared so the next activity instance recomputes them; loaders
        // are cleared as the screen goes away.
        super.finish();
        canShowHelpScreen = false;
        canShowHelpScreenInitialized = false;
        HelpScreen.Type.resetShowFlag();
        clearLoader();
    }

    public MainTabs getActiveTab() {
        if (listWrapperFragment != null)
            return listWrapperFragment.getActiveTab();
        return null;
    }

    public String getCurrentFragmentTag() {
        Fragment currentFragment = getTopFragment();
        // Returns an empty string when there is no top fragment, but a top fragment with no tag
        // yields null.
        String fTag = "";
        if (currentFragment != null) {
            fTag = currentFragment.getTag();
        }

        return fTag;
    }

    public TabSelector getTabSelector() {
        LsFragment lsFragment = (LsFragment) getTopFragment();
        if (lsFragment instanceof TabSelector) {
            return ((TabSelector) lsFragment);
        }
        return null;
    }

    public Fragment getTopFragment() {
        // Requires the wrapper to exist; returns the top fragment of the current tab's stack
        // fragment, or null when that tab has no stack fragment.
        StackFragment f = listWrapperFragment.getFragmentStackManager().getCurrentFragment();
        return f != null ? f.getTopFragment() : null;
    }

    protected void initFragments() {
        // After recreation the fragment manager may already hold a wrapper under its tag; reusing
        // it keeps its stack.
        listWrapperFragment =
                (MainTabsFragment) getSupportFragmentManager().findFragmentByTag(
                        MainTabsFragment.makeTag());
        initMainTabsFragment();
    }

    protected void initMainTabsFragment() {
        // Three cases follow: no wrapper creates a new one from the current day and sport; an
        // added wrapper gets fresh arguments and is switched to `MATCHES`; an existing wrapper
        // that is not added is only attached below.
        if (listWrapperFragment == null) {
            logger.logToCrashlytics(Level.INFO, l ->
                    l.log("FSM", "EventListActivity initMainTabsFragment new"));
            listWrapperFragment = new MainTabsFragment();
            Bundle args = MainTabsFragment.makeArguments(getDay(), getSport().getId());
            listWrapperFragment.setArguments(args);
        } else {
            if (listWrapperFragment.isAdded()) {
                logger.logToCrashlytics(Level.INFO, l ->
                        l.log("FSM", "EventListActivity initMainTabsFragment tab Matches"));
                listWrapperFragment.update(MainTabsFragment.makeArguments(
                        getDay(), getSport().getId()));
                listWrapperFragment.setActiveTab(MainTabs.MATCHES);
            }
        }
        // An unattached wrapper is put into the container under its tag. An attached but hidden
        // wrapper is shown again when the fragment on top of its stack allows the tab menu.
        if (!listWrapperFragment.isAdded()) {
            logger.logToCrashlytics(Level.INFO, l ->
                    l.log("FSM", "EventListActivity initMainTabsFragment listWrapperFragment update"));
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.wrapper_container, listWrapperFragment,
                            MainTabsFragment.makeTag())
                    .commit();
            // `commit` is asynchronous, so this update can reach the wrapper before it is
            // attached.
            listWrapperFragment.update(MainTabsFragment.makeArguments(getDay(), getSport().getId()));
        } else if (listWrapperFragment.isHidden()
                && canShowTabMenu(listWrapperFragment.getFragmentStackManager().getStackTopFragmentClass())) {
            logger.logToCrashlytics(Level.INFO, l ->
                    l.log("FSM", "EventListActivity initMainTabsFragment listWrapperFragment hidden"));
            showMainTabsBar();
        }
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
        // The calendar dialog is found by its tag; re-setting the listener on attach keeps day
        // picks reaching this activity after recreation.
        if (childFragment instanceof ListViewDialogFragment && "list-dialog-calendar".equals(childFragment.getTag())) {
            ((ListViewDialogFragment) childFragment).setStateListener(this);
        }

    }

    @Override
    public void onBackPressed() {
        boolean superVal = true;
        // An open sport menu consumes the back press by closing itself; navigation happens only
        // when it was closed.
        if (changeSportSheetMenu.isOpen()) {
            sportMenuViewModel.setMenuState(SportMenuState.Close);
            superVal = false;
        }
        if (superVal) {
            handleBackPressed();
        }
    }

    /**
     * Sets up view models and the layout, restores saved state and initialises the main fragments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bookmaker checker refreshes the app through the same path as a data-domain change,
        // passing its timestamp flag through.
        mainBookmakerChangedChecker.setRefreshCallback((checkTs) -> {
            runAppRefresh(checkTs);
            return Unit.INSTANCE;
        });
        // Starts the app-start timing metric here; `onResume` records and stops it.
        performanceManager.processIfCreated("LS_App_start", metricI -> {
            metricI.measureTimeFromNow();
            return Unit.INSTANCE;
        });
        ViewModelProvider provider = new ViewModelProvider(this);
        highlightsViewModel = provider.get(HighlightsViewModel.class);
        calendarFragmentViewModel = provider.get(CalendarFragmentViewModel.class);
        sportMenuViewModel = provider.get(SportMenuViewModel.class);
        backPressViewModel = provider.get(BackPressViewModel.class);
        // Day changes from the calendar apply only while resumed and only when they differ from
        // the current day, so values delivered during creation or start do not rebuild the tabs.
        calendarFragmentViewModel.getSelectedDay().observe(this, dayIndex -> {
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                if (!dayIndex.equals(getDay())) {
                    changeDay(dayIndex);
                }
            }
        });
        // The menu view is built further down, but these observers are only notified once the
        // lifecycle reaches started, after `onCreate` has finished.
        sportMenuViewModel.getSportMenuState().observe(this, state -> {
            switch (state) {
                case Open:
                    changeSportSheetMenu.open();
                    break;
                case Close:
                    changeSportSheetMenu.close();
                    break;
            }
        });
        // Back requests posted through the shared view model go through the normal back handling,
        // then are acknowledged as processed.
        backPressViewModel.getState().observe(this, event -> {
            if(event == BackPressViewModel.NotifyEvent.Handle) {
                onBackPressed();
                backPressViewModel.notify(BackPressViewModel.NotifyEvent.Processed);
            }
        });
        setContentView(useSplitScreen() ? R.layout.activity_split_screen : R.layout.activity_item_list);
        final View calendarBarContainer = findViewById(R.id.calendar_fragment);
        final ViewGroup contentFramePart = (ViewGroup) findViewById(R.id.content_frame);

        // The debug force-new-list setting overrides the observed visibility with a (false, false)
        // pair.
        calendarFragmentViewModel.getCalendarVisibility().observe(this, visible -> {
            if (debugMode.isForceNewEventList()) {
                visible = new Pair<>(false, false);
            }
            calendarVisibilityFiller.fillCalendarVisibility(calendarBarContainer, contentFramePart, visible);
        });
        changeSportSheetMenu = menuFactory.makeInstance(this, useSplitScreen());

        final Intent intent = getIntent();
        // `valueOf` throws `IllegalArgumentException` if the stored string is not the name of a
        // `MainTabs` constant.
        final MainTabs primaryTab = MainTabs.valueOf(settings.getString(Settings.Keys.PRIMARY_TAB));
        // The default tab is written into the intent on every creation, so the primary tab applies
        // on a fresh start.
        intent.putExtra(ARG_DEFAULT_TAB, mainTabsProvider.getMainTabPositionOrDefault(primaryTab));

        // On recreation the report flags come back from the bundle, and the default tab is dropped
        // so it does not override the tab the user was on.
        if (savedInstanceState != null) {
            // restore extras from saved instance to intent which is used through whole app
            intent.putExtra("REPORT_UNSUPPORTED_VERSION", savedInstanceState.getBoolean("REPORT_UNSUPPORTED_VERSION", false));
            intent.putExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", savedInstanceState.getInt("REPORT_UNSUPPORTED_VERSION_LEVEL", -1));
            // even if ARG_DEFAULT_TAB is still there, remove it
            intent.removeExtra(ARG_DEFAULT_TAB);

            // The unsupported-version dialog is shown again from the saved state after recreation.
            handleUnsupportedVersion(savedInstanceState);
        } else {
            handleUnsupportedVersion(intent.getExtras());
        }

        if (savedInstanceState != null) {
            // The "tabid" key matches the one written in `onSaveInstanceState`.
            selectedTabPos = savedInstanceState.getInt("tabid");
            logger.logToCrashlytics(Level.INFO, l ->
                    l.log("FSM", "EventListActivity load selPos " + selectedTabPos + " from SavedInstanceState " + savedInstanceState.hashCode()));
        } else if (intent.getExtras() != null &&
                intent.getExtras().containsKey(ARG_SELECTED_TAB)) {
            selectedTabPos = intent.getExtras().getInt(ARG_SELECTED_TAB);
            logger.logToCrashlytics(Level.INFO, l ->
                    l.log("FSM", "EventListActivity load selPos " + selectedTabPos + " from Extras"));
        }

        listWrapperFragment = (MainTabsFragment) getSupportFragmentManager().findFragmentByTag(MainTabsFragment.makeTag());
        initFragments();

        // On a fresh start the checker gets 0 as its timestamp; after recreation it gets the saved
        // last timestamp, so a midnight passed in between can still be detected.
        final long synchronizedTime = savedInstanceState != null
                ? savedInstanceState.getLong(ARG_SYNCHRONIZED_MIDNIGHT, 0)
                : 0;
        midnightChecker = new MidnightCheckerImpl(synchronizedTime);
        // Seeds the calendar view model with the day and sport the wrapper was built from.
        calendarFragmentViewModel.setSportIdValue(getSport().getId());
        calendarFragmentViewModel.setSelectedDayValue(getDay());

        networkStatePresenter = new NetworkStatePresenter(
                getDialogManager(),
                provider.get(GlobalNetworkStateViewModel.class),
                () -> {
                    // Calls the superclass version directly, because this class's override would
                    // route back into the presenter.
                    super.tryToRecoverFromNetworkError();
                    return Unit.INSTANCE;
                }
        );
        NetworkStatePresenterKt.initJavaActivityCompat(networkStatePresenter, this);
    }

    /**
     * Save selected tab, unsupported version state and synchronized midnight
     *
     * @param savedInstanceState actual state
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("tabid", selectedTabPos);
        logger.logToCrashlytics(Level.INFO, l ->
                l.log("FSM", "EventListActivity save selPos " + selectedTabPos + " to Bundle " + savedInstanceState.hashCode()));

        // save to bundle extras from intent
        final Intent intent = getIntent();
        // Extras are copied from the intent so `onCreate` can restore them after recreation.
        savedInstanceState.putBoolean("REPORT_UNSUPPORTED_VERSION", intent.getBooleanExtra("REPORT_UNSUPPORTED_VERSION", false));
        savedInstanceState.putInt("REPORT_UNSUPPORTED_VERSION_LEVEL", intent.getIntExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", -1));

        // Saves the midnight baseline restored in `onCreate`.
        savedInstanceState.putLong(ARG_SYNCHRONIZED_MIDNIGHT, midnightChecker.getLastTs());

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume after the superclass has handled the resume.
        debugNotificationsManager.onIntent(getIntent());
        dialogRemoteManager.showIfNeeded(this);
        survicateUsageProvider.startUsingApp();
        performanceManager.processIfCreated("LS_App_start", metric -> {
            // Duration fields are set only when the splash duration was recorded; the metric is
            // removed afterwards anyway, so only the first resume after creation measures
            // anything.
            if (metric.hasMetric("Duration Splash")) {
                metric.setMetric("Duration EventList", metric.getMeasuredTime());
                metric.stop();
            }
            return Unit.INSTANCE;
        });
        performanceManager.remove("LS_App_start");
    }


    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        // The intent is replayed on every fragment resume; one-shot extras are removed along the
        // way or in `onPause`.
        tryToSetupFragmentsFromIntent(getIntent());

        config.getNetwork().getUrls().getPlatformUrlPart().addChangeListener(dataDomainChangeListener);
        config.getNetwork().getUrls().getProjectUrlPart().addChangeListener(dataDomainChangeListener);
        config.getNetwork().getUrls().getSharedProjectUrlPart().addChangeListener(dataDomainChangeListener);
        // The web-config download check is skipped after an orientation change or a new intent.
        if (!isRestoreAfterOrientationChange() && !isRecycled) {
            WebConfigModel.checkWebConfigDownload(webConfigChangeListener);
        }
        if (isRecycled) {
            isRecycled = false;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Setting the intent first lets later lifecycle calls read the new intent through
        // `getIntent`.
        setIntent(intent);
        super.onNewIntent(intent);
        handleUnsupportedVersion(intent.getExtras());
        // Marks this resume as caused by a new intent, so the next `onResumeFragments` skips the
        // config check.
        isRecycled = true;
        handleMainTabAppLink.handleMainTabAppLink(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        survicateUsageProvider.stopUsingApp();

        final Intent intent = getIntent();
        // These one-shot extras are removed so a later resume does not navigate again.
        intent.removeExtra(ARG_DEFAULT_TAB);
        intent.removeExtra(FRAGMENT_ARGUMENTS_BUNDLE);

        // Mirrors the registrations in `onResumeFragments`, so the listener never triggers a
        // refresh while paused.
        config.getNetwork().getUrls().getPlatformUrlPart().removeChangeListener(dataDomainChangeListener);
        config.getNetwork().getUrls().getProjectUrlPart().removeChangeListener(dataDomainChangeListener);
        config.getNetwork().getUrls().getSharedProjectUrlPart().removeChangeListener(dataDomainChangeListener);

        // stop listening config changes
        WebConfigModel.getConfigChangeManager().removeListener(webConfigChangeListener);

        // Clears any network-error state through the presenter when leaving the screen.
        if (networkStatePresenter != null) networkStatePresenter.recoverFromNetworkError();
    }

    @Override
    protected void onStart() {
        // The listener is attached before starting, so a midnight crossing detected at start
        // reaches it.
        midnightChecker.setOnRefreshListener(onPassMidnightListener);
        midnightChecker.start();

        super.onStart();
        // Help-screen eligibility is computed after the superclass start, once the wrapper's stack
        // is in place.
        initHelpScreenInfo();
    }

    @Override
    protected void onStop() {
        super.onStop();
        midnightChecker.stop();
        // Detaching prevents a refresh while stopped; `onStart` re-attaches the listener and
        // starts the checker again.
        midnightChecker.setOnRefreshListener(null);
        WebConfigModel.stopChecking();
    }

    @Override
    protected void tryToRecoverFromNetworkError() {
        // Before `onCreate` has built the presenter the superclass handles recovery.
        if (networkStatePresenter == null) {
            super.tryToRecoverFromNetworkError();
        } else {
            networkStatePresenter.recoverFromNetworkError();
        }
    }

    @Override
    public void onItemSelected(final Class<? extends Fragment> fragmentClass, final String uniqueTag, final Bundle arguments) {
        // Navigator pushes never force clearing the top of the stack.
        onItemSelected(fragmentClass, uniqueTag, arguments, false);
    }

    public void onItemSelected(final Class<? extends Fragment> fragmentClass, final String uniqueTag, final Bundle arguments, boolean forceClearTop) {
        // The stack entry starts with no flags; `USE_REPLACE` is added when the fragment class
        // asks to replace the previous fragment.
        Bundle fragmentData = StackFragment.makeArguments(
                fragmentClass,
                uniqueTag,
                arguments,
                EnumSet.noneOf(StackFragment.FragmentFlags.class));

        StackFragment.removeFlag(fragmentData, StackFragment.FragmentFlags.CLEAR_TOP);

        if (StackFragment.isReplacePrevFragment(fragmentClass)) {
            StackFragment.addFlag(fragmentData, StackFragment.FragmentFlags.USE_REPLACE);
        }
        StackFragment prevStackFragment = listWrapperFragment.getFragmentStackManager().getCurrentFragment();
        // Returning before `getFragmentTransactionForUpdateStack` means a skipped duplicate leaves
        // the wrapper's visibility untouched.
        if (prevStackFragment != null && duplicateChecker.shouldKeepCurrentFragment(prevStackFragment.getTopFragment(), arguments)) {
            return;
        }

        final FragmentTransaction ft = getFragmentTransactionForUpdateStack(fragmentClass);

        // A one-element list carries the new stack entry, together with the transaction prepared
        // above.
        listWrapperFragment.getFragmentStackManager().addFragment(new ArrayList<Bundle>() {{
            add(fragmentData);
        }}, ft);
    }

    @Override
    public void onListViewDialogItemSelected(PositionHolder pos, DialogItem<Void> item, int tag) {
        // The calendar range shifts list positions to day offsets. Example: with a range of 7,
        // position 9 selects day 2 and position 0 selects day -7. The value is cast to `Integer`,
        // so the config value must be an `Integer`.
        final int shift = (Integer) config.getApp().getCalendarRange().get();
        // Setting the selected day triggers the view-model observer, which changes the day while
        // resumed.
        calendarFragmentViewModel.setSelectedDayValue(pos.getGroupPosition() - shift);
        final AnalyticsEvent.DayChangeTabId tabId = getAnalyticTabId();
        // The day-change event is sent only when the top fragment is a league or event list.
        if (tabId != null) {
            analytics.setEventParameter(AnalyticsEvent.Key.SPORT_ID, getSport().getId())
                    .setEventParameter(AnalyticsEvent.Key.DAY, pos.getGroupPosition() - shift)
                    .setEventParameter(AnalyticsEvent.Key.ORIGIN, AnalyticsEvent.DayChangeOrigin.CALENDAR.name())
                    .setEventParameter(AnalyticsEvent.Key.TAB_ID, tabId.name())
                    .trackEvent(AnalyticsEvent.Type.SCN_DAY);
        }
    }

    @Override
    public void onCancelListViewDialog(int tag) {
        // Nothing to do on cancel.
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button navigates the stack directly and skips the sport-menu check in
        // `onBackPressed`.
        if (item.getItemId() == android.R.id.home) {
            handleBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void changeTab(@NonNull Intent fragmentIntent) {
        final MainTabs tabType;
        int tabMenuPos = -1;
        // Priority is `ARG_CHANGE_MAIN_TAB`, then `ARG_CHANGE_TAB`, then `ARG_DEFAULT_TAB`. A
        // missing value is -1, and the provider picks the default tab for it.
        if (fragmentIntent.hasExtra(EventListActivity.ARG_CHANGE_MAIN_TAB)) {
            tabType = mainTabsProvider.getMainTabPositionByNavigationTypeIdOrDefault(
                    fragmentIntent.getIntExtra(EventListActivity.ARG_CHANGE_MAIN_TAB, -1));
        } else {
            final int markAsSelectedTabIndex = fragmentIntent.getIntExtra(EventListActivity.ARG_CHANGE_TAB,
                    fragmentIntent.getIntExtra(EventListActivity.ARG_DEFAULT_TAB, -1));
            tabType = mainTabsProvider.getMainTabByPositionOrDefault(markAsSelectedTabIndex);
        }
        // A resolved `MATCHES` tab leaves the current stack alone; every other tab rebuilds the
        // wrapper with the position -1 set above.
        if (tabType != MainTabs.MATCHES) {
            changeTabClearStack(tabType, tabMenuPos);
        }
    }

    /**
     * Closes calendar dialog if any.
     */
    private void closeCalendarDialog() {
        // The calendar list dialog is closed by the same tag `onAttachFragment` uses to find it.
        dialogManager.closeDialog(getSupportFragmentManager(), "list-dialog-calendar");
    }

    private void changeTabClearStack(MainTabs tabType, int tabMenuPos) {
        logger.logToCrashlytics(Level.INFO, l ->
                l.log("FSM", "EventListActivity changeTabClearStack tabType " + tabType + " tabMenuPos "+tabMenuPos));
        // Resets the wrapper the same way `changeDay` does, so the target tab starts from its base
        // state.
        listWrapperFragment.invalidate();
        sportMenuViewModel.setMenuState(SportMenuState.Close);
        initMainTabsFragment();
        listWrapperFragment.setActiveTab(tabType, tabMenuPos);
    }

    private void resetToSportStartPage(final Sport chosenSport, boolean showLCAfterSportSelected) {

        // A sport reset always lands on day 0; the flag decides whether an unchanged sport and day
        // still rebuild the tabs.
        setSportAndDay(chosenSport.getId(), 0, showLCAfterSportSelected);

    }

    public void setChangeSportTabId(AnalyticsEvent.SportChangeTabId changeSportTabId) {
        this.changeSportTabId = changeSportTabId;
    }

    public void toggleSportMenu() {
        // The observer registered in `onCreate` opens or closes the sheet menu for the new state.
        sportMenuViewModel.toggleMenuState();
    }
}

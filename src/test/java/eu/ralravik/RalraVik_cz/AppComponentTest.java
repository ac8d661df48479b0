/*
 * Runs under Robolectric with App as the application and the RealTabHost shadows installed, so
 * App's startup wiring runs before each test. The tests then read the result of that wiring. They
 * check the fields injected into App, a Navigator resolved from Koin, an EventListActivity with
 * its MainTabsFragment, and the worker factory that WorkManager was configured with.
 */
package eu.ralravik.RalraVik_cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.dev.RealTabHost;
import eu.ralravik.RalraVik_cz.lsid.RetryImportantRequestsWorker;
import eu.ralravik.RalraVik_cz.mvp.mainTabs.MainTabsFragment;
import eu.ralravik.RalraVik_cz.utils.jobs.PushRegistrationRetryWorker;
import eu.ralravik.multiplatform.navigation.Navigator;

import java.util.Collections;
import java.util.UUID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The app's own wiring as a process start makes it: the generated singleton component injects App, an activity and
 * its fragment; App starts Koin with the app's navigator; WorkManager gets the app's worker factory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class, shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
public class AppComponentTest {

    /** One process runs one App; the next test's App starts Koin and WorkManager again. */
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void appIsInjectedAndStartsKoinWithTheAppsNavigator() {
        App app = (App) RuntimeEnvironment.getApplication();

        assertEquals("5.5.4", app.getPackageVersion().getName());
        assertNotNull(app.userRepository);
        assertNotNull(app.settings);
        Navigator navigator = KoinJavaComponent.get(Navigator.class);
        // Classes are compared, not instances: Koin's navigator and the one App holds need only be
        // of the same type.
        assertEquals(app.navigator.get().getClass(), navigator.getClass());
    }

    @Test
    public void mainActivityAndItsTabsFragmentAreInjected() throws Exception {
        EventListActivity activity = Robolectric.buildActivity(EventListActivity.class).setup().get();

        assertNotNull(activity.mainTabsProvider);
        MainTabsFragment tabs = null;
        // The last MainTabsFragment among the activity's fragments is kept; if there is none, tabs
        // stays null and the next assert fails.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainTabsFragment) {
                tabs = (MainTabsFragment) fragment;
            }
        }
        assertNotNull(tabs);
        // The field is private and read by reflection; if it is renamed, getDeclaredField throws
        // NoSuchFieldException and the test fails.
        java.lang.reflect.Field translate = MainTabsFragment.class.getDeclaredField("translate");
        translate.setAccessible(true);
        assertNotNull(translate.get(tabs));
    }

    @Test
    public void workManagerCreatesBothWorkersThroughTheAppsFactory() {
        App app = (App) RuntimeEnvironment.getApplication();
        WorkerFactory factory = WorkManagerImpl.getInstance(app).getConfiguration().getWorkerFactory();
        // Runnable::run as the executor runs each task at once on the calling thread; the other
        // arguments are empty, zero or null.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, factory, null, null);

        // Each worker is asked for by its class name, the same key WorkManager passes when it runs
        // queued work.
        assertTrue(factory.createWorkerWithDefaultFallback(app, PushRegistrationRetryWorker.class.getName(), parameters)
                instanceof PushRegistrationRetryWorker);
        assertTrue(factory.createWorkerWithDefaultFallback(app, RetryImportantRequestsWorker.class.getName(), parameters)
                instanceof RetryImportantRequestsWorker);
    }
}

/*
 * Checks the splash screen's start-up wait on the shared load controller, which runs the
 * favourites' two features together with a HeldFeature that reports only when the test calls its
 * listener. Between the first looper run and that call no report may arrive, yet the team stored
 * in preferences must already be in MyTeams. After the held feature reports, exactly one "ready"
 * follows. endProcess clears the statics that the app's start sets up, so the next test's
 * application starts them anew.
 */
package eu.ralravik.RalraVik_cz.entryPoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.MyTeams;
import eu.ralravik.javalib.entryPoint.LoadController;
import eu.ralravik.javalib.entryPoint.Listener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The start-up wait of the splash screen: the app's favourites loaders run through the shared load controller, the
 * wait ends only when every feature of the group is ready, and the loaded teams are then in MyTeams.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class StartupLoadersTest {

    /**
     * The next test gets a new App, so Koin has to be stopped before that App can start it again.
     * The WorkManager delegate is dropped, and the MyTeams singleton is nulled so that the next
     * start reads its own preferences.
     */
    @After
    public void endProcess() throws Exception {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
        Field instance = MyTeams.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** A start-up feature of the favourites' priority that reports only when the test says so. */
    private static class HeldFeature implements eu.ralravik.javalib.entryPoint.Feature {
        /**
         * Stays null until the controller calls load, so the call at the end of the test would
         * throw if this feature were never started.
         */
        Listener listener;

        @Override
        public void load(Listener listener) {
            // Only keeps the listener and reports nothing, so the wait stays open until the test
            // reports for it.
            this.listener = listener;
        }

        @Override
        public void onStop() {
        }

        @Override
        public int getPriority() {
            return 10000;
        }

        @Override
        public String getTag() {
            return "HELD";
        }
    }

    @Test
    public void waitEndsAfterEveryLoaderIsReadyWithTheStoredTeamsLoaded() {
        // Written before the controller starts, so the MY_TEAMS loader finds one stored team. The
        // part before the semicolon is the id that the assertion below checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("myTeamsStorrage2", Context.MODE_PRIVATE).edit()
                .putString("containerKeyJson", "[\"AbCd1234;1\"]").commit();
        final List<String> reports = new ArrayList<>();
        HeldFeature held = new HeldFeature();
        LoadController controller = EntryPointManagerFactory.getEntryPointManager().getLoadController();

        // The listener should hear once, and only after all three features are ready.
        controller.waitFor(new Listener() {
            @Override
            public void onReady() {
                reports.add("ready");
            }

            @Override
            public void onError(boolean fatal) {
                reports.add("error");
            }
        }, Feature.MY_GAMES.make(), Feature.MY_TEAMS.make(), held);
        // Runs the loaders' posted work on the main looper, so their results exist before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(reports.isEmpty());
        assertTrue(MyTeams.getInstance().isMyTeam("AbCd1234"));

        // Ends the wait by reporting ready for the last feature, then runs the looper again so the
        // report is delivered.
        held.listener.onReady();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, reports.size());
        assertEquals("ready", reports.get(0));
    }
}

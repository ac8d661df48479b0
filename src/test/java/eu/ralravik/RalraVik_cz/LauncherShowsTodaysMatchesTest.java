package eu.ralravik.RalraVik_cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.dev.RealTabHost;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import standin.dataserver.DataServer;

/**
 * The start as a user makes it: the launcher activity, against the stand-in data server with its sample input,
 * through the privacy consent, ends on the main screen with the leagues of today's matches of that input; a tap on
 * a league shows its events.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp", application = App.class, shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LauncherShowsTodaysMatchesTest {

    private static DataServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = DataServer.start(new File("stubs/standin/dataserver/sample"), DataServer.DEFAULT_PORT);
        System.setProperty("javax.net.ssl.trustStore", server.getTrustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", server.getTrustStorePassword());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void launcherEndsOnTheMatchesOfTodayFromTheServer() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        ArrayDeque<Activity> below = new ArrayDeque<>();
        List<String> leagues = null;
        long end = System.currentTimeMillis() + 60_000;
        while (System.currentTimeMillis() < end && !texts(activity.getWindow().getDecorView()).contains("Castle Athletic")) {
            if (leagues == null && activity instanceof EventListActivity) {
                TextView league = find(activity.getWindow().getDecorView(), "First League");
                if (league != null) {
                    leagues = texts(activity.getWindow().getDecorView());
                    tapRow(league);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            if (activity instanceof GdprConsentActivity) {
                activity.findViewById(R.id.btnAgree).performClick();
            }
            if (activity.isFinishing() && !below.isEmpty()) {
                activity = below.pop();
            }
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                below.push(activity);
                activity = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            Thread.sleep(50);
        }
        List<String> shown = texts(activity.getWindow().getDecorView());

        assertTrue(activity.getClass().getName(), activity instanceof EventListActivity);
        // Today's leagues of the sample; the league with only yesterday's match is not among them.
        assertTrue(String.valueOf(leagues), leagues != null && leagues.contains("Second Division"));
        // Today's events of the league (finished, live, later); tomorrow's match of the league is not listed.
        assertTrue(shown.toString(), shown.contains("Harbour Town") && shown.contains("North Rovers") && shown.contains("Castle Athletic"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Riverside United"));
    }

    private static TextView find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row that holds the view, as a touch on it would. */
    private static void tapRow(View view) {
        View row = view;
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}

package eu.ralravik.RalraVik_cz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import eu.ralravik.RalraVik_cz.dev.AppLauncher;
import eu.ralravik.RalraVik_cz.dev.RealTabHost;
import eu.ralravik.RalraVik_cz.dev.StartedApp;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

/**
 * The start as a user makes it (README's start command): the launcher activity, against the stand-in data server with
 * its sample input, through the privacy consent, ends on the main screen with the leagues of today's matches of that
 * input; a tap on a league shows its events, and after back another league's.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen: the league's third row (the evening match with its odds) is in sight.
@Config(qualifiers = "w411dp-h1600dp", application = App.class, shadows = {RealTabHost.class, RealTabHost.RealTabSpec.class})
@ConscryptMode(ConscryptMode.Mode.OFF)
public class LauncherShowsTodaysMatchesTest {

    @Rule
    public final StartedApp app = new StartedApp();

    @Test
    public void launcherEndsOnTheMatchesOfTodayFromTheServer() {
        AppLauncher host = app.launch();
        // Today's leagues of the sample; the league with only yesterday's match is not among them.
        assertTrue(String.join("\n", host.screen()), host.waitFor("Second Division", 30.0) && host.texts().contains("First League"));
        assertTrue(host.getActivity().getClass().getName(), host.getActivity() instanceof EventListActivity);

        host.run("tap First League");
        host.waitFor("Castle Athletic", 30.0);
        List<String> shown = host.texts();
        // Today's events of the league (finished, live, later); tomorrow's match of the league is not listed.
        assertTrue(shown.toString(), shown.contains("Harbour Town") && shown.contains("North Rovers") && shown.contains("Castle Athletic"));
        assertEquals(shown.toString(), 1, Collections.frequency(shown, "Riverside United"));
    }

    /** After back, a second league of the day opens in the list fragment that the first one left (README's lists part). */
    @Test
    public void aSecondLeagueOpensAfterBackFromTheFirst() {
        AppLauncher host = app.launch();
        assertTrue(String.join("\n", host.screen()), host.waitFor("First League", 30.0));
        host.run("tap First League");
        assertTrue(String.join("\n", host.screen()), host.waitFor("Castle Athletic", 30.0));
        host.run("back");
        assertTrue(String.join("\n", host.screen()), host.waitFor("Second Division", 30.0));

        host.run("tap Second Division");
        assertTrue(String.join("\n", host.screen()), host.waitFor("Valley Wanderers", 30.0));
        List<String> shown = host.texts();
        assertTrue(shown.toString(), shown.contains("Hill Town") && !shown.contains("Castle Athletic"));
    }
}

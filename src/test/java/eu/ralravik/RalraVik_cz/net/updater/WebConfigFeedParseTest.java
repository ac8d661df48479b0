/*
 * Passes a two-part web config response through the updater from UpdaterFactory, polls until its
 * parsed ConfigEntity list appears, then walks that list with a WebConfigDataHandler. The handler
 * is built from this installation's SDK level, package name, version name and the app's Config.
 * The first checks show what the parser kept, and the last shows which kept entries the handler
 * passes on.
 */
package eu.ralravik.RalraVik_cz.net.updater;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Build;
import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntity;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigEntityValidator;
import eu.ralravik.RalraVik_cz.data.webConfig.ConfigTypes;
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigDataHandler;
import eu.ralravik.javalib.net.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The web config feed (pc_android_&lt;projectId&gt;) as the config updater parses a downloaded response, then walked
 * with the handler the config model makes for this installation.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class WebConfigFeedParseTest {

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void rowsBecomeEntriesAndOnlyThoseForThisInstallationAreHandedOn() throws Exception {
        App app = App.getInstance();
        WebConfigUpdater updater = (WebConfigUpdater) UpdaterFactory.makeWebViewInfoUpdater();
        Response response = new Response();
        // The feed arrives as two strings, and rows from both parse in order. WT names the
        // setting, WV holds its value and WP a package. Of the five rows, four become entries, and
        // the entry at index 2 carries no type.
        response.setFeed(Arrays.asList("WT÷ads-enabled¬WV÷0¬~WT÷global-odds-enabled¬WV÷1¬WP÷other.package¬~",
                "WT÷no-such-setting¬WV÷1¬~WV÷lonely¬~WT÷config-load-finished¬WV÷1¬~A1÷¬~"));

        updater.onFeedReady(response);
        // Polls up to 500 times, 10 ms apart, idling the main looper each round, until the updater
        // publishes its data.
        for (int i = 0; i < 500 && updater.getData() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<ConfigEntity> parsed = updater.getData();
        assertEquals(4, parsed.size());
        assertEquals("other.package", parsed.get(1).getPackageName());
        assertNull(parsed.get(2).getType());
        List<ConfigTypes> handedOn = new ArrayList<>();
        // The callback is a Kotlin function, so the Java lambda must return Unit.INSTANCE. Only
        // ads-enabled and config-load-finished are passed on: the global-odds entry names another
        // package, and the untyped entry is left out as well.
        new WebConfigDataHandler(new ConfigEntityValidator(Build.VERSION.SDK_INT, app.getPackageName(),
                app.getPackageVersion().getName(), eu.ralravik.RalraVik_cz.config.core.Config.INSTANCE))
                .forEach(parsed, entity -> {
                    handedOn.add(entity.getType());
                    return kotlin.Unit.INSTANCE;
                });
        assertEquals(Arrays.asList(ConfigTypes.ADS_ENABLED, ConfigTypes.CONFIG_LOAD_FINISHED), handedOn);
    }
}

package eu.ralravik.RalraVik_cz.data.webConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;
import eu.ralravik.RalraVik_cz.EventListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The version checks of the web config as the config manager hands their values on: "0" marks nothing, a marked
 * version brings the main screen up with the dialog's level and package once the splash is done, and only once a process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class VersionCheckTest {

    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void aMarkedVersionBringsTheSplashBackWithItsLevelOnce() {
        App app = App.getInstance();
        ConfigChangeManagerImpl manager = new ConfigChangeManagerImpl();
        VersionCheck.register(manager);

        manager.notifyConfigChange(ConfigTypes.VERSION_CHECK_HARD, new ConfigEntity(ConfigTypes.VERSION_CHECK_HARD, "0"));
        assertNull(shadowOf(app).getNextStartedActivity());

        // While the splash still loads nothing starts: the main screen's first resume hands the value on again.
        manager.notifyConfigChange(ConfigTypes.VERSION_CHECK_HARD, new ConfigEntity(ConfigTypes.VERSION_CHECK_HARD, "eu.other.app"));
        assertNull(shadowOf(app).getNextStartedActivity());
        app.setSplashShowed();
        manager.notifyConfigChange(ConfigTypes.VERSION_CHECK_HARD, new ConfigEntity(ConfigTypes.VERSION_CHECK_HARD, "eu.other.app"));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(EventListActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(main.getBooleanExtra("REPORT_UNSUPPORTED_VERSION", false));
        assertEquals(2, main.getIntExtra("REPORT_UNSUPPORTED_VERSION_LEVEL", -1));
        assertEquals("eu.other.app", main.getStringExtra("REPORT_UNSUPPORTED_VERSION_PACKAGE"));

        manager.notifyConfigChange(ConfigTypes.VERSION_CHECK_SOFT, new ConfigEntity(ConfigTypes.VERSION_CHECK_SOFT, "eu.other.app"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

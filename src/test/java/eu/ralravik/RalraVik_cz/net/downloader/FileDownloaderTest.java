/*
 * Checks that FileDownloader reports failure through its Callbacks for an ftp address. The
 * assertion runs as soon as load returns, so the test passes only if onFail has already been
 * called by then.
 */
package eu.ralravik.RalraVik_cz.net.downloader;

import static org.junit.Assert.assertTrue;

import androidx.work.impl.WorkManagerImpl;

import eu.ralravik.RalraVik_cz.App;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Loads through the system's download manager, which takes only HTTP and HTTPS addresses.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = App.class)
public class FileDownloaderTest {

    /**
     * Stops the Koin context and clears WorkManager's delegate after each test, so a later test in
     * the same JVM starts without this test's Koin context or WorkManager instance.
     */
    @After
    public void endProcess() {
        GlobalContext.INSTANCE.stopKoin();
        WorkManagerImpl.setDelegate(null);
    }

    @Test
    public void anAddressTheDownloadManagerRefusesIsReportedAsFailed() {
        // A one-element array, because the anonymous callback can capture only effectively final
        // locals yet must record that it was called.
        boolean[] failed = {false};
        FileDownloader.getInstance().load("ftp://localhost/update.zip", "update.zip", "updates", new Callbacks() {
            @Override
            public void onFail() {
                failed[0] = true;
            }
        });
        assertTrue(failed[0]);
    }
}

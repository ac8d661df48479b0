/*
 * Under Robolectric with a plain Application, registers DebugModeBroadcastReceiver with a fake
 * DebugMode while receiver export flags are checked. It then installs the companion package and
 * sends the debug-mode action with the enabled extra set to true. After the main looper runs, the
 * fake's isEnabled must be true.
 */
package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.network.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The companion debug app's broadcast switches debug mode; the app registers for it at its start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugModeBroadcastReceiverTest {

    @Test
    fun registersOnADeviceThatAsksForTheExportFlagAndTakesTheCompanionAppsBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        val debugMode = fake<DebugMode>()
        // As Android 14 does for an app that targets it: a receiver without an export flag is refused.
        System.setProperty("robolectric.validateReceiverExportFlags", "true")
        // The property is cleared in finally because system properties live for the whole JVM.
        // This stops the check from carrying into later tests, even when register throws.
        try {
            DebugModeBroadcastReceiver.register(app, debugMode)
        } finally {
            System.clearProperty("robolectric.validateReceiverExportFlags")
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE }
        })
        // This action must match the one the receiver registers for. If the two differ, the
        // broadcast reaches no receiver and the assertion fails.
        app.sendBroadcast(Intent("eu.ralravik.lsdebugap.debug.mode.eu.ralravik.FlashScore_com_ag")
            .putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, true))
        // Robolectric delivers the broadcast on the main looper. Until the looper is idled, the
        // receiver has not run and isEnabled is not yet set.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, debugMode.isEnabled)
    }
}

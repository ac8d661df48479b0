package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import eu.ralravik.RalraVik_cz.storage.DataStorage
import eu.ralravik.developer.options.DebugModeImpl
import eu.ralravik.javalib.utils.debug.mode.UrlOverrideFactoryImpl
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Debug mode follows the companion debug app's switch only while that app is installed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DebugModeBroadcastReceiverTest {
    private val context = RuntimeEnvironment.getApplication()
    private val debugMode = DebugModeImpl(DataStorage("debug_mode_options_storage", context),
        UrlOverrideFactoryImpl(DataStorage("debug_mode_url_override_factory_storage", context)), false)

    private fun broadcast(enabled: Boolean?) = DebugModeBroadcastReceiver(debugMode).onReceive(context,
        Intent().apply { enabled?.let { putExtra(DebugModeBroadcastReceiver.INTENT_DEBUG_MODE_ENABLED, it) } })

    @Test
    fun theSwitchTakesEffectOnlyWithTheCompanionAppInstalled() {
        broadcast(true)
        assertFalse("companion app missing", debugMode.isEnabled)

        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE
            applicationInfo = ApplicationInfo().apply { packageName = DebugModeBroadcastReceiver.DEBUG_APP_PACKAGE }
        })
        broadcast(true)
        assertTrue(debugMode.isEnabled)
        broadcast(null)
        assertFalse("a broadcast without the switch turns it off", debugMode.isEnabled)
        broadcast(true)
        broadcast(false)
        assertFalse(debugMode.isEnabled)
    }
}

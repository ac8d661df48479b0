package eu.ralravik.RalraVik_cz.utils.debug.mode

import android.app.Notification
import android.content.Intent
import android.net.Uri
import android.view.View
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.BuildConfig
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.config.core.Config
import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.developer.options.activity.FsNewsTestArticleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.ConscryptMode

/**
 * The companion debug app (installed on the device) switches debug mode on by its broadcast; the settings hub then
 * offers developer options (and, as the build's ENABLE_APP_RATE is off, no rate row), which open the components gallery, and their developer-host override moves the data
 * URLs that the app requests next to the typed host; their news article test page opens the typed article through
 * the app's own app link; their debug notification buttons show and hide the notification that mails the app's log.
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DeveloperOptionsFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun debugModeOpensDeveloperOptionsWhoseHostOverrideMovesTheNextRequests() {
        val host = app.launch()
        host.openSettingsInDebugMode()
        // The rate row follows the build's ENABLE_APP_RATE (off in this build, whose rate managers are the empty ones).
        assertEquals(BuildConfig.ENABLE_APP_RATE, host.activity.findViewById<View>(R.id.rateThisApp).isShown)
        host.run("tap Developer options")
        assertTrue(host.activity is DeveloperOptionsActivity)

        host.run("tap components button")
        assertEquals("eu.ralravik.core.ui.ComponentsActivity", host.activity.javaClass.name)
        assertTrue(host.texts().toString(), "Button Disabled" in host.texts())
        host.run("back")

        assertTrue(Config.INSTANCE.network.urls.projectDataUrl.startsWith("https://localhost:8443/"))
        host.run("type @developer_host_override localhost:8444")
        host.run("back")
        host.run("tap Developer options")
        host.run("tap @enable_developer_host_override")
        val url = Config.INSTANCE.network.urls.projectDataUrl
        assertTrue(url, url.startsWith("https://localhost:8444/"))

        // The debug mode lives on in this JVM's sandbox: the next test's app starts without the override.
        host.run("tap @enable_developer_host_override")
        host.run("debugmode off")
        assertTrue(Config.INSTANCE.network.urls.projectDataUrl.startsWith("https://localhost:8443/"))
    }

    @Test
    fun dataServiceHostOverrideStaysStoredWhenDeveloperOptionsOpenAgain() {
        val host = app.launch()
        host.openSettingsInDebugMode()
        host.run("tap Developer options")
        host.run("type @ds_host_override localhost:8443")
        host.run("tap @ds_host_override_switch")
        host.run("back")
        host.run("tap Developer options")
        val stored = DebugModeHolder.getInstance(host.activity).dsDomainOverride
        host.run("tap @ds_host_override_switch")
        host.run("debugmode off")
        assertEquals("localhost:8443", stored)
    }

    @Test
    fun newsArticleTestPageOpensTheTypedArticleInTheReader() {
        val host = app.launch()
        host.openSettingsInDebugMode()
        host.run("tap Developer options")
        host.run("tap OPEN")
        assertTrue(host.activity is FsNewsTestArticleActivity)
        host.run("type Article Id=a1Harbour")
        host.run("tap OPEN")
        val shown = host.waitFor("A late header settled a lively derby at the harbour.")
        val screen = host.screen().joinToString("\n")
        host.run("debugmode off")
        assertTrue(screen, shown)
    }

    @Test
    fun debugNotificationShowsWhileOnAndMailsTheLogUntilOff() {
        val host = app.launch()
        host.openSettingsInDebugMode()
        host.run("tap Developer options")
        host.run("tap @debug_notification_on_button")
        host.run("launch")
        val shown = host.notifications().map { it.notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString() }
        assertEquals(listOf("Click to send debug info"), shown)

        // Its press has the device's logcat write the log, which the mail carries through the app's file provider.
        host.run("press 1")
        val mail = host.outside.last()
        assertEquals(Intent.ACTION_SEND, mail.action)
        val log = mail.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)!!
        assertTrue(host.activity.contentResolver.openInputStream(log)!!.use { it.readBytes().isNotEmpty() })

        host.run("tap @action_bar_item_4")
        host.run("tap Developer options")
        host.run("tap @debug_notification_off_button")
        assertEquals(emptyList<Any>(), host.notifications())
        host.run("debugmode off")
    }
}

/** The companion debug app installed switches debug mode on; the settings hub then offers developer options. */
internal fun AppLauncher.openSettingsInDebugMode() {
    assertTrue(waitFor("First League"))
    run("install eu.ralravik.lsdebugapp")
    run("debugmode on")
    run("tap @action_bar_item_4")
    assertTrue(screen().joinToString("\n"), waitFor("Developer options"))
}

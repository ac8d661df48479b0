package eu.ralravik.RalraVik_cz.data.webConfig

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, a web config that marks this version as no longer supported (the unsupported input's
 * version-check-hard) shows the blocking dialog on the main screen; its Update opens the store page. The config comes
 * while the splash still loads: the check waits for the main screen, whose first resume hands the config on again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class UnsupportedVersionFromStartTest {

    @get:Rule
    val app = StartedApp(File("stubs/standin/dataserver/unsupported"))

    @Test
    fun theBlockingDialogShowsAndOpensTheStorePage() {
        val host = app.launch()
        // The main screen asks for the consent again when the dialog's intent reaches it.
        if (host.waitFor("I agree", 5.0)) host.run("tap I agree")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("This version of the app is no longer supported. Please update to continue."))
        assertTrue(host.texts().containsAll(listOf("Update required", "Update", "Close")))
        host.run("tap Update")
        assertEquals("market://details?id=eu.ralravik.RalraVik_cz", host.outside.last().dataString)
    }
}

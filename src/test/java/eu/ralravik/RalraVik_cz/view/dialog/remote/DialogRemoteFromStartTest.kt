/*
 * Starts the app on a copy of the sample data directory whose config gains a dialog-remote entry.
 * It then checks, from the texts on screen, that the dialog's title and message appear at start
 * and that Close removes it. Finally it taps Continue, launches again, waits, and expects the main
 * screen back without the dialog.
 */
package eu.ralravik.RalraVik_cz.view.dialog.remote

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.ConscryptMode

/**
 * The web config's `dialog-remote` (the stand-in's sample with one added to its config) shows its dialog over the main
 * screen at its resume; once closed, it does not show again at the next resume (same version, within its interval).
 */
@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class DialogRemoteFromStartTest {

    @get:Rule
    val app = StartedApp(withRemoteDialog())

    @Test
    fun remoteDialogShowsOnceOverTheMainScreen() {
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Season pass"))
        assertTrue(host.texts().toString(), "All matches of the First League live" in host.texts())

        host.run("tap Close")
        assertFalse(host.texts().toString(), "Season pass" in host.texts())
        host.run("tap Continue")
        host.run("launch")
        // The wait gives the dialog time to appear on the new launch. An immediate check could
        // pass only because nothing had loaded yet.
        host.wait(2.0)
        assertTrue(host.texts().toString(), "First League" in host.texts())
        assertFalse(host.texts().toString(), "Season pass" in host.texts())
    }

    private fun withRemoteDialog(): File {
        val sample = File("stubs/standin/dataserver/sample")
        // Copying into a fresh temp directory leaves the shared sample untouched for other tests.
        val copy = Files.createTempDirectory("sample-dialog-").toFile().apply { deleteOnExit() }
        sample.copyRecursively(copy, overwrite = true)
        val data = File(copy, "data.json")
        // The quotes are escaped because the dialog is written as a JSON string value inside
        // config, not as a nested object.
        val dialog = """{\"title\": \"Season pass\", \"msg\": \"All matches of the First League live\", \"btnCloseTxt\": \"Close\", \"version\": \"1\"}"""
        // Only the first "config": { is matched. The new entry goes directly after it, followed by
        // a comma, so the existing keys stay valid. Without that exact text, the file is written
        // back unchanged and the first wait fails.
        data.writeText(data.readText().replaceFirst("\"config\": {", "\"config\": {\n    \"dialog-remote\": \"$dialog\","))
        return copy
    }
}

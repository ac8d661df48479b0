package eu.ralravik.RalraVik_cz.service.apkSelfUpdate

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, with a web config that offers the self-update (the update input's apk-self-update), the main screen
 * downloads the package through the download manager and hands it to the package installer; once the installer has
 * replaced the app, both update receivers subscribe push again (the stand-in prints each request) and delete the package.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class AppUpdateFromStartTest {

    @get:Rule
    val app = StartedApp(File("stubs/standin/dataserver/update"))

    @Test
    fun theOfferedPackageIsDownloadedAndGoesToTheInstaller() {
        val host = app.launch()
        host.run("wait 3")
        val installer = host.outside.single()
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertEquals("content://eu.ralravik.RalraVik_cz.fileprovider/apk/update.apk", installer.dataString)
        val apk = File(RuntimeEnvironment.getApplication().filesDir, "apkSelfUpdate/update.apk")
        val fields = ZipFile(apk).use { zip -> zip.getInputStream(zip.getEntry("version.properties")).reader().readText() }
        assertTrue(fields, fields.contains("versionName=5.6.0"))

        val log = ByteArrayOutputStream()
        val out = System.out
        val subscriptions = { Regex("\\[push registration] subscribe-(token|all) ").findAll(log.toString()).count() }
        System.setOut(PrintStream(log, true))
        try {
            host.run("replaced")
            for (second in 1..10) if (subscriptions() < 2) host.run("wait 1")
        } finally {
            System.setOut(out)
        }
        assertEquals(log.toString(), 2, subscriptions())
        assertFalse(apk.exists())
    }
}

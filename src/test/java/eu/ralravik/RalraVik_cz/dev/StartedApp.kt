package eu.ralravik.RalraVik_cz.dev

import android.content.SharedPreferences
import androidx.core.content.FileProvider
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.MyGames
import eu.ralravik.RalraVik_cz.MyLeagues
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.data.webConfig.CacheCleaner
import eu.ralravik.RalraVik_cz.data.webConfig.VersionCheck
import eu.ralravik.RalraVik_cz.data.webConfig.WebConfigModel
import eu.ralravik.RalraVik_cz.entryPoint.EntryPointManagerFactory
import eu.ralravik.RalraVik_cz.loader.AbstractLoader
import eu.ralravik.RalraVik_cz.lsid.User
import eu.ralravik.RalraVik_cz.net.downloader.SystemServiceDownloader
import java.io.File
import org.junit.rules.ExternalResource
import org.junit.rules.TestRule
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import standin.dataserver.DataServer

/**
 * A test's run of the app from the start, as README's start command makes it: the stand-in data server with an input
 * folder (default its sample) on the port of the app's URL settings, then the launcher activity, driven as a user
 * through [AppLauncher]. Tests that use it are named *FromStartTest: surefire runs them in a JVM of their own (the
 * JDK's TLS serves the stand-in there), with the annotations of [LauncherShowsTodaysMatchesTest].
 */
class StartedApp(private val input: File = File("stubs/standin/dataserver/sample")) : ExternalResource() {
    lateinit var server: DataServer
    val host = AppLauncher()

    override fun before() {
        ComposeMainDispatcher.reschedule()
        server = DataServer.start(input, DataServer.DEFAULT_PORT)
        trust(server)
    }

    override fun after() {
        host.close()
        // The app's process ends here: its loaders' contexts and start-up loading end with it (they are static, and
        // the next test's app starts in this JVM).
        EntryPointManagerFactory.getEntryPointManager().loadController.stop()
        AbstractLoader.clearAll()
        GlobalContext.stopKoin()
        // The next start initializes WorkManager anew, with the worker factory of its own app (initialize keeps a
        // default instance that is left).
        WorkManagerImpl.setDelegate(null)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        // The downloader listens for its downloads on the context of the app that made it; the version check reports
        // once a process.
        SystemServiceDownloader::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        VersionCheck::class.java.getDeclaredField("reported").apply { isAccessible = true }.setBoolean(null, false)
        // The file provider keeps the folders of this app's data (the next app's are others).
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // The web config that this app downloaded goes with it (the next app's server may serve another input).
        (WebConfigModel::class.java.getDeclaredField("configChangeManager").apply { isAccessible = true }.get(null) as CacheCleaner).cleanDataCache()
        WebConfigModel::class.java.getDeclaredField("lastConfigCheckTime").apply { isAccessible = true }.setLong(null, 0)
        // The favourites and the signed-in user's synced data are the process's statics: the next app starts them anew
        // from its own storage and user (a team, game or league followed here stays out of its lists, sync and push
        // registration). My leagues are made once a process: their leagues and storage are emptied.
        (MyLeagues::class.java.getDeclaredField("container").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        (MyLeagues::class.java.getDeclaredField("prefs").apply { isAccessible = true }.get(null) as SharedPreferences).edit().clear().commit()
        MyTeams::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        MyGames::class.java.getDeclaredField("initialized").apply { isAccessible = true }.setBoolean(null, false)
        User::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        server.stop()
    }

    /** Starts the launcher and answers the first-start questions (privacy consent, help overlay) as README's start does. */
    fun launch(): AppLauncher {
        val app = RuntimeEnvironment.getApplication()
        host.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        check(host.waitFor("I agree")) { host.screen().joinToString("\n") }
        host.run("tap I agree")
        if (host.waitFor("Continue", 10.0)) host.run("tap Continue")
        return host
    }

    companion object {
        /**
         * Robolectric creates a test's application before the test's rules run, and what the app builds in its onCreate
         * (the sign-in service's client) takes the JDK's trust as it stands then: a test of such a job trusts the
         * stand-in's certificate (one for the JVM) from its class on, `@ClassRule @JvmField val trust = StartedApp.trust()`.
         */
        fun trust(): TestRule = object : ExternalResource() {
            override fun before() = DataServer.start(File("stubs/standin/dataserver/sample")).let { trust(it); it.stop() }
        }

        /** Trusts the server's certificate through a copy of its trust store that stays for the JVM's run. */
        private fun trust(server: DataServer) {
            if (File(System.getProperty("javax.net.ssl.trustStore", "")).isFile) return
            val copy = File.createTempFile("standin-trust-", ".p12").apply { deleteOnExit() }
            server.trustStore.copyTo(copy, overwrite = true)
            System.setProperty("javax.net.ssl.trustStore", copy.absolutePath)
            System.setProperty("javax.net.ssl.trustStorePassword", server.trustStorePassword)
        }
    }
}

package eu.ralravik.RalraVik_cz.utils.shortcuts

import android.content.pm.ShortcutManager
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, the app publishes its launcher shortcuts (Favourites, News, the first two sports of the menu once
 * the sport list is sorted); a sport's shortcut starts the app on that sport's matches, the Favourites shortcut on
 * its tab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class ShortcutsFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun shortcutsArePublishedAndOpenTheirSportAndTab() {
        val host = app.launch()
        host.run("tap Menu soccer")
        host.run("tap Menu soccer")
        val labels = RuntimeEnvironment.getApplication().getSystemService(ShortcutManager::class.java).dynamicShortcuts.map { it.shortLabel.toString() }
        // Favourites, News and the first two sports of the sorted sport list (which sports, the list's order decides).
        assertEquals(labels.toString(), 4, labels.size)
        assertTrue(labels.toString(), labels.containsAll(listOf("Myfs favourites", "Menu fs news", "Menu soccer")))
        val sport = labels.first { it !in listOf("Myfs favourites", "Menu fs news", "Menu soccer") }

        host.run("shortcut $sport")
        assertTrue(host.screen().joinToString("\n"), host.waitFor(sport) && "Menu soccer" !in host.texts())

        host.run("shortcut Myfs favourites")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("All games"))
    }
}

package eu.ralravik.RalraVik_cz.view.sidemenu

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

/**
 * The main screen on a tablet held in landscape (split screen): the left menu (sports, settings, calendar, search)
 * beside the Matches list; a sport of the menu switches the list, a day of its calendar the day, and its search finds
 * what the stand-in search service finds.
 */
@RunWith(RobolectricTestRunner::class)
// As the launcher lays the screen out (the menu's rows at their drawn heights: the sports fit the tablet's height)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class SplitScreenFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun leftMenuSwitchesSportAndDayAndSearchesBesideTheMatches() {
        val host = app.launch()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Second Division") && host.waitFor("Menu hockey"))
        val screen = host.screen().joinToString("\n")
        for (part in listOf("@id/menu_drawer_list", "@id/left_menu_calendar", "@id/search_input", "\"First League\"")) {
            assertTrue(part + "\n" + screen, part in screen)
        }

        host.run("tap Menu hockey")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Ice League"))
        assertFalse(host.texts().contains("Second Division"))

        // Tomorrow, on the menu's calendar (it comes before the strip's): only the First League plays.
        host.run("tap Menu soccer")
        assertTrue(host.waitFor("Second Division"))
        host.run("tap " + LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("dd.MM.")))
        val end = System.currentTimeMillis() + 30_000
        while ("Second Division" in host.texts() && System.currentTimeMillis() < end) host.wait(0.2)
        assertFalse(host.screen().joinToString("\n"), host.texts().contains("Second Division"))
        assertTrue(host.waitFor("First League"))

        host.run("type @search_input harbour")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Harbour XI"))
        assertTrue(host.texts().contains("Harbour Town"))
    }
}

package eu.ralravik.news

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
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
 * Entity lists from the News tab: a menu entry lists the articles of its sport, and a mention of a team in an
 * article opens the team's list, titled by its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewsEntityFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun menuEntryListsTheArticlesOfItsSport() {
        val host = app.launch()
        host.run("tap Menu fs news")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("SOCCER"))
        host.run("tap SOCCER")
        // The sport's layout: one section named after it, its cards with their times (the home's cards show none).
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Soccer"))
        assertTrue(host.screen().joinToString("\n"), host.scrollTo("Detail news time yesterday"))
    }

    @Test
    fun mentionOfATeamOpensTheTeamsList() {
        val host = app.launch()
        host.run("tap Menu fs news")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("North Rovers and Old Mill FC goalless at the break"))
        host.run("tap North Rovers and Old Mill FC goalless at the break")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Fsnews mentions title"))
        host.run("tap North Rovers")
        // Only the team's own article, under its name in the action bar.
        repeat(30) { if ("Fsnews mentions title" in host.texts()) host.wait(1.0) }
        assertTrue(host.screen().joinToString("\n"), host.waitFor("North Rovers and Old Mill FC goalless at the break"))
        val list = host.texts()
        assertFalse(list.toString(), list.contains("Fsnews mentions title"))
        assertTrue(list.toString(), list.contains("North Rovers") && list.contains("North Rovers and Old Mill FC goalless at the break"))
        assertFalse(list.toString(), list.contains("Harbour Town edge Riverside United in the First League opener"))
    }
}

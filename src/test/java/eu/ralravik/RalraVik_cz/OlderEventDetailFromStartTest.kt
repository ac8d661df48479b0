package eu.ralravik.RalraVik_cz

import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, a rider of a race's stage (cycling, outside the new detail's sports) opens the older detail
 * (ParentFragment): the header with the rider, the team and the stage under the league row, and the summary tab.
 * (The sample's config is kept: a config that takes soccer out of the new detail would stay in this JVM's app for the
 * start tests after it.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class OlderEventDetailFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun riderOfARaceOpensTheOlderDetailWithItsHeader() {
        val host = app.launch()
        host.openRiderOfTheTour()
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Team South"))
        val screen = host.screen()
        assertTrue(screen.any { it.trim().endsWith("@id/name \"Bea Elm\"") })
        assertTrue(screen.any { it.trim().endsWith("@id/stageName \"Stage 5\"") })
        assertTrue(host.texts().contains("Match summary"))
    }
}

/** From the Matches list: the cycling tour's fifth stage, then its rider Bea Elm (the detail that the code chooses). */
internal fun AppLauncher.openRiderOfTheTour() {
    run("tap Menu soccer")
    assertTrue(waitFor("Menu cycling"))
    run("tap Menu cycling")
    assertTrue(waitFor("Tour of Northland - 00:00"))
    run("tap Tour of Northland - 00:00")
    assertTrue(waitFor("Stage 5"))
    run("tap Stage 5")
    assertTrue(waitFor("Bea Elm"))
    run("tap Bea Elm")
}

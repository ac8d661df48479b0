package eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel

import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import eu.ralravik.RalraVik_cz.openRiderOfTheTour
import eu.ralravik.RalraVik_cz.utils.debug.mode.DebugModeHolder
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, with the developer options' "force new detail" switched on (debug mode comes from the companion
 * debug app), a rider of a race's stage and a golfer open the no-duel detail (DetailNoDuelEventFragment): the league
 * header, the participant and the result rows that the stand-in built from the sample's tour and open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class NoDuelDetailFromStartTest {

    @get:Rule
    val app = StartedApp()

    @Test
    fun riderAndGolferOpenTheNoDuelDetailWhenTheNewDetailIsForced() {
        val host = app.launch()
        assertTrue(host.waitFor("First League"))
        host.run("install eu.ralravik.lsdebugapp")
        host.run("debugmode on")
        try {
            host.run("tap @action_bar_item_4")
            assertTrue(host.screen().joinToString("\n"), host.waitFor("Developer options"))
            host.run("tap Developer options")
            host.run("tap new detail force button")
            host.run("back")
            host.run("back")

            host.openRiderOfTheTour()
            assertTrue(host.screen().joinToString("\n"), host.waitFor("TOUR OF NORTHLAND"))
            assertTrue(host.texts().toString(), host.waitFor("Stage 5"))
            val rider = host.texts()
            assertTrue(rider.toString(), rider.containsAll(listOf("Bea Elm", "Team South", "1.")))

            host.run("back")
            host.run("tap Menu cycling")
            assertTrue(host.waitFor("Menu golf"))
            host.run("tap Menu golf")
            assertTrue(host.waitFor("Northland Open - 00:00"))
            host.run("tap Northland Open - 00:00")
            assertTrue(host.waitFor("Eve Pine"))
            host.run("tap Eve Pine")
            assertTrue(host.screen().joinToString("\n"), host.waitFor("NORTHLAND OPEN"))
            assertTrue(host.texts().toString(), host.waitFor("134"))
            val golfer = host.texts()
            assertTrue(golfer.toString(), golfer.containsAll(listOf("Eve Pine", "-6", "14", "68", "66")))
        } finally {
            // The switch is stored with the debug mode, which lives on in this JVM for the start tests after this one.
            DebugModeHolder.getInstance(RuntimeEnvironment.getApplication()).isForceNewDetail = false
            host.run("debugmode off")
        }
    }
}

/*
 * Drives the started app through text commands: sport menu, cycling, the tournament's row, one
 * stage, then back twice. Each step waits for a text, and each failure message carries the screen
 * dump. Each back step checks that the deeper screen's text is gone, not only that the shallower
 * one shows.
 */
package eu.ralravik.RalraVik_cz.mvp.league.stage

import eu.ralravik.RalraVik_cz.App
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
 * From the start, a race sport's tournament with two stages in the Matches list opens its stages (LeagueStagesFragment);
 * a stage lists its riders; back walks to the stages and the list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class RaceStagesFromStartTest {
    @get:Rule
    val app = StartedApp()

    @Test
    fun aTournamentOfTwoStagesListsThemAndAStageItsRiders() {
        val host = app.launch()
        // The sport menu opens from the current sport's entry; only then is cycling listed.
        host.run("tap Menu soccer")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Menu cycling"))
        host.run("tap Menu cycling")
        // The tournament's row text carries its start time, so the full text is needed to tap it.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Tour of Northland - 00:00"))

        host.run("tap Tour of Northland - 00:00")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Stage 5") && "Stage 4" in host.texts())
        host.run("tap Stage 5")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Bea Elm"))
        // Di Yew present and Ann Oak absent show that the stage lists its own riders and not
        // another stage's.
        assertTrue(host.texts().toString(), "Di Yew" in host.texts() && "Ann Oak" !in host.texts())

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Stage 4") && "Bea Elm" !in host.texts())
        host.run("back")
        // With "Stage 4" gone, the stages screen has closed rather than merely lying under the
        // list.
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Tour of Northland - 00:00") && "Stage 4" !in host.texts())
    }
}

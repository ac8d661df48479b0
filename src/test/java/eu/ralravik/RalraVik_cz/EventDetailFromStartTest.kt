package eu.ralravik.RalraVik_cz

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.ralravik.RalraVik_cz.dev.AppLauncher
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.dev.StartedApp
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

/**
 * From the start, a tap on a match of the Live list opens its detail: the header with both teams, the score and
 * the league, and the summary with the match's incidents; a change of the score in the input reaches the open header
 * through the detail's signs; back returns to the list. The match's other tabs show their rows, and so do a cricket
 * match's and a basketball match's; a match whose stage has a draw shows it, and its table marks the match's teams.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
@ConscryptMode(ConscryptMode.Mode.OFF)
class EventDetailFromStartTest {

    /** A copy of the sample input, whose score the test changes. */
    private val input: File = Files.createTempDirectory("event-detail").toFile()
        .also { File("stubs/standin/dataserver/sample").copyRecursively(it) }

    @get:Rule
    val app = StartedApp(input)

    private fun AppLauncher.header(view: String, text: String) =
        screen().any { it.trim().endsWith("@id/fragment_event_detail_textView_$view \"$text\"") }

    @Test
    fun liveMatchOpensWithItsHeaderAndIncidentsAndFollowsTheScore() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("North Rovers"))

        host.run("tap North Rovers")
        // an incident of the match's summary
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Crag B."))
        assertTrue(host.header("homeName", "North Rovers") && host.header("awayName", "Old Mill FC"))
        assertTrue(host.header("homeResultCurrent", "0") && host.header("awayResultCurrent", "0"))
        assertTrue(host.texts().contains("First League - Round 12"))
        // the match streaming widget below the odds: its TV channel and stream (df_tv_)
        host.run("scroll")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("North TV, Northbet"))

        val data = File(input, "data.json")
        data.writeText(data.readText().replace("\"score\": \"0:0\", \"parts\": [\"0:0\"]", "\"score\": \"1:0\", \"parts\": [\"1:0\"]"))
        val end = System.currentTimeMillis() + 60_000
        while (!host.header("homeResultCurrent", "1") && System.currentTimeMillis() < end) host.wait(1.0)
        assertTrue(host.screen().joinToString("\n"), host.header("homeResultCurrent", "1"))

        host.run("back")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Hill Town"))
    }

    /** The tabs of the live match show the input's rows: each tab runs through its own fragment and view model. */
    @Test
    fun tabsOfTheLiveMatchShowTheirRows() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("North Rovers"))
        host.run("tap North Rovers")
        assertTrue(host.waitFor("Crag B."))
        host.wait(2.0)
        val rowsByTab = listOf(
            "Lineups" to "Axle X.",
            "Match history" to "TENNIS SHORT BREAK POINT",
            "Live commentary" to "Peak J. shoots just wide of the far post.",
            "Standings table" to "Harbour Town",
        )
        for ((tab, row) in rowsByTab) {
            host.run("tap $tab")
            assertTrue(tab + "\n" + host.screen().joinToString("\n"), host.waitFor(row))
        }
    }

    /** A cricket match opens with its fall of wickets, ball by ball and player statistics. */
    @Test
    fun cricketMatchShowsItsWicketsAndOvers() {
        val host = app.launch()
        host.run("tap Menu soccer")
        assertTrue(host.waitFor("Menu cricket"))
        host.run("tap Menu cricket")
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("Harbour XI"))
        host.run("tap Harbour XI")
        assertTrue(host.waitFor("Fall of wickets"))
        host.run("tap Fall of wickets")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("(lbw b Ford)"))
        host.run("tap Ball by ball")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Marsh to Cape, Marsh to Shore"))
        host.run("tap Player statistics")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Shore K."))
    }

    /** A basketball match's player statistics come in the node form: a table per team. */
    @Test
    fun basketballMatchShowsEachTeamsPlayerStatistics() {
        val host = app.launch()
        host.run("tap Menu soccer")
        assertTrue(host.waitFor("Menu basketball"))
        host.run("tap Menu basketball")
        assertTrue(host.waitFor("Hoop League"))
        host.run("tap Hoop League")
        assertTrue(host.waitFor("Bay Hawks"))
        host.run("tap Bay Hawks")
        assertTrue(host.waitFor("Player statistics"))
        host.run("tap Player statistics")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Talon R."))
        // the team's tab, not the header's name
        host.run("tap Pine Wolves #2")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Fang O."))
    }

    /** The draw of the match's stage shows its rounds; the table of the stage marks the match's teams. */
    @Test
    fun drawAndTableOfTheMatchStage() {
        val host = app.launch()
        host.run("tap Toolbar live")
        assertTrue(host.waitFor("Hill Town"))
        host.run("tap Hill Town")
        assertTrue(host.waitFor("Standings draw"))
        host.run("tap Standings draw")
        assertTrue(host.waitFor("Standings overall"))
        // the draw tab of the standings inside the detail's tab of that name
        host.run("tap Standings draw #2")
        assertTrue(host.screen().joinToString("\n"), host.waitFor("Ridge Albion"))
        host.run("tap Standings table")
        // the draw names the table's teams too: wait for the table's marked rows themselves
        val end = System.currentTimeMillis() + 30_000
        while (host.markedTeams() != listOf("Port Sporting", "Hill Town") && System.currentTimeMillis() < end) host.wait(0.2)
        assertEquals(listOf("Port Sporting", "Hill Town"), host.markedTeams())
    }

    /** The table's teams whose row has the highlighted background. */
    private fun AppLauncher.markedTeams(): List<String> {
        val highlighted = activity.getColor(R.color.highlighted_background)
        fun View.all(): Sequence<View> = sequence {
            yield(this@all)
            if (this@all is ViewGroup) for (i in 0 until childCount) yieldAll(getChildAt(i).all())
        }
        return activity.window.decorView.all().filterIsInstance<TextView>()
            .filter { it.isShown && it.id != View.NO_ID && it.resources.getResourceEntryName(it.id) == "team_name" }
            .filter { name ->
                generateSequence(name.parent as? View) { it.parent as? View }.takeWhile { it !is RecyclerView }
                    .any { (it.background as? ColorDrawable)?.color == highlighted }
            }
            .map { it.text.toString() }.toList()
    }
}

/*
 * Binds one header holder twice, first to a five-label group and then to a three-label one. It
 * checks which column views remain visible and how wide the first is set.
 */
package eu.ralravik.RalraVik_cz.view.standings

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.data.standings.StandingsColumns
import eu.ralravik.RalraVik_cz.data.standings.TeamGroup
import eu.ralravik.core.ui.extensions.getDpToPx
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A standings table's group header, bound again to another table's group as a list reuses its rows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventStandingRowHeaderViewHolderFillerTest {

    private fun group(labels: List<String>, widths: List<String>) =
        TeamGroup("Group A", null).apply { columns = StandingsColumns(labels, widths) }

    @Test
    fun aReusedHeaderShowsOnlyItsNewGroupsColumnsAtTheirWidths() {
        val context = RuntimeEnvironment.getApplication()
        val holder = EventStandingRowHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.standing_table_header_container, null))
        val filler = EventStandingRowHeaderViewHolderFiller()

        // The first bind makes several columns visible; the second must hide those its group no
        // longer has.
        filler.fillHolder(context, holder, group(listOf("#", "Team", "MP", "G", "PTS"), listOf("30", "40", "30")))
        filler.fillHolder(context, holder, group(listOf("#", "Team", "Form"), listOf("120")))

        // Of the second group's labels only "Form" ends visible among the column views. The first
        // column view's width is the single width, 120, converted from dp to pixels.
        assertEquals(listOf("Form"), holder.columns.filter { it.visibility == View.VISIBLE }.map { it.text.toString() })
        assertEquals(getDpToPx(120), holder.columns[0].layoutParams.width)
    }
}

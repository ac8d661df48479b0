/*
 * Fills a lineup incidents row with the shared IncidentsFiller and then moves its content to a
 * second row. Each row wraps its own TextView, so the test can read the drawn text and its
 * ImageSpan icons straight from the view. The resolver here gives icons only to goals and yellow
 * cards. The move sets the first row's content on the second row and then clears the first row,
 * which must end up empty.
 */
package eu.ralravik.RalraVik_cz.fragment.detail.event.widget.eventLineups.field.view

import android.app.Application
import android.text.Spanned
import android.text.style.ImageSpan
import android.widget.TextView
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.view.util.LineupListIncidentDrawableIdResolver
import eu.ralravik.RalraVik_cz.view.util.span.IconSpanFactoryWithTranslateX
import eu.ralravik.core.ui.MPView.toMPTextView
import eu.ralravik.multiplatform.config.incidents.IncidentIconResolver
import eu.ralravik.multiplatform.data.incidents.EventIncidentType
import eu.ralravik.multiplatform.repository.model.lineup.Incident
import eu.ralravik.multiplatform.ui.detail.lineup.IncidentsFiller
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A lineup incidents row filled by the shared IncidentsFiller, then moved to the second row as the
 * player row filler does when the two players do not fit side by side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LineupIncidentsViewImplTest {

    /**
     * A plain Application, so no app start or Koin is needed for these views.
     */
    private val context: Application = RuntimeEnvironment.getApplication()

    private val iconResolver = object : IncidentIconResolver {
        // A goal and a yellow card get drawables, and any other type gets null, which leaves that
        // incident without an icon.
        override fun getByIncidentType(eventIncidentType: EventIncidentType): Int? = when (eventIncidentType) {
            EventIncidentType.GOAL -> R.drawable.icon_03_incidents_goal_soccer
            EventIncidentType.YELLOW_CARD -> R.drawable.icon_03_incidents_yellow_card
            else -> null
        }
    }

    private fun row(): Pair<LineupIncidentsViewImpl, TextView> {
        val textView = TextView(context)
        return LineupIncidentsViewImpl(
            incidentView = textView.toMPTextView(),
            textView = textView,
            spanIconResolver = IconSpanFactoryWithTranslateX(),
            resourceResolver = LineupListIncidentDrawableIdResolver(),
        ) to textView
    }

    /**
     * Collects every ImageSpan over the whole text. The text must be Spanned, or the cast throws.
     */
    private fun iconSpans(view: TextView) = (view.text as Spanned).let { it.getSpans(0, it.length, ImageSpan::class.java) }

    @Test
    fun groupedIncidentsAreDrawnAndMoveToTheSecondRow() {
        val (firstRow, firstText) = row()
        val (secondRow, secondText) = row()
        // The same goal object is passed twice, so the filler groups it into one icon with a
        // count.
        val goal = Incident(EventIncidentType.GOAL.ident)

        // Four incidents reach the group limit of 3: the two goals become one icon with "2", the
        // unknown id gets no icon.
        IncidentsFiller<String>(iconResolver, 3).fill(
            listOf(goal, Incident(EventIncidentType.YELLOW_CARD.ident), goal, Incident(999_999)),
            firstRow
        )

        assertFalse(firstRow.isEmpty)
        assertEquals(2, iconSpans(firstText).size)
        // The count of the grouped goals is the only plain text; the icons are carried as spans.
        assertEquals("2 ", firstText.text.toString())

        // Done in this order, as the player row filler does: the content goes to the second row
        // before the first row is cleared.
        secondRow.setViewContent(firstRow.viewContent)
        firstRow.clearViewContent()

        // The icons and the count arrive on the second row as they were drawn on the first.
        assertEquals(2, iconSpans(secondText).size)
        assertEquals("2 ", secondText.text.toString())
        assertTrue(firstRow.isEmpty)
        assertEquals("", firstText.text.toString())
    }
}

/*
 * Applies a (visible, animated) pair to a calendar view, and does nothing when the view is null.
 * If animated, it ends any running transitions in the parent and then starts a delayed fade aimed
 * only at the calendar view. Visibility is set afterwards, so the transition picks up the change.
 */
package eu.ralravik.RalraVik_cz.calendar

import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

class CalendarVisibilityFiller(
    private val transitionIn: Transition = Fade(Fade.IN),
    private val transitionOut: Transition = Fade(Fade.OUT)
) {
    fun fillCalendarVisibility(calendarView: View?, parent: ViewGroup, showAndAnim: Pair<Boolean, Boolean>) {
        // The second component, analytics, is the animation flag.
        val (calendarShouldBeVisible, analytics) = showAndAnim
        val animated = analytics
        if(calendarView != null) {
            if(animated) {
                TransitionManager.endTransitions(parent)
                val transition = if(calendarShouldBeVisible)  transitionIn else transitionOut
                // Removing the target first keeps the view from being added twice when the same
                // transition is reused across calls.
                transition.removeTarget(calendarView)
                transition.setDuration(if(calendarShouldBeVisible) SHOW_DURATION else HIDE_DURATION)
                transition.addTarget(calendarView)
                TransitionManager.beginDelayedTransition(parent, transition)
            }
            // INVISIBLE rather than GONE keeps the calendar's space in the layout.
            calendarView.visibility = if (calendarShouldBeVisible) View.VISIBLE else View.INVISIBLE
        }
    }

    companion object {
        /**
         * Durations are in milliseconds.
         */
        private const val SHOW_DURATION = 230L
        private const val HIDE_DURATION = 180L
    }
}

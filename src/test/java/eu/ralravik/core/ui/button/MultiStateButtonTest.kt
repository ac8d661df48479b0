/*
 * Creates a MultiStateButton in code and moves it through ACTIVE, LOADING and INACTIVE. After each
 * step it checks which of the two child views is shown and whether the inner button carries the
 * activated flag.
 */
package eu.ralravik.core.ui.button

import android.app.Activity
import android.view.View
import eu.ralravik.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiStateButtonTest {

    /**
     * A set-up Activity gives the button a themed context. JUnit builds a fresh one for each test
     * instance.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun stateSwitchesBetweenButtonAndLoadingIndicator() {
        val button = MultiStateButton(activity)
        // The default layout holds both views.
        assertEquals(R.id.loading_button, button.button.id)

        // ACTIVE shows the button, hides the loading indicator and turns the activated flag on.
        button.state = State.ACTIVE
        assertTrue(button.button.isActivated)
        assertEquals(View.VISIBLE, button.button.visibility)
        assertEquals(View.GONE, button.loading.visibility)

        button.state = State.LOADING
        // The button keeps its space while loading and its activated flag.
        assertEquals(View.INVISIBLE, button.button.visibility)
        assertEquals(View.VISIBLE, button.loading.visibility)
        // The LOADING state hides the button but does not clear the flag that ACTIVE set.
        assertTrue(button.button.isActivated)

        // INACTIVE clears the activated flag and hides the indicator again. The getter then
        // reports the state that was just assigned.
        button.state = State.INACTIVE
        assertFalse(button.button.isActivated)
        assertEquals(View.GONE, button.loading.visibility)
        assertEquals(State.INACTIVE, button.state)
    }
}

/*
 * Inflates SpinnerView with attribute sets built through Robolectric. It checks that a "subject"
 * fill style together with a start icon sets the selected text size and shows the icon view. It
 * also checks that an empty set leaves the icon hidden.
 */
package eu.ralravik.core.ui.spinner

import android.app.Activity
import android.util.TypedValue
import android.view.View
import eu.ralravik.core.ui.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinnerViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each pair is an attribute id and its raw string value. With no pairs the result is an empty
     * attribute set, so only the layout's defaults apply.
     */
    private fun spinner(vararg attributes: Pair<Int, String>): SpinnerView {
        val attrs = Robolectric.buildAttributeSet().apply {
            attributes.forEach { (attr, value) -> addAttribute(attr, value) }
        }.build()
        return SpinnerView(activity, attrs)
    }

    @Test
    fun styledAttributesSetIconAndSubjectFill() {
        // The icon is given as a drawable reference string, which the attribute set resolves like
        // XML would.
        val subjectFill = spinner(R.attr.fill_style to "subject", R.attr.iconStart to "@drawable/ic_arrow_down")
        val labelFill = spinner()

        // 16 dp is converted with the activity's own display metrics, so the expectation follows
        // whatever density the test runs at. At density 1 it would be 16 px.
        val expectedSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, activity.resources.displayMetrics)
        // Text sizes are floats, so they are compared within 0.01.
        assertEquals(expectedSize, subjectFill.selected.textSize, 0.01f)
        assertEquals(View.VISIBLE, subjectFill.findViewById<View>(R.id.icon).visibility)

        // Without attributes the layout's defaults stay: no icon.
        assertEquals(View.GONE, labelFill.findViewById<View>(R.id.icon).visibility)
    }
}

/*
 * Builds bare Android Views on the Robolectric application and wraps each one in ViewImpl. One
 * test checks the width the wrapper reports for a content-sized view with margins. The other
 * checks that the four margin setters turn dp into the pixel margins stored in the view's
 * MarginLayoutParams.
 */
package eu.ralravik.core.ui.MPView

import android.app.Application
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The multiplatform view over an Android view: a non-text view's width with its margins, and the margins set in dp
 * (on a screen of density 2).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "xhdpi")
class ViewImplTest {

    /**
     * The application context is enough to construct plain Views, so neither test needs an
     * activity or a window.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aViewSizedByItsContentIsMeasuredAtItsContent() {
        val view = View(context).apply {
            minimumWidth = 24
            // The width is WRAP_CONTENT, so the view measures to its minimum width. The 4 and 2
            // side margins are the extra that the wrapper has to add.
            layoutParams = MarginLayoutParams(WRAP_CONTENT, MATCH_PARENT).apply { leftMargin = 4; rightMargin = 2 }
        }
        // 30 is the 24 px minimum width plus the 4 px left and 2 px right margins. A new View has
        // no padding, so nothing else adds to it.
        assertEquals(30, ViewImpl(view).exactWidthWithPadding)
    }

    @Test
    fun everyMarginSetterTakesDp() {
        // The margins start at zero, so each asserted value can only come from its own setter.
        val view = View(context).apply { layoutParams = MarginLayoutParams(0, 0) }
        ViewImpl(view).apply { setMarginLeftDp(3); setMarginTopDp(4); setMarginRightDp(5); setMarginBottomDp(6) }
        val params = view.layoutParams as MarginLayoutParams
        // At density 2 each dp doubles: 3, 4, 5 and 6 dp become 6, 8, 10 and 12 px, read back in
        // left, top, right, bottom order.
        assertEquals(listOf(6, 8, 10, 12), listOf(params.leftMargin, params.topMargin, params.rightMargin, params.bottomMargin))
    }
}

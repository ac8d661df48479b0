/*
 * Binds two freshly inflated section-header holders with one filler, one to a popular item and one
 * to another. It compares each root background and label text colour with the four colours given
 * to the filler.
 */
package eu.ralravik.RalraVik_cz.view.sidemenu

import android.app.Application
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.FrameLayout
import eu.ralravik.RalraVik_cz.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The sport menu's section headers: the popular sports' header takes the popular colours, the others' header the
 * ordinary ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MenuHeaderFillerTest {

    @Test
    fun thePopularHeaderTakesThePopularColours() {
        val context = RuntimeEnvironment.getApplication()
        // Four distinct colours show which constructor argument each part took: popular takes the
        // second for background and the fourth for text, the others the first and third.
        val filler = MenuHeaderFiller(0xFF000001.toInt(), 0xFF000002.toInt(), 0xFF000003.toInt(), 0xFF000004.toInt())
        // A factory lambda, so each item binds a holder of its own.
        val holder = { MenuHeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.section_header, FrameLayout(context), false)) }

        val popular = holder().also { filler.fillHolder(it, MenuHeaderItem("Popular sports", true)) }
        val other = holder().also { filler.fillHolder(it, MenuHeaderItem("Other sports A-Z", false)) }

        assertEquals(0xFF000002.toInt(), (popular.root.background as ColorDrawable).color)
        assertEquals(0xFF000004.toInt(), popular.label.currentTextColor)
        assertEquals(0xFF000001.toInt(), (other.root.background as ColorDrawable).color)
        assertEquals(0xFF000003.toInt(), other.label.currentTextColor)
    }
}

/*
 * Composes LsTheme in a real ComponentActivity for the light and the dark variant and captures the
 * LsColors it provides. It then checks a few core entries of each palette and how they compare in
 * luminance. A second test checks how the Color helper packs a 24-bit RGB value and an optional
 * alpha into an ARGB int.
 */
package eu.ralravik.core.ui.compose.theme

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import eu.ralravik.RalraVik_cz.dev.ComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LsThemeTest {

    /**
     * The palette can only be read inside a composition. This helper therefore captures
     * LsTheme.colors into a local from inside the theme's content and returns it once composition
     * has run.
     */
    private fun colorsInTheme(darkTheme: Boolean): LsColors {
        var colors: LsColors? = null
        // Called before each activity is built, so every capture starts from the same dispatcher
        // set-up.
        ComposeMainDispatcher.reschedule()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LsTheme(darkTheme = darkTheme) {
                colors = LsTheme.colors
            }
        }
        // Idling the main looper runs the queued composition. Before that, colors is still null
        // and the !! below would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return colors!!
    }

    @Test
    fun lightAndDarkThemesProvideTheirPalettes() {
        val light = colorsInTheme(darkTheme = false)
        // Each call builds its own activity, so the light and dark captures do not share a
        // composition.
        val dark = colorsInTheme(darkTheme = true)

        assertEquals(Color(0xFFFFFF), light.core.backgroundPrimary)
        assertEquals(Color(0x001E28), light.core.contentPrimary)
        assertEquals(Color(0x010A0F), dark.core.backgroundPrimary)
        assertEquals(Color(0xFFFFFF), dark.core.contentPrimary)
        // Light text on dark ground and the reverse.
        assertTrue(light.core.contentPrimary.luminance() < light.core.backgroundPrimary.luminance())
        assertTrue(dark.core.contentPrimary.luminance() > dark.core.backgroundPrimary.luminance())
    }

    @Test
    fun colorHelperKeepsOnlyLowBitsOfRgbAndAlpha() {
        // With only RGB given, the alpha is full: 0x0F2D37 becomes 0xFF0F2D37.
        assertEquals(0xFF0F2D37.toInt(), Color(0x0F2D37).toArgb())
        // Alpha 24 is 0x18, which lands in the top byte: 0x18 followed by the unchanged RGB bytes.
        assertEquals(0x180F2D37, Color(0x0F2D37, 24).toArgb())
        // An alpha byte written into rgb is dropped; alpha 256 wraps to 0.
        assertEquals(0xFF0F2D37.toInt(), Color(0x550F2D37, 255).toArgb())
        assertEquals(0x000F2D37, Color(0x0F2D37, 256).toArgb())
    }
}

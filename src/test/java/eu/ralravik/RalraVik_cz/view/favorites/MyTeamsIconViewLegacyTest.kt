/*
 * Builds a SettingsActivity under Robolectric to get a real content view. It attaches a
 * MyTeamsIconViewLegacy for one participant, detaches it and attaches it again. After the main
 * looper runs, the icon must hold exactly one child.
 */
package eu.ralravik.RalraVik_cz.view.favorites

import android.os.Looper
import android.view.ViewGroup
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.javalib.data.participant.MyTeamsParticipant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A team's star in a list row that the list detaches and attaches again (as a recycled row): it keeps one star.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MyTeamsIconViewLegacyTest {

    /**
     * Koin's GlobalContext and WorkManager's delegate are process-wide. Clearing both after each
     * test lets the next test's App set them up again.
     */
    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    fun aReattachedStarHoldsOneIcon() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val row = activity.findViewById<ViewGroup>(android.R.id.content)
        val icon = MyTeamsIconViewLegacy(activity)
        icon.setParticipant(object : MyTeamsParticipant {
            override val id = "HillTown"
            override fun getSportId() = 1
        })

        row.addView(icon)
        row.removeView(icon)
        row.addView(icon)
        // Anything the icon posted to the main looper while attached has run before the child
        // count is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, icon.childCount)
    }
}

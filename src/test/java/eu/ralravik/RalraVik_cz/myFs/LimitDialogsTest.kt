/*
 * Fills my teams to 100 through MyTeams directly. It then sends a 101st team through
 * MyTeamsToggleHandler, the path a star tap takes. The handler is given a DialogFactory built on a
 * real SettingsActivity. The test reads the shown dialog's message, then checks that the team was
 * not added. Main-looper idling lets posted work run between steps.
 */
package eu.ralravik.RalraVik_cz.myFs

import android.os.Looper
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.MyTeams
import eu.ralravik.RalraVik_cz.dialog.DialogFactory
import eu.ralravik.RalraVik_cz.favorites.MyTeamsToggleHandler
import eu.ralravik.RalraVik_cz.favorites.repository.MyTeamsRepositoryImpl
import eu.ralravik.RalraVik_cz.lsid.Account
import eu.ralravik.RalraVik_cz.utils.SharedToast
import eu.ralravik.RalraVik_cz.utils.text.TextLinker
import eu.ralravik.RalraVik_cz.view.settings.SettingsActivity
import eu.ralravik.core.mobileServices.analytics.AnalyticsProvider
import eu.ralravik.core.translate.Translate
import eu.ralravik.javalib.data.participant.MyTeamsParticipant
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The limit dialog over an open screen of the app: with my teams full (100) a further team's star shows "My teams
 * limit reached" and adds nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LimitDialogsTest {

    /**
     * The activity is lazy, so it is first built when the handler and its parts touch app. That
     * happens after the teams are already loaded and filled.
     */
    private val activity by lazy { Robolectric.buildActivity(SettingsActivity::class.java).setup().get() }
    private val app get() = activity.application as App

    @After
    fun endProcess() {
        // Koin's global context and the WorkManager delegate are process-wide. Without clearing
        // them, they would still be set when the next test's App starts in the same JVM.
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gives null when no dialog has been shown or it has no view with that id.
     */
    private fun latestDialogMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(eu.ralravik.RalraVik_cz.R.id.messageTextView)?.text?.toString()

    @Test
    fun teamPastMyTeamsLimitShowsTheLimitDialog() {
        val teams = MyTeams.getInstance()
        // MyTeams must be initialised and loaded before toggling; idle() then runs any main-looper
        // work these calls posted.
        teams.init()
        teams.postLoad()
        idle()
        (0 until 100).forEach { teams.toggleMyTeam(MyTeams.Entry.makeEntry("Team%04d".format(it), 1)) }
        val handler = MyTeamsToggleHandler(Translate(app), SharedToast(app), MyTeamsRepositoryImpl(), AnalyticsProvider.instance)
        val team = object : MyTeamsParticipant {
            // Team0000 to Team0099 fill the 100 places, so this id is the first one past the
            // limit.
            override val id = "Team0100"
            override fun getSportId() = 1
        }

        handler.handle(DialogFactory(activity, TextLinker(), Account(app.userRepository, Dispatchers.Main)), true, team, false)
        idle()
        assertEquals("My teams limit reached", latestDialogMessage())
        // The team stays out of my teams. The 100 toggles after this line toggle the same ids
        // again, taking them back out for later tests in this JVM.
        assertFalse(teams.isMyTeam("Team0100"))
        (0 until 100).forEach { teams.toggleMyTeam(MyTeams.Entry.makeEntry("Team%04d".format(it), 1)) }
    }
}

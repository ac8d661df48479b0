package eu.ralravik.RalraVik_cz.view.promo.features

import android.view.View
import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import eu.ralravik.RalraVik_cz.App
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.RalraVik_cz.R
import eu.ralravik.RalraVik_cz.dev.RealTabHost
import eu.ralravik.RalraVik_cz.view.dialog.type.HelpScreenView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The promo that the main screen's factory (as the activity's injection hands it) makes for the device's locale: the
 * new-language promo only for a locale of its list, language and country, with its skip button; any other the
 * notifications-grouping promo, whose skip button keeps its place unseen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class, shadows = [RealTabHost::class, RealTabHost.RealTabSpec::class])
class NewFeaturePromoFactoryTest {

    @After
    fun endProcess() {
        GlobalContext.stopKoin()
        WorkManagerImpl.setDelegate(null)
    }

    @Test
    @Config(qualifiers = "kk-rKZ")
    fun aLocaleOfTheListGetsTheNewLanguagePromo() {
        val promo = promoForTheDevice()
        assertEquals("New language", promo.text(R.id.title_text))
        assertEquals("Switch language", promo.text(R.id.btn_set_settings))
        assertEquals(View.VISIBLE, promo.findViewById<View>(R.id.btn_skip).visibility)
    }

    @Test
    @Config(qualifiers = "kk-rRU")
    fun itsLanguageInAnotherCountryGetsTheNotificationsGroupingPromo() {
        val promo = promoForTheDevice()
        assertEquals("Notification groups", promo.text(R.id.title_text))
        assertEquals("Continue", promo.text(R.id.btn_set_settings))
        assertEquals(View.INVISIBLE, promo.findViewById<View>(R.id.btn_skip).visibility)
    }

    private fun promoForTheDevice(): HelpScreenView =
        Robolectric.buildActivity(EventListActivity::class.java).create().get().newFeaturePromoFactory.createDialogView()

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
}

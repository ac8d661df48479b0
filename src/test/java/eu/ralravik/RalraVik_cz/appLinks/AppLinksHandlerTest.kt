/*
 * Drives AppLinksHandler.handle on a bare Robolectric activity, with a navigator that records
 * destinations and an analytics tracker that records events. Confirmed links of a page type go
 * through the navigator, and each is tracked. A main-tab link instead starts EventListActivity
 * with tab and day extras. Null, unconfirmed and UNKNOWN-type models return false and record
 * nothing.
 */
package eu.ralravik.RalraVik_cz.appLinks

import android.app.Activity
import eu.ralravik.RalraVik_cz.EventListActivity
import eu.ralravik.multiplatform.core.analytics.Analytics
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent
import eu.ralravik.multiplatform.core.analytics.AnalyticsTracker
import eu.ralravik.multiplatform.core.mobileServices.crash.NonFatal
import eu.ralravik.multiplatform.navigation.Destination
import eu.ralravik.multiplatform.navigation.Navigator
import eu.ralravik.multiplatform.navigation.OpenedFrom
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Where the splash sends a preloaded app link: the page of its type with the ids that the feed gave, the main screen's
 * tab in a new start of the main activity, and nowhere (the splash goes on to the main screen) for a link that the
 * feed did not confirm.
 */
@RunWith(RobolectricTestRunner::class)
class AppLinksHandlerTest {

    /**
     * Filled by the tracker below; the test expects one event for each confirmed page link.
     */
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val destinations = mutableListOf<Destination>()
    /**
     * Records each destination instead of navigating, so the assertions compare the exact
     * Destination objects in order.
     */
    private val navigator = object : Navigator {
        override fun navigateTo(dest: Destination, openedFrom: OpenedFrom) {
            destinations += dest
        }
    }
    /**
     * The tracker only records events and ignores the user and property calls; trackingEnabled is
     * true, so the events reach track.
     */
    private val handler = AppLinksHandler(Analytics.Factory.create(object : AnalyticsTracker {
        override fun track(event: AnalyticsEvent) {
            tracked += event
        }
        override fun setUserId(userId: String?) {}
        override fun setProperty(propertyName: String?, value: String?) {}
        override fun setCustomerUserId(id: String?) {}
    }, NonFatal { }, trackingEnabled = true))
    /**
     * A plain activity that Robolectric has set up; its shadow shows whether handle started
     * another activity.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun confirmedLinksOpenTheirPagesWithTheFeedsIds() {
        // The LEAGUE_PAGE model's values land in another order in Destination.LeaguePage: sport 1,
        // then the two ids that follow the empty string, and NlS2026 last.
        assertTrue(handler.handle(AppLinksModel(true, 1, "NlS2026", AppLinksEntityType.LEAGUE_PAGE, "", "NlFirst1", "NlT2026"), navigator, activity))
        assertTrue(handler.handle(AppLinksModel(true, 34, "AnnOak", AppLinksEntityType.EVENT_NODUEL_DETAIL, "tn4r1"), navigator, activity))
        assertEquals(listOf(Destination.LeaguePage(1, "NlFirst1", "NlT2026", "NlS2026"), Destination.DetailNoDuelPage(34, "tn4r1", "AnnOak")), destinations)
        assertEquals(2, tracked.size)
    }

    @Test
    fun mainTabLinkStartsTheMainScreenOnItsTabAndKeepsAMissingSportOut() {
        // Sport -1 with id "2": the id becomes ARG_CHANGE_MAIN_TAB 2 and dayOffset 1 becomes
        // ARG_CHANGE_DAY; with sport -1, no ARG_CHANGE_SPORT extra is put.
        assertTrue(handler.handle(AppLinksModel(true, -1, "2", AppLinksEntityType.MAIN_TAB, dayOffset = 1), navigator, activity))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(EventListActivity::class.java.name, started.component!!.className)
        assertEquals(2, started.getIntExtra("ARG_CHANGE_MAIN_TAB", -1))
        assertEquals(1, started.getIntExtra("ARG_CHANGE_DAY", -1))
        assertFalse(started.hasExtra("ARG_CHANGE_SPORT"))
    }

    @Test
    fun unconfirmedOrUnknownLinksAreLeftToTheSplash() {
        // Three refusals: a null model, a model flagged invalid, and a valid one of UNKNOWN type;
        // none of them navigates, tracks or starts an activity.
        assertFalse(handler.handle(null, navigator, activity))
        assertFalse(handler.handle(AppLinksModel(false, 1, "zz9", AppLinksEntityType.EVENT_DETAIL), navigator, activity))
        assertFalse(handler.handle(AppLinksModel(true, 1, "x", AppLinksEntityType.UNKNOWN), navigator, activity))
        assertTrue(destinations.isEmpty() && tracked.isEmpty())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

package eu.ralravik.RalraVik_cz.parser

import android.app.Application
import eu.ralravik.RalraVik_cz.data.EventEntity
import eu.ralravik.RalraVik_cz.data.EventEntity.DetailTabs
import eu.ralravik.RalraVik_cz.data.LeagueEntity
import eu.ralravik.RalraVik_cz.multiplatform.di.initKoinDI
import eu.ralravik.RalraVik_cz.sportList.SportType
import eu.ralravik.javalib.net.updater.event.detail.feed.DetailFeed
import eu.ralravik.javalib.parser.SimpleParser
import eu.ralravik.multiplatform.ApplicationConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The older detail's common feed names the event's tabs: the event offers the summary and the tabs that the latest
 * common feed names, in the feed's order, and keeps the feed's sign.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDetailParserTest {

    @Before
    fun registerSportConfigs() {
        initKoinDI({ throw IllegalStateException("no navigation in this test") }, RuntimeEnvironment.getApplication())
        ApplicationConfig(setOf(SportType.SOCCER.id)).init()
    }

    @After
    fun stopResources() {
        stopKoin()
    }

    @Test
    fun theLatestCommonFeedNamesTheTabsInItsOrder() {
        val event = EventEntity("e1", LeagueEntity(), null, null, null)
        event.setSportId(SportType.SOCCER.id)

        SimpleParser.parse(event, "DX÷SU,LC,MH,XX,MR¬~A1÷s1¬~", DetailFeed.COMMON)
        assertEquals(listOf(DetailTabs.SUMMARY, DetailTabs.LIVE_COMMENTS, DetailTabs.MATCH_HISTORY, DetailTabs.REPORT),
            event.sortedDetailTabs)
        assertEquals("s1", event.getTabSign(DetailFeed.COMMON))

        // a tab that the next common feed no longer names is gone
        SimpleParser.parse(event, "DX÷SU,MH¬~A1÷s2¬~", DetailFeed.COMMON)
        assertEquals(listOf(DetailTabs.SUMMARY, DetailTabs.MATCH_HISTORY), event.sortedDetailTabs)
        assertEquals("s2", event.getTabSign(DetailFeed.COMMON))
    }
}

package eu.ralravik.RalraVik_cz.view.service

import android.app.Application
import eu.ralravik.RalraVik_cz.data.EventModel
import eu.ralravik.RalraVik_cz.multiplatform.di.initKoinDI
import eu.ralravik.RalraVik_cz.sportList.SportType
import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.multiplatform.ApplicationConfig
import eu.ralravik.multiplatform.EventStageType
import eu.ralravik.multiplatform.repository.model.entity.TeamSide
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The serving side of a live event's detail header comes from the event's service value, through
 * the sport's dependency resolver, which the event makes on first use.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServiceModelFactoryTest {

    @Before
    fun registerSportConfigs() {
        // As at app start: the shared resources, then the sport configs the service model reads
        // its icons from. No navigation happens here.
        initKoinDI({ throw IllegalStateException("no navigation in this test") }, RuntimeEnvironment.getApplication())
        ApplicationConfig(setOf(SportType.TENNIS.id)).init()
    }

    @After
    fun stopResources() {
        stopKoin()
    }

    private fun liveTennisEvent(service: Int) = EventModel("g1", null, null, null).apply {
        sportId = SportType.TENNIS.id
        sport = Sports.getById(SportType.TENNIS.id)
        mergeStageType = EventStageType.Live.id
        this.service = service
    }

    @Test
    fun detailShowsOnlyTheServingSideOfALiveEvent() {
        val away = ServiceModelFactory().createModelForDetail(liveTennisEvent(TeamSide.AWAY.sideId))
        assertTrue(away.hasServiceAway)
        assertFalse(away.hasServiceHome)

        val home = ServiceModelFactory().createModelForDetail(liveTennisEvent(TeamSide.HOME.sideId))
        assertTrue(home.hasServiceHome)
        assertFalse(home.hasServiceAway)
    }
}

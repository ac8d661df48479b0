/*
 * Tests the competition subheader of a no-duel event detail. DetailNoDuelHeaderCompetitionUseCase
 * looks up Resources in a Koin graph started before each test, takes the flag from
 * drawable.countryFlags by the league's headerFlagId, and uppercases the league's prefix and name.
 * The string, color and non-flag drawable members throw AssertionError, so the test fails if the
 * use case reaches for any other resource.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.header

import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.repository.model.BaseSettings
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.repository.model.League
import eu.ralravik.multiplatform.repository.model.ViewType
import eu.ralravik.multiplatform.repository.model.image.MultiResolutionImage
import eu.ralravik.multiplatform.resources.Color
import eu.ralravik.multiplatform.resources.CountryFlags
import eu.ralravik.multiplatform.resources.Drawable
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.Strings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import java.lang.reflect.Proxy

class DetailNoDuelHeaderCompetitionUseCaseTest {

    /** Only country 62 has a flag, drawable 6200. */
    private val flags = object : CountryFlags {
        override fun flagFor(countryId: Int) = if (countryId == 62) 6200 else null
    }

    /**
     * Only getCountryFlags, the getter behind countryFlags, answers. Any other call fails and
     * names the method in its message.
     */
    private val drawable = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Drawable::class.java)) { _, method, _ ->
        if (method.name == "getCountryFlags") flags else throw AssertionError("not used: ${method.name}")
    } as Drawable

    private val resources = object : Resources {
        override val strings: Strings get() = throw AssertionError("not used")
        override val drawable = this@DetailNoDuelHeaderCompetitionUseCaseTest.drawable
        override val color: Color get() = throw AssertionError("not used")
    }

    /**
     * Only the country id and the league's prefix and name vary between tests. headerFlagId is set
     * equal to countryId, so the flag lookup uses the same number.
     */
    private fun raceDetail(countryId: Int, prefix: String, name: String) = DetailBaseModel(
        eventId = "g_1",
        sportId = 34,
        league = League(
            topLeagueKey = "",
            tournamentStageId = "ts",
            tournamentId = "t",
            tournamentTemplateId = "tt",
            countryId = countryId,
            namePrefix = prefix,
            name = name,
            round = null,
            headerFlagId = countryId,
            tournamentImage = MultiResolutionImage.Builder().build(),
        ),
        settings = BaseSettings(),
        viewType = ViewType.UNKNOWN,
        eventParticipants = emptyList(),
    )

    @Before
    fun startResources() {
        // Resources must be in the graph before createModel runs, and stopKoin after each test
        // lets the next test start it again.
        startKoin { modules(module { single<Resources> { resources } }) }
    }

    @After
    fun stopResources() {
        stopKoin()
    }

    @Test
    fun subheaderShowsTheCountryFlagAndTheUppercasedLeague() {
        val model = DetailNoDuelHeaderCompetitionUseCase().createModel(raceDetail(62, "France", "Tour de France"))

        // Country 62 maps to drawable 6200. "France" becomes "FRANCE:" with a colon because the
        // name is not blank, and "Tour de France" becomes "TOUR DE FRANCE".
        assertEquals(HeadersMatchSubheaderComponentModel(6200, "FRANCE:", "TOUR DE FRANCE"), model)
    }

    @Test
    fun blankLeagueNameDropsTheColonAndAnUnknownCountryTheFlag() {
        val model = DetailNoDuelHeaderCompetitionUseCase().createModel(raceDetail(8, "World", " "))

        // Country 8 has no flag, so the flag is null. The blank name " " leaves the prefix "WORLD"
        // without its colon and stays " " after uppercasing.
        assertEquals(HeadersMatchSubheaderComponentModel(null, "WORLD", " "), model)
    }
}

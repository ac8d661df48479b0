package eu.ralravik.RalraVik_cz.fragment.detail

import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment
import eu.ralravik.core.config.Config
import eu.ralravik.core.config.Features
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.multiplatform.Sport
import eu.ralravik.network.fake
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Which detail a tap opens: the new duel or no-duel detail for the sports of the new detail's set, the older
 * ParentFragment for the others (races, golf) and for the sports that the web config's new-detail-disabled lists;
 * the debug switch decides alone when it forces.
 */
class DetailVersionResolverTest {

    private fun resolver(disabled: List<Int> = emptyList(), force: Boolean = false, forceEnable: Boolean = true) =
        DetailVersionResolver(
            fake<DebugMode>("isForceNewDetail" to force, "isForceNewDetailEnable" to forceEnable),
            fake<Config>("features" to fake<Features>("disabledSportIdsNewDetail" to disabled)),
        )

    @Test
    fun sportsOutsideTheSetOrDisabledByTheConfigGetTheOlderDetail() {
        assertEquals(DetailDuelEventFragment::class.java, resolver().resolveDetailVersion(false, Sport.Soccer.id))
        assertEquals(ParentFragment::class.java, resolver().resolveDetailVersion(true, Sport.Cycling.id))
        assertEquals(ParentFragment::class.java, resolver().resolveDetailVersion(true, Sport.Golf.id))
        // the config only takes sports out of the set, it adds none
        assertEquals(ParentFragment::class.java, resolver(listOf(Sport.Hockey.id)).resolveDetailVersion(false, Sport.Hockey.id))
        assertEquals(ParentFragment::class.java, resolver(listOf(Sport.Cycling.id)).resolveDetailVersion(true, Sport.Cycling.id))
        assertEquals(DetailDuelEventFragment::class.java, resolver(listOf(Sport.Hockey.id)).resolveDetailVersion(false, Sport.Soccer.id))
    }

    @Test
    fun theForcingDebugSwitchDecidesAloneWhichDetailAnySportGets() {
        assertEquals(DetailNoDuelEventFragment::class.java, resolver(force = true).resolveDetailVersion(true, Sport.Cycling.id))
        assertEquals(DetailDuelEventFragment::class.java, resolver(listOf(Sport.Soccer.id), force = true).resolveDetailVersion(false, Sport.Soccer.id))
        assertEquals(ParentFragment::class.java, resolver(force = true, forceEnable = false).resolveDetailVersion(false, Sport.Soccer.id))
    }
}

/*
 * Chooses which fragment class shows an event detail. A debug override decides first; otherwise a
 * per-sport allow list, minus a block list from config, decides. When the new detail wins, the
 * no-duel flag picks between the two new event fragments; otherwise ParentFragment is returned.
 * Callers get a class rather than an instance, so they create the fragment themselves.
 */
package eu.ralravik.RalraVik_cz.fragment.detail

import androidx.fragment.app.Fragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.duel.DetailDuelEventFragment
import eu.ralravik.RalraVik_cz.fragment.detail.event.noDuel.DetailNoDuelEventFragment
import eu.ralravik.RalraVik_cz.view.fragment.detail.ParentFragment
import eu.ralravik.core.config.Config
import eu.ralravik.core.debug.DebugMode
import eu.ralravik.multiplatform.Sport
import javax.inject.Inject

class DetailVersionResolver @Inject constructor(
    private val debugMode: DebugMode,
    private val config: Config,
) {

    fun resolveDetailVersion(
        isNoDuel: Boolean,
        sportId: Int,
    ): Class<out Fragment> {
        // When the debug force flag is set, isForceNewDetailEnable alone decides, even for sports
        // outside supportedSports and sports blocked by config.
        val shouldUseNewDetail =
            when (debugMode.isForceNewDetail) {
                true -> debugMode.isForceNewDetailEnable
                else -> isSportEnabled(sportId)
            }

        return when (shouldUseNewDetail) {
            true -> {
                when (isNoDuel) {
                    true -> DetailNoDuelEventFragment::class.java
                    else -> DetailDuelEventFragment::class.java
                }
            }

            else -> ParentFragment::class.java
        }
    }

    /**
     * A sport qualifies only if it is in supportedSports and absent from
     * disabledSportIdsNewDetail. For example, Tennis is rejected as soon as its id appears in that
     * config list.
     */
    private fun isSportEnabled(sportId: Int): Boolean {
        return sportId in supportedSports &&
            sportId !in config.features.disabledSportIdsNewDetail
    }

    companion object {

        /**
         * Adding a sport id here turns on the new detail for that sport unless config disables it.
         */
        private val supportedSports = setOf(
            Sport.Netball.id,
            Sport.BeachSoccer.id,
            Sport.WaterPolo.id,
            Sport.FieldHockey.id,
            Sport.Bandy.id,
            Sport.Boxing.id,
            Sport.MMA.id,
            Sport.Snooker.id,
            Sport.Esports.id,
            Sport.TableTennis.id,
            Sport.BeachVolleyball.id,
            Sport.Volleyball.id,
            Sport.Badminton.id,
            Sport.Pesapallo.id,
            Sport.Handball.id,
            Sport.Tennis.id,
            Sport.Darts.id,
            Sport.Baseball.id,
            Sport.Soccer.id,
            Sport.Hockey.id,
            Sport.Basketball.id,
            Sport.Floorball.id,
            Sport.Futsal.id,
            Sport.AmericanFootball.id,
            Sport.AussieRules.id,
            Sport.RugbyLeague.id,
            Sport.RugbyUnion.id,
            Sport.Kabaddi.id,
            Sport.Cricket.id,
        )
    }
}

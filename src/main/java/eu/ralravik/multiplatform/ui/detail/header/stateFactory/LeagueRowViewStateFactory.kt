/*
 * Builds the detail header's league row from the base model's league data. Koin-injected resources
 * turn the header flag id into a drawable.
 */
package eu.ralravik.multiplatform.ui.detail.header.stateFactory

import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LeagueRowViewStateFactory: KoinComponent {

    private val resources: Resources by inject()

    fun create(model: DetailBaseModel): LeagueRowViewState {
        return LeagueRowViewState(
            getRegularText(model.league.namePrefix),
            getLeagueNameWithRound(model.league.name, model.league.round),
            resources.drawable.resolveFlagFor(model.league.headerFlagId)
        )
    }

    /**
     * For ("Cup", "Round 5") this gives "Cup - Round 5". A null or empty round returns the name
     * unchanged, which may itself be null.
     */
    private fun getLeagueNameWithRound(leagueName: String?, round: String?) = when {
        round.isNullOrEmpty() -> leagueName
        else -> "$leagueName - $round"
    }

    /**
     * A blank prefix yields null; otherwise a colon is appended, e.g. "England" becomes
     * "England:".
     */
    private fun getRegularText(text: String) = when {
        text.isBlank() -> null
        else -> "$text:"
    }

}

/*
 * Builds the competition subheader for a detail with no head-to-head pairing: an uppercased prefix
 * label, the uppercased league name and a flag drawable resolved from the league's country id.
 */
package eu.ralravik.multiplatform.providers.event.detail.noDuel.header

import eu.ralravik.multiplatform.components.UIComponentModel
import eu.ralravik.multiplatform.components.headers.match.subheader.HeadersMatchSubheaderComponentModel
import eu.ralravik.multiplatform.core.base.UseCase
import eu.ralravik.multiplatform.repository.model.DetailBaseModel
import eu.ralravik.multiplatform.resources.Resources
import eu.ralravik.multiplatform.resources.resolver.resolveFlagFor
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DetailNoDuelHeaderCompetitionUseCase: UseCase<DetailBaseModel, UIComponentModel<*>>, KoinComponent {
    /**
     * Resolved lazily through Koin on first access, so a Resources binding must be registered
     * before createModel runs.
     */
    val resources: Resources by inject()

    override fun createModel(dataModel: DetailBaseModel): UIComponentModel<*> {
        val topLeftText: String
        // The prefix gets a separator only when a league name follows it
        if (dataModel.league.name.isBlank()) {
            topLeftText = dataModel.league.namePrefix
        } else {
            // For example, prefix "World" and name "Cup" give "WORLD:" and "CUP", while a blank
            // name gives "WORLD" and a blank competition.
            topLeftText = dataModel.league.namePrefix + ":"
        }
        // The resolver may return null, and the nullable value is passed on to the subheader as it
        // is.
        val topImage: Int? = resources.drawable.resolveFlagFor(dataModel.league.countryId)
        return HeadersMatchSubheaderComponentModel(
            countryFlag = topImage,
            country = topLeftText.uppercase(),
            competition = dataModel.league.name.uppercase()
        )
    }
}

/*
 * Supplies the cross-country configuration: the parent configs are the cross-country defaults and
 * the no-duel default, and override replaces the no-duel result layout with a time-and-difference
 * use case built with cross-country labels.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.NoDuelResultWinterSportTimeDiffUseCase

class CrossCountry : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.apply {
            // The time string comes first and the difference string second, in the same order that
            // AlpineSkiing uses for its own labels.
            detailNoDuelResultLayout = NoDuelResultWinterSportTimeDiffUseCase(
                strings.winterSportsCrossCountryTime,
                strings.winterSportsCrossCountryDiff
                )
        }
    }

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.crossCountry(), deps.noDuel.defaultConfig())
}

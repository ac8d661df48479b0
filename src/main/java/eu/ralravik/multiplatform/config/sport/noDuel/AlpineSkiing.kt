/*
 * Supplies the alpine skiing configuration: the parent configs are the alpine skiing defaults and
 * the no-duel default, and override replaces the no-duel result layout with a time-and-difference
 * use case built with alpine skiing labels.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.NoDuelResultWinterSportTimeDiffUseCase

class AlpineSkiing : SportConfig() {

    override fun override(builder: Config.Builder) {
        builder.detailBuilder.featuresBuilder.apply {
            // The time string is passed first and the difference string second; CrossCountry
            // builds the same use case with its own pair of strings.
            detailNoDuelResultLayout = NoDuelResultWinterSportTimeDiffUseCase(
                strings.winterSportsAlpineSkiingTime,
                strings.winterSportsAlpineSkiingDiff
            )
        }
    }

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.alpineSkiing(), deps.noDuel.defaultConfig())
}

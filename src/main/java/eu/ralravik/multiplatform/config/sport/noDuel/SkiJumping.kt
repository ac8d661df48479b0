/*
 * Supplies the ski jumping configuration: the parent configs are the ski jumping defaults and the
 * no-duel default, and the no-duel result layout is set to the ski jumping use case.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.NoDuelResultSkiJumpingUseCase

class SkiJumping : SportConfig() {

    override fun override(builder: Config.Builder) {
        // Unlike AlpineSkiing and CrossCountry, this layout takes no label strings; a new instance
        // is made on each call.
        builder.detailBuilder.featuresBuilder.detailNoDuelResultLayout = NoDuelResultSkiJumpingUseCase()
    }

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.skiJumping(), deps.noDuel.defaultConfig())
}

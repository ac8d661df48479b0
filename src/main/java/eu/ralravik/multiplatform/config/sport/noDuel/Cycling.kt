/*
 * Supplies the cycling configuration, with the cycling defaults and the no-duel default as parent
 * configs, and shows no-duel results through the race use case.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.NoDuelResultRaceUseCase

class Cycling : SportConfig() {

    override fun override(builder: Config.Builder) {
        // AutoRacing and MotoRacing use the same race use case; each call of override creates a
        // new instance.
        builder.detailBuilder.featuresBuilder.detailNoDuelResultLayout = NoDuelResultRaceUseCase()
    }

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.cycling(), deps.noDuel.defaultConfig())
}

/*
 * Supplies the golf configuration, with the golf defaults and the no-duel default as parent
 * configs, and sets the no-duel result layout to the golf use case.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.NoDuelResultGolfUseCase

class Golf : SportConfig() {

    override fun override(builder: Config.Builder) {
        // The golf use case takes no arguments; a new instance is made on each call of override.
        builder.detailBuilder.featuresBuilder.detailNoDuelResultLayout = NoDuelResultGolfUseCase()
    }

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.golf(), deps.noDuel.defaultConfig())
}

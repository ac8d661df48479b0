/*
 * Supplies the biathlon configuration: the parent configs are the biathlon defaults and the
 * no-duel default, and the no-duel result layout is set to the biathlon use case.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.providers.event.detail.noDuel.noDuelResultUseCase.NoDuelResultBiathlonUseCase

class Biathlon : SportConfig() {

    override fun override(builder: Config.Builder) {
        // Unlike the time-and-difference layout used by the other winter sports, this use case
        // takes no label strings; a new instance is made on each call.
        builder.detailBuilder.featuresBuilder.detailNoDuelResultLayout = NoDuelResultBiathlonUseCase()
    }

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.biathlon(), deps.noDuel.defaultConfig())
}

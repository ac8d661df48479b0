/*
 * Supplies the volleyball configuration: it names the volleyball defaults and the duel default as
 * parent configs, then sets the volleyball service icon for incidents and the volleyball summary
 * results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Volleyball : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.volleyball(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.apply { serviceIcon = incidentsDrawableRes.service_volleyball }
        // The layout type is assigned as a lambda rather than a value, so it is produced only when
        // the builder calls it.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Volleyball }
    }
}

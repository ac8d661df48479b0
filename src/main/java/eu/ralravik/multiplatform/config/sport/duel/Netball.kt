/*
 * Merges the netball defaults with the shared duel defaults and replaces only the summary results
 * layout, setting it to the Netball type.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Netball : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.netball(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // This is the only field the class changes; every other setting comes from the parent
        // configs.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Netball }
    }
}

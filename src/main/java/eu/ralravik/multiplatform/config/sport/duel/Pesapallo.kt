/*
 * Joins the pesapallo defaults with the shared duel defaults, then sets a pesapallo serve icon and
 * the Pesapallo summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Pesapallo: SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.pesapallo(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // Reads the drawable from the same incidents builder it writes to, so that builder's
        // drawable set must already exist when override runs.
        builder.resourcesBuilder.incidentsBuilder.serviceIcon = builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.service_pesapallo
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Pesapallo }
    }
}

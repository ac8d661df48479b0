/*
 * Table tennis detail inherits the table tennis and duel defaults, then overrides the serve icon
 * and the summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class TableTennis : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) =
        listOf(deps.defaults.tableTennis(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
        // Taken from the drawable set on the same incidents builder, so that set must be filled
        // before override is called.
        builder.resourcesBuilder.incidentsBuilder.serviceIcon = builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.service_table_tennis
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.TableTennis }
    }
}

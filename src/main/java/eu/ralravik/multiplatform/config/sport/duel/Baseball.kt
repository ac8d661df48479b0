/*
 * Configures baseball as a duel sport over its own defaults and the shared duel defaults, adding
 * baseball service and batsman icons and the Baseball summary layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Baseball : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.baseball(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.apply {
            serviceIcon = incidentsDrawableRes.service_baseball
            // Besides the service icon, baseball also sets a separate batsman icon from the bat
            // drawable.
            batsmanIcon = incidentsDrawableRes.service_baseball_bat
        }
        builder.detailBuilder.featuresBuilder.apply {
            summaryResultsLayoutType = { SummaryResultsLayoutType.Baseball }
        }
    }
}

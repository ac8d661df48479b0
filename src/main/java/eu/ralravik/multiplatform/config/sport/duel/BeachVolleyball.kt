/*
 * Configures beach volleyball as a duel sport over its own defaults and the shared duel defaults,
 * setting its service icon and summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class BeachVolleyball: SportConfig() {
      override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.beachVolleyball(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.apply {
            serviceIcon = incidentsDrawableRes.service_beach_volleyball
        }
        builder.detailBuilder.featuresBuilder.apply {
            // Beach volleyball reuses the Volleyball summary results layout type.
            summaryResultsLayoutType = { SummaryResultsLayoutType.Volleyball }
        }
    }

}

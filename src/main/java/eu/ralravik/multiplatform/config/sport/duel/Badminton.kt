/*
 * Configures badminton as a duel sport on top of its own defaults and the shared duel defaults,
 * setting the service icon, the summary layout and a header skeleton with ranking.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.HeaderSkeletonType
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Badminton: SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.badminton(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.apply {
            serviceIcon = incidentsDrawableRes.service_badminton
        }
        builder.detailBuilder.featuresBuilder.apply {
            // The layout is supplied as a lambda returning a constant, while the skeleton type
            // below is assigned as a plain value.
            this.summaryResultsLayoutType = { SummaryResultsLayoutType.Badminton }
            this.headerSkeletonType = HeaderSkeletonType.WITH_RANKING
        }
    }
}

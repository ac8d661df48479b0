/*
 * Configures cricket on top of two parent configurations, the cricket defaults and the shared duel
 * defaults, by assigning a bat icon for batsman incidents, a cricket summary layout and a cricket
 * score formatter on the builder.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.formatter.CricketEventScoreFormatter

class Cricket : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.cricket(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.batsmanIcon =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.service_cricket_bat

        // The layout is supplied as a function of a Boolean (see Darts); this lambda ignores it
        // and yields Cricket in every case.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = {
            SummaryResultsLayoutType.Cricket
        }

        // A factory rather than an instance, so each call builds a fresh formatter.
        builder.detailBuilder.scoreFormatterFactory = { CricketEventScoreFormatter() }
    }
}

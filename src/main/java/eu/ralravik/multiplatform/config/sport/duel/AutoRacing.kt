/*
 * Configures auto racing as a duel sport whose parents are its own defaults and then the shared
 * duel defaults; its only change is the summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

@Suppress("TooManyFunctions")
class AutoRacing : SportConfig() {

    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.autoRacing(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        // Set as a lambda that always yields Motorsport.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Motorsport }
    }
}

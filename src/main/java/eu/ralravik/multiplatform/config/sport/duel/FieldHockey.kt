/*
 * Configures field hockey over the field hockey defaults and the shared duel defaults, changing
 * only the summary results layout.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class FieldHockey : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.fieldHockey(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        // Reuses the Futsal layout and ignores the Boolean argument, so the same layout is chosen
        // in every case.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = {
            SummaryResultsLayoutType.Futsal
        }
    }
}

/*
 * Configures Aussie rules as a duel sport. Its parents are the sport's own defaults followed by
 * the shared duel defaults. The override swaps in the ball icon and the sport's own stage,
 * stage-results and score formatters.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.formatter.AussieRulesEventScoreFormatter
import eu.ralravik.multiplatform.ui.detail.header.stageFormatter.AussieRulesStageFormatter
import eu.ralravik.multiplatform.ui.detail.summary.incidents.AussieRulesIncidentStageResultsFormatter

class AussieRules: SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.aussieRules(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.apply {
            // The service icon and the fallback incident icon both use the ball drawable.
            serviceIcon = incidentsDrawableRes.ic_incident_aussie_rules_ball
            default = incidentsDrawableRes.ic_incident_aussie_rules_ball
        }
        builder.detailBuilder.apply {
            stageFormatter = AussieRulesStageFormatter()

            featuresBuilder.apply {
                incidentStageResultsFormatter = AussieRulesIncidentStageResultsFormatter()
            }

            // The factory ignores its argument and builds a fresh formatter on every call, always
            // passing true.
            scoreFormatterFactory = {
                AussieRulesEventScoreFormatter(true)
            }
        }
    }
}

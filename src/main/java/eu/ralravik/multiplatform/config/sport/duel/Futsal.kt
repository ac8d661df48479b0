/*
 * Configures futsal over the futsal defaults and the shared duel defaults, choosing the Futsal
 * summary layout and futsal icons for default incidents and own goals.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.detail.summary.SummaryResultsLayoutType
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Futsal : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.futsal(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        // Returns Futsal for either Boolean; FieldHockey, Handball and Kabaddi assign this same
        // layout.
        builder.detailBuilder.featuresBuilder.summaryResultsLayoutType = { SummaryResultsLayoutType.Futsal }

        builder.resourcesBuilder.incidentsBuilder.default =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_futsal_ball

        // Unlike Floorball, own goals here get their own icon rather than the default ball.
        builder.resourcesBuilder.incidentsBuilder.ownGoal =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_futsal_own_goal
    }
}

/*
 * Configures hockey over the hockey defaults and the shared duel defaults. It sets a puck as the
 * default incident icon, a whistle icon and video-review text for disallowed goals, wrapping of
 * sub-incidents, and asks the builder for a player page builder.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Hockey : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.hockey(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.default =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_hockey_puck

        builder.resourcesBuilder.incidentsBuilder.disallowedGoal =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_whistle

        // Pairs the whistle icon above with the video-review string as the text shown for a
        // disallowed goal.
        builder.resourcesBuilder.incidentsBuilder.disallowedGoalText =
            builder.resourcesBuilder.incidentsBuilder.stringRes.videoReview

        builder.detailBuilder.featuresBuilder.wrapSubIncidents = true

        // The returned builder is not used, so this call counts only for what it changes on the
        // builder.
        builder.getOrCreatePlayerPageBuilder()
    }
}

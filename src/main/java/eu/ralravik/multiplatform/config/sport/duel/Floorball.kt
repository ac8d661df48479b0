/*
 * Configures floorball over the floorball defaults and the shared duel defaults, setting the
 * incident icons and turning on wrapping of sub-incidents in the detail view.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Floorball : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.floorball(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.default =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_floorball_ball

        // Own goals get the same ball icon as the default incident, so the icon alone does not
        // tell them apart.
        builder.resourcesBuilder.incidentsBuilder.ownGoal =
            builder.resourcesBuilder.incidentsBuilder.incidentsDrawableRes.ic_incident_floorball_ball

        // Hockey sets the same flag.
        builder.detailBuilder.featuresBuilder.wrapSubIncidents = true
    }
}

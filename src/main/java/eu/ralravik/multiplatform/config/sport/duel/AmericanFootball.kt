/*
 * Configures American football as a duel sport, listing its own defaults and then the shared duel
 * defaults as parent configs, and setting its incident icons.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class AmericanFootball: SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.americanFootbal(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        builder.resourcesBuilder.incidentsBuilder.apply {
            serviceIcon = incidentsDrawableRes.service_american_football
            // The fallback incident icon reuses the service drawable, so both show the same image.
            default = incidentsDrawableRes.service_american_football
        }
    }
}

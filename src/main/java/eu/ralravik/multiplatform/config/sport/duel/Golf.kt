/*
 * Configures golf over the golf defaults and the shared duel defaults, changing only the score
 * formatter.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory
import eu.ralravik.multiplatform.ui.detail.header.formatter.GolfEventScoreFormatter

class Golf : SportConfig() {
    override fun getParentConfigs(deps: SportFactory): List<SportConfig> = listOf(
        deps.defaults.golf(),
        deps.duel.defaultConfig()
    )

    override fun override(builder: Config.Builder) {
        // Each call of this factory builds a new GolfEventScoreFormatter, which takes no
        // arguments.
        builder.detailBuilder.scoreFormatterFactory = { GolfEventScoreFormatter() }
    }
}

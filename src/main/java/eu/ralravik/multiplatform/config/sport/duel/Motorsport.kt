/*
 * Takes all its settings from the motorsport defaults and the shared duel defaults. The empty
 * override leaves the builder untouched, so whatever the parents set stays in place.
 */
package eu.ralravik.multiplatform.config.sport.duel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Motorsport : SportConfig() {

    override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.motorsport(), deps.duel.defaultConfig())

    override fun override(builder: Config.Builder) {
    }
}

/*
 * Supplies the horse racing configuration from the horse racing defaults and the no-duel default;
 * its override makes no change to the builder.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class HorseRacing: SportConfig() {

	override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.horseRacing(), deps.noDuel.defaultConfig())

	override fun override(builder: Config.Builder) {

	}
}

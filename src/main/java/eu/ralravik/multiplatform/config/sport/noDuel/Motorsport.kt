/*
 * Supplies the motorsport configuration from the motorsport defaults and the no-duel default; its
 * override makes no change to the builder.
 */
package eu.ralravik.multiplatform.config.sport.noDuel

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportFactory

class Motorsport: SportConfig() {

	override fun getParentConfigs(deps: SportFactory) = listOf(deps.defaults.motorsport(), deps.noDuel.defaultConfig())

	override fun override(builder: Config.Builder) {

	}
}

/*
 * Registers sport configurations with ConfigResolver for each allowed sport. init walks the sport
 * ids and asks the factory for a default, a duel and a no-duel configuration for each one. Each
 * configuration is built into a Config and registered under the matching Settings key, and nothing
 * is registered until init runs.
 */
package eu.ralravik.multiplatform

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.Settings
import eu.ralravik.multiplatform.config.sport.SportConfig
import eu.ralravik.multiplatform.config.sport.SportConfigFactoryImpl

class ApplicationConfig(private val allowedSports: Set<Int>) {

    private val sportConfigFactory = SportConfigFactoryImpl()

    fun init() {
        for (sportId in allowedSports) {
            registerForDefault(sportId)
            registerForDuel(sportId)
            registerForNoDuel(sportId)
        }
    }

    private fun buildConfig(config: SportConfig) : Config =
        sportConfigFactory.makeConfig(config)

    private fun register(settings: Settings, config: SportConfig?) {
        // A null from the factory skips that variant, so a sport with no duel configuration gets
        // only its default and no-duel entries.
        config?.let { ConfigResolver.register(settings, buildConfig(it))}
    }

    private fun registerForDefault(sportId: Int) {
        register(
            Settings.getDefault(sportId),
            sportConfigFactory.forDefault(sportId)
        )
    }

    private fun registerForDuel(sportId: Int) {
        register(
            Settings.getForDuel(sportId),
            sportConfigFactory.forDuel(sportId)
        )
    }

    private fun registerForNoDuel(sportId: Int) {
        register(
            Settings.getForNoDuel(sportId),
            sportConfigFactory.forNoDuel(sportId)
        )
    }
}

/*
 * Process-wide registry from Settings to Config. A lookup for unregistered settings returns the
 * InvalidConfig.INSTANCE sentinel, which isValid detects by identity. Registering the same
 * settings again replaces the earlier config.
 */
package eu.ralravik.multiplatform.config

object ConfigResolver: ResolverMultiplatform {
    private val configCache = HashMap<Settings, Config>()

    override fun forSettings(settingsHolder: Settings): Config {
        val config = configCache[settingsHolder]
        return config ?: InvalidConfig.INSTANCE
    }

    override fun isValid(config: Config): Boolean {
        return config !== InvalidConfig.INSTANCE
    }

    fun register(settingsHolder: Settings, config: Config) {
        configCache[settingsHolder] = config
    }
}

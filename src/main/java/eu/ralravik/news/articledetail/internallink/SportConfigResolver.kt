package eu.ralravik.news.articledetail.internallink

import eu.ralravik.multiplatform.config.Config
import eu.ralravik.multiplatform.config.ConfigResolver
import eu.ralravik.multiplatform.config.InvalidConfig
import eu.ralravik.multiplatform.config.Settings

/**
 * Source form of SportConfigResolverKt.java: tries the duel settings first; only when they
 * resolve to InvalidConfig is the no-duel config returned, with no further check.
 */
fun retrieveSportConfig(sportId: Int): Config {
    val settingsDuel = ConfigResolver.forSettings(Settings.getForDuel(sportId))
    if (settingsDuel is InvalidConfig) {
        return ConfigResolver.forSettings(Settings.getForNoDuel(sportId))
    }
    return settingsDuel
}

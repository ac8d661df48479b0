/*
 * Base for per-sport configs that write into a Config.Builder, optionally listing parent configs;
 * there are none by default.
 */
package eu.ralravik.multiplatform.config.sport

import eu.ralravik.multiplatform.config.Config

abstract class SportConfig {
    open fun getParentConfigs(deps: SportFactory): List<SportConfig> {
        return listOf()
    }

    abstract fun override(builder: Config.Builder)
}

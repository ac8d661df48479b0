/*
 * Builds the app's configuration tree. Each section is created lazily on first access, and all of
 * them share one ConfigsFactory that gets the project id through a callback. Advertisement and
 * Odds read features.isUnderageProvider, so touching either one also creates Features.
 */
package eu.ralravik.RalraVik_cz.config.core

import android.content.Context
import eu.ralravik.core.debug.DebugMode

class Config(context: Context, debugMode: DebugMode) : eu.ralravik.core.config.Config {
    override val project: eu.ralravik.core.config.Project by lazy {
        Project(configsFactory)
    }

    override val app: eu.ralravik.core.config.App by lazy {
        App(configsFactory)
    }

    override val network: eu.ralravik.core.config.Network by lazy {
        Network(configsFactory, debugMode)
    }

    override val advertisement: eu.ralravik.core.config.Advertisement by lazy {
        Advertisement(configsFactory, features.isUnderageProvider)
    }

    override val odds: eu.ralravik.core.config.Odds by lazy {
        Odds(configsFactory, features.isUnderageProvider)
    }

    override val features: eu.ralravik.core.config.Features by lazy {
        Features(configsFactory, debugMode)
    }

    override val social: eu.ralravik.core.config.Social by lazy {
        Social(configsFactory)
    }

    override val abTesting: eu.ralravik.core.config.ABTesting by lazy {
        ABTesting(configsFactory)
    }

    override val legal: eu.ralravik.core.config.Legal by lazy {
        Legal(configsFactory)
    }


    /**
     * This is initialized in the constructor, before any lazy section can run. The lambda defers
     * reading project.id, so the factory can exist before Project does.
     */
    private val configsFactory = ConfigsFactory(context) {
        project.id
    }

    companion object {
        /**
         * This must be assigned before it is read, or lateinit access throws.
         */
        lateinit var INSTANCE: eu.ralravik.core.config.Config
    }
}

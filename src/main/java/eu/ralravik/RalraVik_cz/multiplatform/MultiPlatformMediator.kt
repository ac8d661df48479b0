/*
 * Links the multiplatform module to the app. It routes the module's Log calls to the app's Logger,
 * then sets up ApplicationConfig with the sport ids allowed by the build config. The log bridge is
 * installed before ApplicationConfig.init runs.
 */
package eu.ralravik.RalraVik_cz.multiplatform

import eu.ralravik.RalraVik_cz.sportList.Sports
import eu.ralravik.core.logger.Logger
import eu.ralravik.multiplatform.ApplicationConfig
import eu.ralravik.multiplatform.core.util.Log

object MultiPlatformMediator {
    fun init(logger: Logger) {
        initLog(logger)
        ApplicationConfig(Sports.getAllowedSportIdsFromBuildConfig()).init()
    }

    private fun initLog(logger: Logger) {
        Log.platformLogger = { level, tag, msg ->
            logger.log(transformLevel(level)) {
                it.log(tag, msg)
            }
        }
    }

    /**
     * This when expression must cover every Log.Level, so adding a level requires a mapping here.
     * REMOTE_NON_FATAL messages are logged at the app's DEBUG level.
     */
    private fun transformLevel(level: Log.Level) = when(level) {
        Log.Level.DEBUG -> eu.ralravik.core.logger.Level.DEBUG
        Log.Level.INFO -> eu.ralravik.core.logger.Level.INFO
        Log.Level.ERROR -> eu.ralravik.core.logger.Level.ERROR
        Log.Level.REMOTE_NON_FATAL -> eu.ralravik.core.logger.Level.DEBUG
    }
}

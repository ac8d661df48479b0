/*
 * Fetches the remote config on the IO dispatcher, then switches to the main context to read the
 * surveys out of the response. From there it starts two separate IO launches. One saves the
 * surveys as a workspace, and the other calls survicateApi.a() only when the response flag c is
 * true. loadConfig returns at once. Each launch has its own try/catch that logs failures, so a
 * failed save does not stop the other call.
 */
package app.survey

import com.survicate.surveys.entities.Survey
import com.survicate.surveys.entities.Workspace
import com.survicate.surveys.infrastructure.network.SurvicateApi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.Logger
import java.util.Date
import kotlin.coroutines.CoroutineContext

internal class ConfigLoader(
    private val survicateApi: SurvicateApi,
    private val persistenceManager: PersistenceManager,
    private val logger: Logger,
    private val ioDispatcher: CoroutineDispatcher,
    private val mainContext: CoroutineContext
) {
    /**
     * Defaults to Dispatchers.IO for network and storage work and Dispatchers.Main for handling
     * the response.
     */
    constructor(
        survicateApi: SurvicateApi,
        persistenceManager: PersistenceManager,
        logger: Logger
    ) : this(survicateApi, persistenceManager, logger, Dispatchers.IO, Dispatchers.Main)

    private fun saveSurveys(surveys: List<Survey>) {
        CoroutineScope(ioDispatcher).launch {
            try {
                logger.debug("Surveys to save: $surveys")
                // The workspace timestamp is taken when the save coroutine runs, not when the
                // config was fetched.
                val workspace = Workspace(Date(), surveys)
                persistenceManager.saveWorkspace(workspace)
                logger.log("Surveys saved")
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    private fun sendInstalledRequest() {
        CoroutineScope(ioDispatcher).launch {
            try {
                survicateApi.a()
                logger.log("Installed event has been sent.")
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }

    fun loadConfig() {
        CoroutineScope(ioDispatcher).launch {
            try {
                // If this fetch throws, the outer catch logs it and no surveys are saved.
                val configResponse = survicateApi.e()
                // The loaded config is handled on the main context
                withContext(mainContext) {
                    // Catches failures while reading the response on the main context. The outer
                    // catch covers the fetch itself.
                    try {
                        val surveys = configResponse.a
                        logger.log("Loaded ${surveys.size} surveys from api.")

                        saveSurveys(surveys)
                        // The extra request is sent only when this flag is true. Otherwise only
                        // the surveys are saved.
                        if (configResponse.c) {
                            logger.log("Need to send installed request to api.")
                            sendInstalledRequest()
                        }
                    } catch (e: Exception) {
                        logger.logError(e)
                    }
                }
            } catch (e: Exception) {
                logger.logError(e)
            }
        }
    }
}

/*
 * Records survey events without blocking the caller. Each public call launches a new coroutine on
 * the IO dispatcher and returns at once. questionAnswered clears smiley-scale content, then builds
 * visitor data from persisted properties and answers, stamps a completion rate from the survey's
 * incremented answered count, and queues an answered-status request with the persistence manager.
 * surveySeen stores the seen status and the visitor attributes. Failures inside these coroutines
 * are logged and never reach the caller, which gets no result or error back.
 */
package app.survey

import com.survicate.surveys.entities.Survey
import com.survicate.surveys.entities.SurveyAnswer
import com.survicate.surveys.infrastructure.network.AnsweredSurveyStatusRequest
import com.survicate.surveys.infrastructure.network.VisitorDataRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import utils.Logger
import utils.TraitsDifferencesProvider
import java.util.Date
import java.util.UUID

internal class AnswersManager(
    private val persistenceManager: PersistenceManager,
    private val logger: Logger,
    private val traitsDifferencesProvider: TraitsDifferencesProvider,
    private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Uses Dispatchers.IO for the background work, while the primary constructor accepts any
     * dispatcher.
     */
    constructor(
        persistenceManager: PersistenceManager,
        logger: Logger,
        traitsDifferencesProvider: TraitsDifferencesProvider
    ) : this(persistenceManager, logger, traitsDifferencesProvider, Dispatchers.IO)

    fun questionAnswered(
        answers: List<SurveyAnswer>,
        answerType: String,
        questionId: Long,
        maxPath: Int,
        survey: Survey
    ) {
        // Smiley-scale answers are sent without content
        if (answerType == "smiley_scale") {
            // Runs on the caller's thread before the launch, so it changes the caller's answer
            // objects and the coroutine already sees null content.
            for (answer in answers) {
                answer.content = null
            }
        }

        CoroutineScope(ioDispatcher).launch {
            try {
                val visitorData = VisitorDataRequest().apply {
                    c = traitsDifferencesProvider.apply(
                        persistenceManager.customProperties,
                        persistenceManager.answers
                    )
                    a = persistenceManager.visitorId
                    b = persistenceManager.visitorToken
                }

                // Concurrent launches for the same survey share this counter. The lock gives each
                // launch its own count, and the pre-increment means the first answer on a fresh
                // counter of 0 uses 1.
                val completionRate = computeCompletionRate(synchronized(survey) { ++survey.answeredCount }, maxPath)

                for (answer in answers) {
                    answer.completionRate = completionRate
                }

                val answeredSurveyStatusRequest = AnsweredSurveyStatusRequest()
                // When no visitor token is stored, a random UUID fills it and is saved through
                // saveVisitorUuid before the request is queued.
                if (visitorData.b == null) {
                    visitorData.b = UUID.randomUUID().toString()
                    persistenceManager.saveVisitorUuid(visitorData.b)
                }

                answeredSurveyStatusRequest.b = visitorData
                answeredSurveyStatusRequest.a = questionId
                answeredSurveyStatusRequest.a(answers)
                answeredSurveyStatusRequest.e = survey.id

                persistenceManager.addAnsweredRequest(answeredSurveyStatusRequest)
                logger.log("Answer to the question (id: $questionId) has been saved and will be sent.")
            } catch (e: Exception) {
                logger.logError(IllegalStateException("Could not save the answer to the question with id: $questionId", e))
            }
        }
    }

    /**
     * Gives a percentage of answered steps out of answered plus remaining steps. For example,
     * answeredCount 1 and maxPath 3 give 1 / 4 * 100 = 25.0.
     */
    private fun computeCompletionRate(answeredCount: Int, maxPath: Int): Double {
        return answeredCount.toDouble() / (answeredCount + maxPath).toDouble() * 100
    }

    fun surveySeen(survey: Survey, currentDate: Date?) {
        CoroutineScope(ioDispatcher).launch {
            try {
                persistenceManager.addSeenSurvey(survey.id)
                // A null settings object counts as false. currentDate is passed on as given, even
                // when it is null.
                persistenceManager.saveVisitorAttributes(
                    survey.id, currentDate, survey.settings?.c() ?: false
                )
                logger.log("`Seen` status of survey ${survey.id} has been saved.")
            } catch (e: Exception) {
                logger.logError(IllegalStateException("Could not save the `seen` status of the survey", e))
            }
        }
    }
}

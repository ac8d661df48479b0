package eu.ralravik.RalraVik_cz.utils.intent

import android.content.Context
import android.content.Intent

/**
 * Lets an intent be started only when some activity can handle it.
 */
class CallableActivitiesValidator {

    fun validate(context: Context, intent: Intent): Boolean = IntentValidations.hasCallableActivities(context, intent)
}

/*
 * Wraps Intent construction so callers get intents from an instance, either aimed at an activity
 * class or empty.
 */
package eu.ralravik.RalraVik_cz.utils.intent

import android.content.Context
import android.content.Intent

class IntentFactory {

    fun make(context: Context, activityClass: Class<*>): Intent {
        return Intent(context, activityClass)
    }

    fun make(): Intent {
        return Intent()
    }
}

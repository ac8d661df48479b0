/*
 * Builds an explicit Intent aimed at the given component class.
 */
package eu.ralravik.notification.actions

import android.content.Context
import android.content.Intent

object IntentFactory {

    fun create(context: Context, cls: Class<*>): Intent{
        return Intent(context, cls)
    }
}

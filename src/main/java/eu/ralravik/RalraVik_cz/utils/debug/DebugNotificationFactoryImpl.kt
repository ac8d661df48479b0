/*
 * Picks the debug notification for a flag: a real one when enabled, otherwise an empty one.
 */
package eu.ralravik.RalraVik_cz.utils.debug

import android.content.Context

class DebugNotificationFactoryImpl(private val context: Context) : DebugNotificationFactory {

    override fun create(enabled: Boolean): DebugNotification {
        return if (enabled) DebugNotificationImpl(context) else EmptyDebugNotificationImpl()
    }
}

package eu.ralravik.RalraVik_cz.utils.debug

/**
 * Makes the debug notification: a real one when debug mode is on, else one that shows nothing.
 */
interface DebugNotificationFactory {

    fun create(enabled: Boolean): DebugNotification
}

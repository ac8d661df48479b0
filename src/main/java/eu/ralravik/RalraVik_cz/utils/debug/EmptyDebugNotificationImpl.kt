package eu.ralravik.RalraVik_cz.utils.debug

/**
 * The debug notification while debug mode is off: there is nothing to show or hide.
 */
class EmptyDebugNotificationImpl : DebugNotification {

    override fun show() {
    }

    override fun hide() {
    }
}

package eu.ralravik.RalraVik_cz.view.event.list.item

/**
 * What an event row's convert-view manager and layout depend on besides the layout itself. Used,
 * with the layout, as the key under which a row's convert-view manager is cached, so
 * implementations compare by value.
 */
interface EventListConvertViewManagerConfig {
    /**
     * True for the first event of its league in the list.
     */
    val isFirstInList: Boolean

    /**
     * True for rows of the My FS list, false for the main event list.
     */
    val isMyFs: Boolean
}

/**
 * Built per row by the event list (first in league, not My FS) and once by the My FS list.
 */
data class EventListConvertViewManagerConfigImpl(
    override val isFirstInList: Boolean,
    override val isMyFs: Boolean
) : EventListConvertViewManagerConfig

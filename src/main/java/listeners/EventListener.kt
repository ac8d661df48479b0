package listeners

import com.evnorix.ixvilin.utils.events.Event

/**
 * Told once about each scheduled player event when its moment is reached.
 */
interface EventListener {
    fun onEvent(event: Event)
}

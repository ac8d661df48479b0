package eu.ralravik.multiplatform.ui.widgetFiller

import eu.ralravik.multiplatform.ui.view.TextView

/**
 * Makes part of a text view's text blink (the ticking mark of a live stage time).
 */
interface BlinkFiller {
    /**
     * Sets text on view with the characters from start (inclusive) to end (exclusive) blinking.
     */
    fun register(text: CharSequence, start: Int, end: Int, view: TextView)

    /**
     * Stops the blinking that text carries, if any.
     */
    fun unregister(text: CharSequence)
}

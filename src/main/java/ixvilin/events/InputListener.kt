/*
 * Single-method callback reporting a touch or back-button input event.
 */
package ixvilin.events

interface InputListener {
    enum class InputEvent {
        TOUCH, BACK_BUTTON
    }

    fun onInput(event: InputEvent)
}

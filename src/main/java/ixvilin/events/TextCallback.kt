/*
 * Single-method callback receiving an OverlayView and nullable text.
 */
package ixvilin.events

import player.playback.OverlayView

interface TextCallback {
    fun onTextChanged(view: OverlayView, text: CharSequence?)
}

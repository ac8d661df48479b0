package views

import android.view.View

/**
 * Lists in the player settings end without the overscroll glow.
 */
fun View.disableOverscroll() {
    overScrollMode = View.OVER_SCROLL_NEVER
}

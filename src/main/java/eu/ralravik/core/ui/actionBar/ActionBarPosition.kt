package eu.ralravik.core.ui.actionBar

/**
 * The side of the action bar an item is shown on.
 */
enum class ActionBarPosition {
    LEFT,
    RIGHT,
}

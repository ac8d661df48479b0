/*
 * Holds the two per-side highlight flags that the duel highlighter filler reads.
 */
package eu.ralravik.core.ui.eventList

data class DuelEventHighlighterModel(
    val isHomeHightlighted: Boolean,
    val isAwayHighlighted: Boolean,
)

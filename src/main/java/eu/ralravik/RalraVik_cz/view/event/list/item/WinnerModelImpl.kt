/*
 * Keeps the two winner flags as plain values, compared by content.
 */
package eu.ralravik.RalraVik_cz.view.event.list.item

data class WinnerModelImpl(
    override val isHomeWinner: Boolean,
    override val isAwayWinner: Boolean,
) : WinnerModel

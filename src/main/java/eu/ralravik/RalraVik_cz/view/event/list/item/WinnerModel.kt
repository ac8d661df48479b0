package eu.ralravik.RalraVik_cz.view.event.list.item

/**
 * Which side of an event won.
 */
interface WinnerModel {
    val isHomeWinner: Boolean
    val isAwayWinner: Boolean
}

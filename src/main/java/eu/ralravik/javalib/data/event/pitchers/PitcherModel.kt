package eu.ralravik.javalib.data.event.pitchers

/**
 * A baseball starting pitcher with his season wins and losses.
 */
interface PitcherModel {
    val name: String?
    val wins: String?
    val losses: String?
}

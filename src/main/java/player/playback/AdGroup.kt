/*
 * Value holding an ad group's position and whether it has played.
 */
package player.playback

data class AdGroup(val position: Long, val isPlayed: Boolean)

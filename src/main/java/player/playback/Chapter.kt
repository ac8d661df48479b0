/*
 * Value pairing a chapter's position with its optional, possibly null text.
 */
package player.playback

data class Chapter(val position: Long, val text: CharSequence?)

/*
 * Choices for how an ad click is handled, including turning it off.
 */
package player.playback

enum class AdClickBehavior {
    DISABLED, NEW_ACTIVITY, HANDLE_IT_SELF
}

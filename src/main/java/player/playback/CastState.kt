/*
 * Cast connection states, from no devices available through connected.
 */
package player.playback

enum class CastState {
    NO_DEVICES_AVAILABLE, NOT_CONNECTED, CONNECTING, CONNECTED
}

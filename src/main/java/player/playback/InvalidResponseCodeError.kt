/*
 * OverlayView error type whose toString reports the held response code.
 */
package player.playback

class InvalidResponseCodeError(
    private val responseCode: Int,
) : OverlayView {
    override fun toString(): String =
        "PlaybackError.Dai.InvalidResponseCode(responseCode: $responseCode)"
}

package player.playback

/**
 * Root of every playback error the player reports to listeners, error handlers and media
 * providers. [PlaybackErrorKind] holds the errors mapped from the player's own failures.
 */
interface OverlayView {

    /**
     * Errors of the player itself, grouped by the kind of failure; each keeps the player's error
     * code and the cause it was built from.
     */
    sealed class PlaybackErrorKind(val errorCode: Int, val cause: Throwable?) : OverlayView {

        class AudioErrorKind(errorCode: Int, cause: Throwable?) : PlaybackErrorKind(errorCode, cause)

        class SourceErrorKind(errorCode: Int, cause: Throwable?) : PlaybackErrorKind(errorCode, cause)

        class ParsingErrorKind(errorCode: Int, cause: Throwable?) : PlaybackErrorKind(errorCode, cause)

        class DecoderErrorKind(errorCode: Int, cause: Throwable?) : PlaybackErrorKind(errorCode, cause)

        sealed class LiveErrorKind(errorCode: Int, cause: Throwable?) : PlaybackErrorKind(errorCode, cause) {
            class GenericLiveErrorKind(errorCode: Int, cause: Throwable?) : LiveErrorKind(errorCode, cause)

            class BehindLiveWindowErrorKind(errorCode: Int, cause: Throwable?) : LiveErrorKind(errorCode, cause)
        }

        sealed class DrmErrorKind(errorCode: Int, cause: Throwable?) : PlaybackErrorKind(errorCode, cause) {
            class GenericDrmErrorKind(errorCode: Int, cause: Throwable?) : DrmErrorKind(errorCode, cause)

            class SpecificDrmErrorKind(errorCode: Int, cause: Throwable?) : DrmErrorKind(errorCode, cause)
        }

        override fun toString(): String = "${javaClass.simpleName}(errorCode: $errorCode, cause: $cause)"
    }
}

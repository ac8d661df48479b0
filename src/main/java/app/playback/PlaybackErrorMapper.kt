/*
 * Sorts an ExoPlayer PlaybackException into one of the OverlayView.PlaybackErrorKind groups by its
 * numeric error code alone. The exception's cause is kept in the result. The single when
 * expression is the whole mapping, and nothing else in the exception is read.
 */
package app.playback

import com.google.android.exoplayer2.PlaybackException
import player.playback.OverlayView

internal object PlaybackErrorMapper {

    /**
     * Maps a [PlaybackException] to the correct [OverlayView].
     *
     * @param e The playback exception to be mapped
     *
     * @return The mapped [OverlayView]
     */
    fun mapPlaybackError(e: PlaybackException): OverlayView {
        val errorCode = e.errorCode
        // For example, ERROR_CODE_IO_BAD_HTTP_STATUS falls in the source group and yields
        // SourceErrorKind(errorCode, e.cause). The cause may be null and is passed on as is.
        val errorKind: OverlayView.PlaybackErrorKind = when (errorCode) {
            PlaybackException.ERROR_CODE_AUDIO_TRACK_INIT_FAILED, PlaybackException.ERROR_CODE_AUDIO_TRACK_WRITE_FAILED,
            -> {
                OverlayView.PlaybackErrorKind.AudioErrorKind(errorCode, e.cause)
            }
            // Unspecified, remote, timeout and failed-runtime-check codes become generic live
            // errors, the same kind the else branch gives to unlisted codes.
            PlaybackException.ERROR_CODE_UNSPECIFIED, PlaybackException.ERROR_CODE_REMOTE_ERROR,
            PlaybackException.ERROR_CODE_TIMEOUT, PlaybackException.ERROR_CODE_FAILED_RUNTIME_CHECK,
            -> {
                OverlayView.PlaybackErrorKind.LiveErrorKind.GenericLiveErrorKind(errorCode, e.cause)
            }
            // Falling behind the live window gets its own live kind, separate from the generic
            // one.
            PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW,
            -> {
                OverlayView.PlaybackErrorKind.LiveErrorKind.BehindLiveWindowErrorKind(errorCode, e.cause)
            }
            PlaybackException.ERROR_CODE_IO_UNSPECIFIED, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT, PlaybackException.ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE,
            PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, PlaybackException.ERROR_CODE_IO_FILE_NOT_FOUND,
            PlaybackException.ERROR_CODE_IO_NO_PERMISSION, PlaybackException.ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED,
            PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE,
            -> {
                OverlayView.PlaybackErrorKind.SourceErrorKind(errorCode, e.cause)
            }
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_MALFORMED, PlaybackException.ERROR_CODE_PARSING_MANIFEST_MALFORMED,
            PlaybackException.ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED, PlaybackException.ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED,
            -> {
                OverlayView.PlaybackErrorKind.ParsingErrorKind(errorCode, e.cause)
            }
            PlaybackException.ERROR_CODE_DECODER_INIT_FAILED, PlaybackException.ERROR_CODE_DECODER_QUERY_FAILED,
            PlaybackException.ERROR_CODE_DECODING_FAILED, PlaybackException.ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES,
            PlaybackException.ERROR_CODE_DECODING_FORMAT_UNSUPPORTED,
            -> {
                OverlayView.PlaybackErrorKind.DecoderErrorKind(errorCode, e.cause)
            }
            // Every listed DRM code except license expiry shares the generic DRM kind, including
            // device revocation.
            PlaybackException.ERROR_CODE_DRM_UNSPECIFIED, PlaybackException.ERROR_CODE_DRM_SCHEME_UNSUPPORTED,
            PlaybackException.ERROR_CODE_DRM_PROVISIONING_FAILED, PlaybackException.ERROR_CODE_DRM_CONTENT_ERROR,
            PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED, PlaybackException.ERROR_CODE_DRM_DISALLOWED_OPERATION,
            PlaybackException.ERROR_CODE_DRM_SYSTEM_ERROR, PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED,
            -> {
                OverlayView.PlaybackErrorKind.DrmErrorKind.GenericDrmErrorKind(errorCode, e.cause)
            }
            PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED,
            -> {
                // License expiry is the only code mapped to the specific DRM kind.
                OverlayView.PlaybackErrorKind.DrmErrorKind.SpecificDrmErrorKind(errorCode, e.cause)
            }
            else -> {
                // Any code not named above, including custom codes, ends here, so the mapping
                // always returns a kind.
                OverlayView.PlaybackErrorKind.LiveErrorKind.GenericLiveErrorKind(errorCode, e.cause)
            }
        }
        return errorKind
    }
}

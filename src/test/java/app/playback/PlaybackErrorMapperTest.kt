/*
 * Tests two error mappings. PlaybackErrorMapper.mapPlaybackError sorts player error codes into
 * PlaybackErrorKind subclasses, and DrmHelper.mapLicenseError reads the licence server's
 * error-message header to choose a PlaybackError. Each licence error is nested in three layers: an
 * HTTP status failure inside a media DRM callback failure, inside a DRM session exception.
 */
package app.playback

import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.HttpDataSource
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.playback.OverlayView
import player.playback.PlaybackError
import player.playback.UnknownDrmError

@RunWith(RobolectricTestRunner::class)
class PlaybackErrorMapperTest {

    /**
     * The cast fails the test if a code does not map to a PlaybackErrorKind.
     */
    private fun mapped(code: Int) =
        PlaybackErrorMapper.mapPlaybackError(PlaybackException("failure", null, code)) as OverlayView.PlaybackErrorKind

    @Test
    fun playerErrorCodesMapToTheirKind() {
        assertTrue(mapped(PlaybackException.ERROR_CODE_BEHIND_LIVE_WINDOW) is OverlayView.PlaybackErrorKind.LiveErrorKind.BehindLiveWindowErrorKind)
        assertTrue(mapped(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS) is OverlayView.PlaybackErrorKind.SourceErrorKind)
        // An expired licence maps to the specific DRM kind, while a revoked device falls under the
        // generic DRM kind.
        assertTrue(mapped(PlaybackException.ERROR_CODE_DRM_LICENSE_EXPIRED) is OverlayView.PlaybackErrorKind.DrmErrorKind.SpecificDrmErrorKind)
        assertTrue(mapped(PlaybackException.ERROR_CODE_DRM_DEVICE_REVOKED) is OverlayView.PlaybackErrorKind.DrmErrorKind.GenericDrmErrorKind)
        // Unknown codes count as generic live errors and keep their code.
        val unknown = mapped(9999)
        assertTrue(unknown is OverlayView.PlaybackErrorKind.LiveErrorKind.GenericLiveErrorKind)
        // The original code is kept through the mapping.
        assertEquals(9999, unknown.errorCode)
    }

    /**
     * Puts header as the only value of X-AxDrm-ErrorMessage on an HTTP status error; null leaves
     * the headers empty.
     */
    private fun licenceError(code: Int, header: String?): DrmSession.DrmSessionException {
        val headers = if (header == null) emptyMap() else mapOf("X-AxDrm-ErrorMessage" to listOf(header))
        // The body is empty, so only the status code and the headers carry information.
        val http = HttpDataSource.InvalidResponseCodeException(code, null, null, headers, DataSpec(Uri.parse("https://licence.test")), ByteArray(0))
        val callback = MediaDrmCallbackException(DataSpec(Uri.parse("https://licence.test")), Uri.EMPTY, emptyMap(), 0L, http)
        // The error code is fixed to licence acquisition failure, so the cases differ only in
        // status and header.
        return DrmSession.DrmSessionException(callback, PlaybackException.ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED)
    }

    @Test
    fun licenceServerMessagesMapToDrmErrors() {
        val expired = DrmHelper.mapLicenseError(
            licenceError(403, "License denied. The license expiration date must be at least 1 second greater than the current date.")
        )
        // This message text maps to the too-short expiration error.
        assertTrue(expired is PlaybackError.LicenseDeniedError.TooShortExpirationError)
        // The HTTP status is carried over into responseCode.
        assertEquals(403, (expired as PlaybackError).responseCode)

        // The unknown-key message is matched by prefix, with the key ids appended.
        val unknownKey = DrmHelper.mapLicenseError(
            licenceError(500, "License denied. The license request contains a key ID that is not present in the entitlement message: 1234")
        )
        // A 500 status still maps to a licence-denied kind here.
        assertTrue(unknownKey is PlaybackError.LicenseDeniedError.UnknownKeyIdError)

        // Without the error header nothing specific is known.
        assertTrue(DrmHelper.mapLicenseError(licenceError(403, null)) is UnknownDrmError)
    }
}

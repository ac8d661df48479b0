/*
 * Forwards DRM key and provisioning requests to an HTTP callback. The first time the license
 * server rejects a request signature, it turns that failure into a NotProvisionedException so the
 * caller can provision again. Every other failure passes through unchanged.
 */
package app.playback

import android.media.NotProvisionedException
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.upstream.HttpDataSource
import java.util.UUID

class DrmCallbackWrapper(private val drmCallback: HttpMediaDrmCallback) : MediaDrmCallback {

    /**
     * This flag is set when that conversion happens and is never reset, so each instance converts
     * at most one failure.
     */
    private var licenseCleared = false

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        try {
            return drmCallback.executeKeyRequest(uuid, request)
        } catch (e: Exception) {
            // Only an InvalidResponseCodeException that is the direct cause can be converted.
            if(!licenseCleared && e.cause is HttpDataSource.InvalidResponseCodeException) {
                // An invalid request signature forces re-provisioning, but only once
                if((e.cause as? HttpDataSource.InvalidResponseCodeException)?.responseMessage?.contains("The signature of the license request is invalid.") == true) {
                    licenseCleared = true
                    throw NotProvisionedException("Clear cached DRM license")
                }
            }
            // Any other failure, and a repeat of the signature error after the flag is set, is
            // rethrown as it is.
            throw e
        }
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        return drmCallback.executeProvisionRequest(uuid, request)
    }
}

package app.playback

import android.media.NotProvisionedException
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.MediaDrmCallback
import com.google.android.exoplayer2.drm.r_2
import q9.y_2
import java.util.UUID

class DrmCallbackWrapper(private val drmCallback: r_2) : MediaDrmCallback {

    private var licenseCleared = false

    override fun executeKeyRequest(uuid: UUID, request: ExoMediaDrm.KeyRequest): ByteArray {
        try {
            return drmCallback.executeKeyRequest(uuid, request)
        } catch (e: Exception) {
            // licenseCleared allows one NotProvisionedException per wrapper; any later failure is
            // rethrown unchanged.
            if(!licenseCleared && e.cause is y_2.f_2) {
                // An invalid request signature forces re-provisioning, but only once
                if((e.cause as? y_2.f_2)?.f?.contains("The signature of the license request is invalid.") == true) {
                    licenseCleared = true
                    // NotProvisionedException tells the DRM session to provision again.
                    throw NotProvisionedException("Clear cached DRM license")
                }
            }
            // Every other error propagates as thrown.
            throw e
        }
    }

    override fun executeProvisionRequest(uuid: UUID, request: ExoMediaDrm.ProvisionRequest): ByteArray {
        return drmCallback.executeProvisionRequest(uuid, request)
    }
}

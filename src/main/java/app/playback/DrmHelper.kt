/*
 * Builds and caches ExoPlayer DRM session managers, turns license-server HTTP failures into
 * playback error overlays, and passes key-status changes to an optional listener. getDrmSession is
 * the entry point. On the first call for a given MediaProvider.DrmData it calls createDrmSession,
 * which builds an HTTP license callback and a framework MediaDrm. The resulting manager is stored
 * on that DrmData, so the data object itself is the cache. When a listener is given,
 * createDrmSession attaches it to the MediaDrm, and dispatchKeyStatuses reshapes each batch of
 * statuses for it. mapLicenseError is separate and is called with a failed session's exception.
 */
package app.playback

import android.content.Context
import android.media.MediaDrm
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.ExoMediaDrm
import com.google.android.exoplayer2.drm.FrameworkMediaDrm
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback
import com.google.android.exoplayer2.drm.MediaDrmCallbackException
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.evnorix.ixvilin.MediaProvider
import com.evnorix.ixvilin.utils.extensions.userAgent
import com.evnorix.ixvilin.utils.extensions.toHexString
import player.playback.OverlayView
import player.playback.PlaybackError
import player.playback.UnknownDrmError

object DrmHelper {

    /**
     * Returns the [DefaultDrmSessionManager] stored in [drmData], or generates a new one and stores it to
     * [drmData] to be reused on the videos with the same [MediaProvider.DrmData] object reference
     *
     * @param context The context, used to get the user agent
     * @param drmData The [MediaProvider.DrmData] for which the new [DefaultDrmSessionManager] should be generated
     *
     * @return The stored or generated [DefaultDrmSessionManager]
     */
    fun getDrmSession(context: Context, drmData: MediaProvider.DrmData, onKeyStatusListener: KeyStatusListener?): DefaultDrmSessionManager {
        // The cache is keyed by the DrmData object itself, and a non-null drmSession is returned
        // untouched. The context and listener therefore only matter on the first call for that
        // object. A later call with a different listener still gets the manager wired to the first
        // one.
        return drmData.drmSession ?: run {
            // License requests go through this HTTP factory, so they carry the app's user agent
            // taken from the context.
            val factory = DefaultHttpDataSource.Factory().setUserAgent(context.userAgent)
            val drmSession = createDrmSession(drmData, factory, onKeyStatusListener)
            // Stored before returning, so the next call for the same DrmData reuses this manager
            // instead of opening a second MediaDrm.
            drmData.drmSession = drmSession
            return@run drmSession
        }
    }

    /**
     * Maps the [DrmSession.DrmSessionException] with an invalid
     * response code and a DRM error message header to an [OverlayView].
     *
     * @param e The DRM session exception
     *
     * @return The [OverlayView]
     */
    fun mapLicenseError(e: DrmSession.DrmSessionException): OverlayView {
        // Unwraps two levels of cause: session exception, then MediaDrmCallbackException, then
        // InvalidResponseCodeException. If either link is missing or of another type, the chain
        // yields null and the method ends in UnknownDrmError.
        val invalidResponseCodeException =
            (e.cause as? MediaDrmCallbackException)?.cause as? HttpDataSource.InvalidResponseCodeException
        val responseCode = invalidResponseCodeException?.responseCode
        // Only the first value of the server's error-message header is read. A response without
        // that header also ends in UnknownDrmError.
        val responseError = invalidResponseCodeException?.headerFields?.get("X-AxDrm-ErrorMessage")?.firstOrNull()
        // Both the status code and the message are required. The when is checked top to bottom and
        // the first match wins; each branch passes the code and message on unchanged.
        return if (responseCode != null && responseError != null) {
            when {
                // The unknown-key-ID message is matched by prefix, so any text after the colon is
                // accepted. For example, a 403 whose header begins with this sentence becomes
                // UnknownKeyIdError(403, fullMessage). Every other branch needs an exact match.
                responseCode == 403 && responseError.startsWith("License denied. The license request contains a key ID that is not present in the entitlement message:") -> {
                    PlaybackError.LicenseDeniedError.UnknownKeyIdError(responseCode, responseError)
                }
                // The same prefix under status 500 maps to the same error type, which keeps 500 as
                // its code.
                responseCode == 500 && responseError.startsWith("License denied. The license request contains a key ID that is not present in the entitlement message:") -> {
                    PlaybackError.LicenseDeniedError.UnknownKeyIdError(responseCode, responseError)
                }
                responseCode == 403 && responseError == "License denied. The license expiration date must be at least 1 second greater than the current date." -> {
                    PlaybackError.LicenseDeniedError.TooShortExpirationError(responseCode, responseError)
                }
                responseCode == 403 && responseError == "License denied. Your device security level (Level3) is too low for any of the keys in the Entitlement Message." -> {
                    PlaybackError.LicenseDeniedError.InsufficientSecurityLevelError(responseCode, responseError)
                }
                responseCode == 403 && responseError == "License denied. The DRM message references the ID of an unknown communication key." -> {
                    PlaybackError.LicenseDeniedError.UnknownCommunicationKeyError(responseCode, responseError)
                }
                // Branches under 400 cover rejected license requests and DRM messages, and those
                // under 403 are denials. Branches under 500 mix denials, bad requests and bad DRM
                // messages, so the code alone does not pick the type.
                responseCode == 400 && responseError == "Invalid license request. DRM client models with permanently revoked certificates are not allowed to receive licenses." -> {
                    PlaybackError.InvalidLicenseRequestError.PermanentlyRevokedCertificatesError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid license request. DRM client models with revoked certificates are not allowed to receive licenses." -> {
                    PlaybackError.InvalidLicenseRequestError.RevokedCertificatesError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid license request. The license request contains an invalid encrypted client infoMessage. Ensure the license request has not been tampered with." -> {
                    PlaybackError.InvalidLicenseRequestError.InvalidClientMessageError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid license request. The signature of the license request is invalid. Ensure the DRM client has not been tampered with." -> {
                    PlaybackError.InvalidLicenseRequestError.InvalidLicenseRequestSignatureError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid license request. The DRM client was signed using a development certificate. A production certificate must be used." -> {
                    PlaybackError.InvalidLicenseRequestError.DevelopmentCertificateError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid license request. The key ID contained in the asset ID is not a valid GUID." -> {
                    PlaybackError.InvalidLicenseRequestError.InvalidKeyIdError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid DRM message. The provided JWT has an invalid signature." -> {
                    PlaybackError.InvalidDrmMessageError.InvalidJwtSignatureError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid DRM message. Invalid JWT." -> {
                    PlaybackError.InvalidDrmMessageError.InvalidJwtError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid Widevine request. It must be either the license request or the service certificate request." -> {
                    PlaybackError.InvalidWidevineRequestError.UnsupportedError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid request. The request body is missing." -> {
                    PlaybackError.InvalidRequestError.MissingBodyError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid Widevine request. It must be either the license request or the service certificate request." -> {
                    PlaybackError.InvalidWidevineRequestError.UnsupportedError(responseCode, responseError)
                }
                responseCode == 400 && responseError == "Invalid DRM message. The playback duration in the FairPlay license configuration section can only be set when persistence is allowed." -> {
                    PlaybackError.InvalidDrmMessageError.InvalidConfigurationError(responseCode, responseError)
                }
                responseCode == 403 && responseError == "License denied. The client requested a persistent license, but the entitlement message does not allow persisting it." -> {
                    PlaybackError.LicenseDeniedError.PersistentLicenseNotAllowedError(responseCode, responseError)
                }
                responseCode == 500 && responseError == "Invalid DRM message. Invalid content keys source. Content keys with duplicate IDs are not allowed." -> {
                    PlaybackError.InvalidDrmMessageError.InvalidContentKeysSourceError(responseCode, responseError)
                }
                responseCode == 500 && responseError == "License denied. Your DRM client's security level is 2000, but the entitlement message requires 3000 or higher." -> {
                    PlaybackError.LicenseDeniedError.InsufficientClientSecurityLevelError(responseCode, responseError)
                }
                responseCode == 500 && responseError == "Invalid license request. The request body is empty or is not valid XML." -> {
                    PlaybackError.InvalidLicenseRequestError.InvalidRequestBodyError(responseCode, responseError)
                }
                responseCode == 500 && responseError == "Invalid license request. Make sure that the request body represents a valid PlayReady license request with a valid XML signature." -> {
                    PlaybackError.InvalidLicenseRequestError.InvalidXmlSignatureError(responseCode, responseError)
                }
                // A known code paired with any wording not listed here, such as a 403 with a
                // different sentence, falls to the else branch and yields UnknownDrmError.
                responseCode == 500 && responseError == "Invalid DRM message. The signature is invalid." -> {
                    PlaybackError.InvalidDrmMessageError.InvalidDrmMessageSignatureError(responseCode, responseError)
                }
                else -> UnknownDrmError()
            }
        } else UnknownDrmError()
    }

    /**
     * Runs from the key-status listener set in createDrmSession. It converts each
     * ExoMediaDrm.KeyStatus, in order, into a KeyStatusListener.KeyStatus holding only the key ID
     * and status code. The whole batch is then delivered in one onKeyStatusChanged call.
     */
    private fun dispatchKeyStatuses(
        listener: KeyStatusListener,
        mediaDrm: ExoMediaDrm,
        sessionId: ByteArray,
        exoKeyInformation: List<ExoMediaDrm.KeyStatus>,
        hasNewUsableKey: Boolean
    ) {
        val keyInfo = exoKeyInformation.map { exoKeyStatus ->
            KeyStatusListener.KeyStatus(exoKeyStatus.keyId, exoKeyStatus.statusCode)
        }
        listener.onKeyStatusChanged(keyInfo)
    }

    /**
     * Builds a new manager on every call and caches nothing; getDrmSession is the caching path.
     * The MediaDrm must exist before the listener can be attached, and both must exist before the
     * manager is built.
     */
    fun createDrmSession(
        drmData: MediaProvider.DrmData,
        httpDataSourceFactory: HttpDataSource.Factory,
        onKeyStatusListener: KeyStatusListener?
    ): DefaultDrmSessionManager {
        // Each key request goes to drmData.licenseUrl with drmData.token sent as a request header.
        val drmCallback = HttpMediaDrmCallback(drmData.licenseUrl, httpDataSourceFactory).apply {
            setKeyRequestProperty("X-AxDRM-Message", drmData.token)
        }
        val drmCallbackWrapper = DrmCallbackWrapper(drmCallback)
        // FrameworkMediaDrm.newInstance throws UnsupportedDrmException when the device lacks the
        // scheme's UUID, and that exception propagates out of this method.
        val mediaDrm = FrameworkMediaDrm.newInstance(drmData.scheme.uuid)
        onKeyStatusListener?.let { registerCallback ->
            mediaDrm.setOnKeyStatusChangeListener { mediaDrm, sessionId, exoKeyInformation, hasNewUsableKey ->
                dispatchKeyStatuses(registerCallback, mediaDrm, sessionId, exoKeyInformation, hasNewUsableKey)
            }
        }
        // The manager is handed this same MediaDrm instance instead of creating its own, which is
        // why the listener registered above receives this manager's key events.
        val drmProvider = ExoMediaDrm.AppManagedProvider(mediaDrm)
        // This is a single shared slot: each call replaces the MediaDrm held by DrmErrorSender
        // with the one just created.
        DrmErrorSender.mediaDrm = mediaDrm
        // The manager sends its license requests through the wrapper rather than through
        // drmCallback directly.
        return DefaultDrmSessionManager.Builder().setUuidAndExoMediaDrmProvider(drmData.scheme.uuid, drmProvider)
            .build(drmCallbackWrapper)
    }

    /**
     * Receives a session's key statuses as one list with an entry per key, each printable through
     * KeyStatus.toString.
     */
    interface KeyStatusListener {
        fun onKeyStatusChanged(keyStatuses: List<KeyStatus>)
        class KeyStatus(val keyId: ByteArray, private val statusCode: Int) {
            override fun toString(): String {
                // Names the android.media.MediaDrm.KeyStatus constants, and any other code prints
                // as UNKNOWN. For example, an expired key prints as KeyInfo(id: <toHexString of
                // its bytes>, statusCode: STATUS_EXPIRED).
                val statusText = when (statusCode) {
                    MediaDrm.KeyStatus.STATUS_USABLE -> "STATUS_USABLE"
                    MediaDrm.KeyStatus.STATUS_EXPIRED -> "STATUS_EXPIRED"
                    MediaDrm.KeyStatus.STATUS_OUTPUT_NOT_ALLOWED -> "STATUS_OUTPUT_NOT_ALLOWED"
                    MediaDrm.KeyStatus.STATUS_PENDING -> "STATUS_PENDING"
                    MediaDrm.KeyStatus.STATUS_INTERNAL_ERROR -> "STATUS_INTERNAL_ERROR"
                    MediaDrm.KeyStatus.STATUS_USABLE_IN_FUTURE -> "STATUS_USABLE_IN_FUTURE"
                    else -> "UNKNOWN"
                }
                return "KeyInfo(id: ${keyId.toHexString()}, statusCode: $statusText)"
            }
        }
    }
}

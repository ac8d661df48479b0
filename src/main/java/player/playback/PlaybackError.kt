/*
 * Defines a sealed hierarchy of DRM license failures, each carrying a response code and message,
 * grouped into sealed families for license request, request, InvalidWidevineRequestError, license
 * denial and DRM message errors. Only the innermost classes can be built; callers pick the leaf
 * that matches the failure, and a when over a sealed type can be exhaustive. Each leaf overrides
 * toString to print a dotted error path followed by both fields, which is the only rendering
 * defined here.
 */
package player.playback

/**
 * Root type that stores the code and message for every subtype. It is not a data class, so two
 * errors with the same code and message are still unequal under equals and hash by identity.
 */
sealed class PlaybackError(
    val responseCode: Int,
    val responseMessage: String,
) : OverlayView {
    /**
     * Family for rejected license requests. Being sealed, it is abstract and only its nested
     * leaves can be created, and a when over it is exhaustive once every direct subclass in the
     * module is handled.
     */
    sealed class InvalidLicenseRequestError(
        responseCode: Int,
        responseMessage: String,
    ) : PlaybackError(responseCode, responseMessage) {
        /**
         * Leaf for a bad client message. Its constructor parameters are plain arguments forwarded
         * upward, so callers read the values through the inherited responseCode and
         * responseMessage properties.
         */
        class InvalidClientMessageError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            /**
             * For code 400 and message bad, this prints the path ending
             * InvalidLicenseRequest.InvalidClientMessage followed by (responseCode: 400,
             * responseMessage: bad).
             */
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidClientMessage(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidRequestBodyError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidRequestBody(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        /**
         * PermanentlyRevokedCertificatesError and RevokedCertificatesError are separate leaves and
         * neither subclasses the other, so a when over this family must handle both.
         */
        class PermanentlyRevokedCertificatesError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.PermanentlyRevokedCertificates(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class RevokedCertificatesError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.RevokedCertificates(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidXmlSignatureError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidXmlSignature(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        /**
         * Its printed label ends InvalidLicenseRequest.InvalidSignature, not the class name, so
         * searching logs for InvalidLicenseRequestSignatureError will not find it.
         */
        class InvalidLicenseRequestSignatureError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidSignature(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidKeyIdError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.InvalidKeyId(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        /**
         * Leaf for a request tied to a development certificate. Like its siblings, it adds no
         * state beyond the inherited code and message.
         */
        class DevelopmentCertificateError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidLicenseRequest.DevelopmentCertificate(responseCode: $responseCode, responseMessage: $responseMessage)"
        }
    }

    /**
     * Family with the single leaf MissingBodyError. Adding a leaf here makes existing exhaustive
     * when expressions over this family fail to compile until the new case is handled.
     */
    sealed class InvalidRequestError(
        responseCode: Int,
        responseMessage: String,
    ) : PlaybackError(responseCode, responseMessage) {
        class MissingBodyError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidRequest.MissingBody(responseCode: $responseCode, responseMessage: $responseMessage)"
        }
    }

    /**
     * Sealed family holding only UnsupportedError. A when over it needs just that one branch to be
     * exhaustive.
     */
    sealed class InvalidWidevineRequestError(
        responseCode: Int,
        responseMessage: String,
    ) : PlaybackError(responseCode, responseMessage) {
        class UnsupportedError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidWidevineRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidWidevineRequest.Unsupported(responseCode: $responseCode, responseMessage: $responseMessage)"
        }
    }

    /**
     * Family for refused licenses, covering key, expiry, persistence and security-level refusals.
     */
    sealed class LicenseDeniedError(
        responseCode: Int,
        responseMessage: String,
    ) : PlaybackError(responseCode, responseMessage) {
        class UnknownKeyIdError(
            responseCode: Int,
            responseMessage: String,
        ) : LicenseDeniedError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.LicenseDenied.UnknownKeyId(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class UnknownCommunicationKeyError(
            responseCode: Int,
            responseMessage: String,
        ) : LicenseDeniedError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.LicenseDenied.UnknownCommunicationKey(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        /**
         * Refusal about license expiry. It stores no expiry value, only the code and message it
         * was built with.
         */
        class TooShortExpirationError(
            responseCode: Int,
            responseMessage: String,
        ) : LicenseDeniedError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.LicenseDenied.TooShortExpiration(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class PersistentLicenseNotAllowedError(
            responseCode: Int,
            responseMessage: String,
        ) : LicenseDeniedError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.LicenseDenied.PersistentLicenseNotAllowed(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        /**
         * InsufficientSecurityLevelError and InsufficientClientSecurityLevelError differ only in
         * type and printed label, so the class, not the fields, tells them apart.
         */
        class InsufficientSecurityLevelError(
            responseCode: Int,
            responseMessage: String,
        ) : LicenseDeniedError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.LicenseDenied.InsufficientSecurityLevel(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InsufficientClientSecurityLevelError(
            responseCode: Int,
            responseMessage: String,
        ) : LicenseDeniedError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.LicenseDenied.InsufficientClientSecurityLevel(responseCode: $responseCode, responseMessage: $responseMessage)"
        }
    }

    /**
     * Family for DRM message problems. The signature, content keys source and configuration leaves
     * extend it directly.
     */
    sealed class InvalidDrmMessageError(
        responseCode: Int,
        responseMessage: String,
    ) : PlaybackError(responseCode, responseMessage) {
        class InvalidDrmMessageSignatureError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidDrmMessageError(responseCode, responseMessage) {
            /**
             * Its label ends InvalidDrmMessage.InvalidSignature, which shares its last segment
             * with InvalidLicenseRequestSignatureError, so match on the whole path when reading
             * logs.
             */
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidSignature(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidContentKeysSourceError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidDrmMessageError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidContentKeysSource(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidConfigurationError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidDrmMessageError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidConfiguration(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidJwtError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidJwt(responseCode: $responseCode, responseMessage: $responseMessage)"
        }

        class InvalidJwtSignatureError(
            responseCode: Int,
            responseMessage: String,
        ) : InvalidLicenseRequestError(responseCode, responseMessage) {
            override fun toString(): String =
                "PlaybackError.Drm.Axinom.InvalidDrmMessage.InvalidJwtSignature(responseCode: $responseCode, responseMessage: $responseMessage)"
        }
    }
}

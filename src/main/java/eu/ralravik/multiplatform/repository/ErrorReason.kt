package eu.ralravik.multiplatform.repository

enum class ErrorReason {
    GEO_RESTRICTION,
    UNAVAILABLE,
    OTHER;

    companion object {
        /**
         * maps serverside error status codes to an [ErrorReason]
         */
        fun getFromStatusCode(statusCode: Int) = when(statusCode) {
            // Only 404 and 451 get their own reason; any other code, even 200, maps to OTHER.
            404 -> UNAVAILABLE
            451 -> GEO_RESTRICTION
            else -> OTHER
        }
    }
}

/*
 * Gathers an audio URL and per-geoIp allow flags: set geoIp, then setAllowed stores the flag under
 * it and clears geoIp.
 */
package eu.ralravik.multiplatform.repository.model

data class GeoAudioComment(
        val url: String,
        val allowedGeoIps: Map<String,Boolean>,
) {
    class Builder {
        var url: String = ""
        private val allowedGeoIps: MutableMap<String,Boolean> = mutableMapOf()

        var geoIp: String = ""
        /**
         * Copies the map into the result, then resets url and the map so the builder can be
         * reused.
         */
        fun build() =
            GeoAudioComment(url, allowedGeoIps.toMap())
                .also {
                    url = ""
                    allowedGeoIps.clear()
                }

        fun setAllowed(value: Boolean): GeoAudioComment.Builder {
            allowedGeoIps[geoIp] = value
            geoIp = ""
            return this
        }
    }
}

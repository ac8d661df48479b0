/*
 * Holds a default audio URL plus geo-restricted alternatives and picks one per geo id. The Builder
 * is fed in platform blocks: startPlatform turns recording on when the project type matches the
 * injected PlatformConfig type or is 0, the setters write into one shared GeoAudioComment.Builder
 * only while recording is on, and endPlatform appends the built entry and turns recording off.
 * build takes a snapshot of the collected entries.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.config.PlatformConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class AudioComments(
    val defaultUrl: String,
    private val geoRestrictedUrls: List<GeoAudioComment>
) {

    /**
     * The first entry whose allowedGeoIps gives true for geoId wins, in the order entries were
     * added; a missing key or false falls through, and with no match the default URL is returned.
     */
    fun getUrl(geoId: String): String {
        val geoRestrictedUrl = geoRestrictedUrls.firstOrNull { it.allowedGeoIps[geoId] == true }
        return geoRestrictedUrl?.url ?: defaultUrl
    }

    class Builder : KoinComponent {

        var defaultUrl: String = ""
        private val geoRestrictedUrls: MutableList<GeoAudioComment> = mutableListOf()
        private val geoAudioBuilder = GeoAudioComment.Builder()
        private var shouldAddGeoRestrictedIp: Boolean = false

        private val platformConfig: PlatformConfig by inject()

        /**
         * The list is copied, so further builder calls do not change an AudioComments already
         * built.
         */
        fun build(): AudioComments {
            return AudioComments(
                defaultUrl,
                geoRestrictedUrls.toList()
            )
        }

        /**
         * For example, with a configured type of 3, startPlatform(3) and startPlatform(0) turn
         * recording on, while startPlatform(5) turns it off for the whole block.
         */
        fun startPlatform(projectType: Int): Builder {
            shouldAddGeoRestrictedIp = projectType == platformConfig.audioCommentsProjectType
                || projectType == DEFAULT_PLATFORM_TYPE
            return this
        }

        fun endPlatform(): Builder {
            if (shouldAddGeoRestrictedIp) {
                geoRestrictedUrls.add(geoAudioBuilder.build())
            }
            // Recording is turned off even when nothing was added, so setters called between
            // endPlatform and the next startPlatform are ignored.
            shouldAddGeoRestrictedIp = false
            return this
        }

        fun setAllowed(allowed: Boolean): Builder {
            if (shouldAddGeoRestrictedIp) {
                geoAudioBuilder.setAllowed(allowed)
            }
            return this
        }

        fun setGeoIp(geoIp: String): Builder {
            if (shouldAddGeoRestrictedIp) {
                geoAudioBuilder.geoIp = geoIp
            }
            return this
        }

        fun setGeoRestrictedUrl(urlGeoRestricted: String): Builder {
            if (shouldAddGeoRestrictedIp) {
                geoAudioBuilder.url = urlGeoRestricted
            }
            return this
        }

        companion object {
            private const val DEFAULT_PLATFORM_TYPE = 0
        }
    }
}

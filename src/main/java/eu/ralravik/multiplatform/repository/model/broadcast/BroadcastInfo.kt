/*
 * Describes where an event is broadcast: TV and bookmaker providers, optional geo restriction text
 * and metadata. The builder keeps providers in the order they were added and records whether any
 * bookmaker was added. Metadata is filled through the public metaDataBuilder, which callers set up
 * before calling build.
 */
package eu.ralravik.multiplatform.repository.model.broadcast

import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData

data class BroadcastInfo(
    val providers: List<BroadcastProvider>,
    val geoRestrictionInfo: String?,
    override val metaData: MetaData
) : HasMetaData {
    /**
     * Providers are told apart by their concrete type, TvProvider or BookmakerProvider, since both
     * expose only a channel name.
     */
    interface BroadcastProvider {
        val channelName: String
    }
    data class TvProvider(override val channelName: String) : BroadcastProvider
    data class BookmakerProvider(override val channelName: String) : BroadcastProvider

    class Builder() {
        val metaDataBuilder = MetaData.Builder()
        private val broadcasters = mutableListOf<BroadcastProvider>()
        /**
         * Becomes true at the first bookmaker and is never reset, so later builds from the same
         * builder keep the geo restriction text.
         */
        private var hasBookmakers = false

        private var geoRestrictionInfo: String? = null

        fun setGeoRestrictionInfo(geoRestrictionsInfo: String) {
            geoRestrictionInfo = geoRestrictionsInfo
        }

        fun addTvChannel(channel: String) {
            broadcasters.add(TvProvider(channel))
        }

        fun addBookmaker(bookmaker: String) {
            hasBookmakers = true
            broadcasters.add(BookmakerProvider(bookmaker))
        }

        // Geo restriction info is only kept when bookmakers are present.
        fun build() = BroadcastInfo(
            broadcasters.toList(),
            if (hasBookmakers) geoRestrictionInfo else null,
            metaDataBuilder.build()
        )
    }
}

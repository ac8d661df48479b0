/*
 * Collects broadcast details from feed values. Each TVT or TVB occurrence calls addTvChannel or
 * addBookmaker again, and II goes through setGeoRestrictionInfo. Keys not listed are ignored, and
 * buildModel returns the builder's build() result.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.broadcast.BroadcastInfo

class BroadcastInfoObjectFactory : LsFeedObjectFactory<BroadcastInfo.Builder, BroadcastInfo>(
    { BroadcastInfo.Builder() }
) {

    override fun buildModel(modelBuilder: BroadcastInfo.Builder): BroadcastInfo {
        return modelBuilder.build()
    }

    override fun onValue(
        modelBuilder: BroadcastInfo.Builder,
        value: FeedElement.Value,
    ) {
        when (value.property) {
            BROADCASTS_TV -> modelBuilder.addTvChannel(value.value)
            BROADCASTS_BOOKMAKERS -> modelBuilder.addBookmaker(value.value)
            GEO_BETTING_RESTRICTIONS -> modelBuilder.setGeoRestrictionInfo(value.value)
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
        }
    }

    companion object {
        const val BROADCASTS_TV = "TVT"
        const val BROADCASTS_BOOKMAKERS = "TVB"
        const val GEO_BETTING_RESTRICTIONS = "II"
    }
}

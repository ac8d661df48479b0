/*
 * Builds a StageInfoModel from feed values: each TA value goes to addStageInfo, A1 goes to the
 * metadata builder's sign, and every other property is ignored.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.providers.event.detail.widget.matchStreaming.StageInfoModel

class StageInfoObjectFactory : LsFeedObjectFactory<StageInfoModel.Builder, StageInfoModel>({
    StageInfoModel.Builder()
}) {

    override fun buildModel(modelBuilder: StageInfoModel.Builder): StageInfoModel {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: StageInfoModel.Builder, value: FeedElement.Value) {
        when (value.property) {
            BROADCASTING -> {
                // Called once for each TA value, in feed order, so several TA values in one feed
                // each reach the builder.
                modelBuilder.addStageInfo(value.value)
            }
            "A1" -> {
                modelBuilder.metaDataBuilder.sign(value.value)
            }
        }
    }

    companion object {
        const val BROADCASTING = "TA"
    }
}

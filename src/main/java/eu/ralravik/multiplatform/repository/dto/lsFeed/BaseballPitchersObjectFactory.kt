/*
 * Fills a BaseballPitchers builder from feed values by matching each value's property key to a
 * setter, and buildModel returns the builder's build() result. Values are passed on as raw
 * strings.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.BaseballPitchers

class BaseballPitchersObjectFactory :
    LsFeedObjectFactory<BaseballPitchers.Builder, BaseballPitchers>({ BaseballPitchers.Builder() }) {

    override fun buildModel(modelBuilder: BaseballPitchers.Builder) = modelBuilder.build()

    override fun onValue(modelBuilder: BaseballPitchers.Builder, value: FeedElement.Value) {

        // The when has no else branch, so any key not listed below falls through without effect; a
        // repeated key calls its setter again.
        when (value.property) {
            PITCHER_NAME -> {
                modelBuilder.setName(value.value)
            }

            PITCHER_PARTICIPANT_TYPE -> {
                modelBuilder.setSide(value.value)
            }
            PITCHER_WINS -> {
                modelBuilder.setWins(value.value)
            }

            PITCHER_LOSSES -> {
                modelBuilder.setLosses(value.value)
            }

            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
        }
    }

    companion object {
        const val PITCHER_NAME = "PIN"
        const val PITCHER_WINS = "PIW"
        const val PITCHER_LOSSES = "PIL"
        const val PITCHER_PARTICIPANT_TYPE = "PIT"
    }
}

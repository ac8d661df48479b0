/*
 * Builds a FallOfWickets model from feed values. Each TAB_NAME value stores the current tab and
 * opens a new titled one. Each NAME value stores the current child and starts a new named one. The
 * flag id, status, runs and balls values that follow are set on that current child, and "A1" is
 * passed to the metadata builder.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.fallOfWickets.FallOfWickets

class FallOfWicketsObjectFactory : LsFeedObjectFactory<FallOfWickets.Builder, FallOfWickets>(
    {
        FallOfWickets.Builder()
    }
) {

    override fun buildModel(modelBuilder: FallOfWickets.Builder): FallOfWickets {
        return modelBuilder.build()
    }

    override fun onValue(modelBuilder: FallOfWickets.Builder, value: FeedElement.Value) {
        when (value.property) {
            TAB_NAME -> {
                modelBuilder.storeTab()
                modelBuilder.getOrCreateTabBuilder().title = value.value
            }

            NAME -> {
                // Storing the child first means every NAME value begins a fresh entry rather than
                // renaming the previous one.
                modelBuilder.getOrCreateTabBuilder().storeChild()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().name = value.value
            }

            PARTICIPANT_FLAG_ID -> {
                // A missing or non-numeric id, such as "" or "x", becomes 0.
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().countryId = value.value.toIntOrNull() ?: 0
            }

            STATUS -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().status = value.value
            }

            RUNS_AND_WICKETS -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().runsAndWickets = value.value
            }

            BALLS_AND_OVERS -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().ballsAndOvers = value.value
            }

            "A1" -> {
                modelBuilder.metaDataBuilder.sign(value.value)
            }
        }
    }

    companion object {
        const val TAB_NAME = "FOA"

        const val NAME = "FOB"

        const val PARTICIPANT_FLAG_ID = "FOC"

        const val STATUS = "FOD"

        const val RUNS_AND_WICKETS = "FOE"

        const val BALLS_AND_OVERS = "FOF"
    }
}

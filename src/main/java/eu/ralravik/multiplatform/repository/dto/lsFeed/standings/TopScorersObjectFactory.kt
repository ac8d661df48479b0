/*
 * Builds a TopScorers model from a stream of feed elements. Each value element is sent, by its
 * property code, to one of three places: the signature in the metadata, the shared caption list,
 * or the scorer being filled in. An END_ROW anchor then stores that scorer. The builder comes from
 * the lambda passed to LsFeedObjectFactory and starts with the participant image placeholder. A
 * scorer's values must all arrive before the END_ROW anchor that closes its row.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.dto.lsFeed.LsFeedObjectFactory
import eu.ralravik.multiplatform.repository.model.image.Image
import eu.ralravik.multiplatform.repository.model.standings.TopScorers

class TopScorersObjectFactory(participantImagePlaceholder: Image.ImagePlaceholder) :
    LsFeedObjectFactory<TopScorers.Builder, TopScorers>({
        TopScorers.Builder(participantImagePlaceholder)
    }) {

    companion object {
        const val DELIMITER_DATA = "|"

        const val ACTIVE = "UB"
        const val ASSISTS = "UK"
        const val CAPTIONS = "UM"
        const val COUNTRY_ID = "UC"
        const val GOALS = "UJ"
        const val ID = "UP"
        const val IMAGE = "UPP"
        const val NAME = "UFF"
        const val POINTS = "UI"
        const val RANK = "UA"
        const val TEAM_ID = "UT"
        const val TEAM_NAME = "UU"
    }

    override fun buildModel(modelBuilder: TopScorers.Builder): TopScorers = modelBuilder.build()

    // Other delimiter types are ignored, so only END_ROW moves the current scorer into the
    // builder's stored list.
    override fun onAnchor(modelBuilder: TopScorers.Builder, anchor: FeedElement.Anchor) {
        if (anchor.delimiterType == DelimiterType.END_ROW) {
            modelBuilder.storeScorer()
        }
    }

    override fun onValue(modelBuilder: TopScorers.Builder, value: FeedElement.Value) {
        // The when has no else branch, so values with unknown property codes are dropped without
        // error.
        when (value.property) {
            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            // A missing or non-numeric country id such as "abc" is stored as 0 rather than failing
            // the parse.
            COUNTRY_ID -> modelBuilder.getOrCreateScorerBuilder().setCountryId(value.value.toIntOrNull() ?: 0)
            RANK -> modelBuilder.getOrCreateScorerBuilder().setRank(value.value)
            ACTIVE -> modelBuilder.getOrCreateScorerBuilder().setIsActive(value.value)
            // Captions go to the top-level builder, not to a scorer, so they never open a scorer
            // row.
            CAPTIONS -> parseCaptions(value.value, modelBuilder::setCaptions)
            ID -> modelBuilder.getOrCreateScorerBuilder().setId(value.value)
            IMAGE -> modelBuilder.getOrCreateScorerBuilder().setImage(value.value)
            NAME -> modelBuilder.getOrCreateScorerBuilder().setName(value.value)
            GOALS -> modelBuilder.getOrCreateScorerBuilder().setGoals(value.value)
            ASSISTS -> modelBuilder.getOrCreateScorerBuilder().setAssists(value.value)
            POINTS -> modelBuilder.getOrCreateScorerBuilder().setPoints(value.value)
            TEAM_ID -> modelBuilder.getOrCreateScorerBuilder().setTeamId(value.value)
            TEAM_NAME -> modelBuilder.getOrCreateScorerBuilder().setTeamName(value.value)
        }
    }

    private fun parseCaptions(data: String, onResult: (List<String>) -> Unit) {
        // For example, "Goals|Assists" gives ["Goals", "Assists"], and an empty string gives a
        // single empty caption [""].
        onResult(data.split(DELIMITER_DATA))
    }
}

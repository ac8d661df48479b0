/*
 * Builds a StandingsSignatureModel from feed values. "TB" lists the available tabs and "A1" goes
 * to the metadata sign. Any other property code that SignatureType recognizes is stored as a sign
 * along with its value.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed.standings

import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.dto.lsFeed.LsFeedObjectFactory
import eu.ralravik.multiplatform.repository.model.standings.SignatureType
import eu.ralravik.multiplatform.repository.model.standings.StandingsSignatureModel
import eu.ralravik.multiplatform.repository.model.standings.TabType

class SignsFeedObjectFactory : LsFeedObjectFactory<StandingsSignatureModel.Builder, StandingsSignatureModel>(
    { StandingsSignatureModel.Builder() }
) {

    override fun buildModel(modelBuilder: StandingsSignatureModel.Builder): StandingsSignatureModel =
        modelBuilder.build()

    override fun onValue(modelBuilder: StandingsSignatureModel.Builder, value: FeedElement.Value) {
        when (value.property) {
            // Tab ids are split on "|", and ids that TabType.forTabId maps to null are skipped
            // instead of causing a failure.
            TABS -> modelBuilder.availableTabs.addAll(
                value.value.split("|").mapNotNull { TabType.forTabId(it) }
            )

            "A1" -> modelBuilder.metaDataBuilder.sign(value.value)
            else -> {
                // Codes that are neither TB nor A1 and that forSign maps to null are ignored.
                SignatureType.forSign(value.property)?.let { modelBuilder.addSign(it, value.value) }
            }
        }
    }

    companion object {
        const val TABS = "TB"
    }
}

/*
 * Turns a stream of live-odds feed elements into an EventSummaryOdds by filling a single builder.
 * Value elements set bookmaker fields and odd cells on the current row, and anchors mark where a
 * row ends. The base class gets a lambda that makes a fresh EventSummaryOdds.Builder, and
 * buildModel finishes it. An odd value element fills the current odd builder, and the matching
 * availability element then stores that cell with storeOddsCell, so the value has to arrive before
 * its availability.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.EventSummaryOdds

class EventLiveOddsObjectFactory :
    LsFeedObjectFactory<EventSummaryOdds.Builder, EventSummaryOdds>({ EventSummaryOdds.Builder() }) {

    override fun buildModel(modelBuilder: EventSummaryOdds.Builder): EventSummaryOdds {
        return modelBuilder.build()
    }

    override fun onAnchor(modelBuilder: EventSummaryOdds.Builder, anchor: FeedElement.Anchor) {
        // Only END_ROW anchors matter here and every other delimiter type is ignored, so a row
        // stays open until the feed sends END_ROW.
        if (anchor.delimiterType == DelimiterType.END_ROW) {
            modelBuilder.storeRow()
        }
    }

    override fun onValue(modelBuilder: EventSummaryOdds.Builder, value: FeedElement.Value) {
        when (value.property) {
            BOOKMAKER_NAME -> {
                modelBuilder.getOrCreateRowBuilder().setBookmakerName(value.value)
            }

            ODD_BOOKMAKER_ID -> {
                // A missing or non-numeric id becomes 0 instead of failing.
                modelBuilder.getOrCreateRowBuilder()
                    .setBookmakerId(value.value.toIntOrNull() ?: 0)
            }

            ODD_TOP3, ODD_TOP6, ODD_0, ODD_1_1, ODD_1_2, ODD_2_1, ODD_2_2, ODD_3 -> {
                val value = value.value
                modelBuilder.getOrCreateRowBuilder().getOrCreateOddBuilder().apply {
                    // The first character carries the change marker, the rest is the odd value
                    if (value.drop(1).toFloatOrNull() != BET_1_00) {
                        setChange(value.take(1))
                    }
                    setValue(value.drop(1))
                }
            }

            // setActive receives the raw string, and the cell is then stored on the row, so each
            // availability element closes one odd cell.
            ODD_0_AVAILABLE, ODD_1_1_AVAILABLE, ODD_1_2_AVAILABLE, ODD_2_1_AVAILABLE, ODD_2_2_AVAILABLE, ODD_3_AVAILABLE ->
                modelBuilder.getOrCreateRowBuilder().getOrCreateOddBuilder().setActive(value.value)
                .also { modelBuilder.getOrCreateRowBuilder().storeOddsCell() }

            "A1" -> {
                // A1 is not tied to any row; its value goes to the metadata builder's sign call.
                modelBuilder.metaDataBuilder.sign(value.value)
            }
        }
    }

    companion object {
        // Live odds feed symbols
        const val ODD_TOP3 = "XO"
        const val ODD_TOP6 = "XP"
        const val ODD_1_1 = "XA"
        const val ODD_1_2 = "XF"
        const val ODD_2_1 = "XC"
        const val ODD_2_2 = "XG"
        const val ODD_3 = "XN"
        const val ODD_0 = "XB"
        const val ODD_0_AVAILABLE = "YB"
        const val ODD_1_1_AVAILABLE = "YA"
        const val ODD_1_2_AVAILABLE = "YF"
        const val ODD_2_1_AVAILABLE = "YC"
        const val ODD_2_2_AVAILABLE = "YG"
        const val ODD_3_AVAILABLE = "YN"
        const val ODD_OUTCOME_CHANGE = "ODD"
        const val ODD_OUTCOME_AVAILABLE = "ODC"
        const val ODD_OUTCOME_VALUE = "ODB"
        const val ODD_BOOKMAKER_ID = "ODA"
        const val BOOKMAKER_NAME = "AAD"
        const val LIVE_IN_OFFER_STATUS = "ODF"
        const val LIVE_IN_OFFER_BOOKMAKER_ID = "ODE"
        const val BET_1_00 = 1.00f
    }
}

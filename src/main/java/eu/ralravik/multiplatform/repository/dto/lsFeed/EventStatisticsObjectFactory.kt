/*
 * Builds an EventStatistics model from a flat stream of feed values by nesting them as tabs, then
 * groups, then rows. A STAGE_NAME value closes the current tab and opens a new titled one, a
 * GROUP_LABEL closes and relabels a group, and an INCIDENT_NAME starts a new row. Home and away
 * values fill the current row as both the feed text and a scaled integer. An END_FEED anchor
 * stores the last open tab.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.EventStatistics

class EventStatisticsObjectFactory : LsFeedObjectFactory<EventStatistics.Builder, EventStatistics>(
    {
        EventStatistics.Builder()
    }
) {
    // Anchored at both ends, so it matches any string, and group 1 is the leading run of digits
    // and dots, which may be empty.
    private val rawValueRegex = "^([.0-9]*).*$".toRegex()
    private val rawValueTransform = { value: String ->
        val numericValue = rawValueRegex.find(value)?.groups?.get(1)?.value
        if (numericValue == null || numericValue.toDoubleOrNull() == null) {
            0
        } else {
            // Scales to thousandths by joining strings and truncating past three decimals: "45.5%"
            // gives "45"+"500" = 45500, "12" gives 12000, and "0.1239" gives "0123" = 123.
            val scaledDigits = numericValue.substringBefore('.') +
                numericValue.substringAfter('.', "").padEnd(3, '0').take(3)
            scaledDigits.toDouble().toInt()
        }
    }

    override fun buildModel(modelBuilder: EventStatistics.Builder): EventStatistics {
        return modelBuilder.build()
    }

    override fun onAnchor(modelBuilder: EventStatistics.Builder, anchor: FeedElement.Anchor) {
        // A tab is otherwise stored only when the next STAGE_NAME arrives, so without this the
        // final tab would stay unstored.
        if (anchor.delimiterType == DelimiterType.END_FEED) {
            modelBuilder.storeTab()
        }
    }

    override fun onValue(modelBuilder: EventStatistics.Builder, value: FeedElement.Value) {

        // Kept as a lambda so that each call resolves the row builder that is current after any
        // store.
        val rowBuilder = {
            modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().getOrCreateRowBuilder()
        }

        when (value.property) {
            STAGE_NAME -> {
                // The previous tab is stored before the new title is set, so the title is not
                // written onto the old tab.
                modelBuilder.storeTab()
                modelBuilder.getOrCreateTabBuilder().title = value.value
            }

            GROUP_LABEL -> {
                modelBuilder.getOrCreateTabBuilder().storeChild()
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().label = value.value
            }

            INCIDENT_NAME -> {
                modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder().storeRow()
                rowBuilder().incidentName = value.value
            }

            VALUE_HOME -> {
                rowBuilder().valueHome = value.value
                rowBuilder().valueRawHome = rawValueTransform(value.value)
            }

            VALUE_AWAY -> {
                rowBuilder().valueAway = value.value
                rowBuilder().valueRawAway = rawValueTransform(value.value)
            }

            "A1" -> {
                modelBuilder.metaDataBuilder.sign(value.value)
            }
        }
    }

    companion object {
        const val STAGE_NAME = "SE"

        const val GROUP_LABEL = "SF"

        const val INCIDENT_NAME = "SG"

        const val VALUE_HOME = "SH"

        const val VALUE_AWAY = "SI"
    }
}

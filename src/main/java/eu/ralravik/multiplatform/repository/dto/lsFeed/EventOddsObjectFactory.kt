/*
 * Builds an EventOdds from feed elements as a tree of tab, second tab (stage), group, and then a
 * header and rows inside each group. A value element carrying one level's symbol stores the
 * current builder at that level and fills the next one, so feed order decides which parent each
 * item lands under. Row fields build up on the current row builder until ODDS_AVAILABLE stores the
 * row. END_FEED stores the current tab, and END_ROW stores the current row of the open group.
 */
package eu.ralravik.multiplatform.repository.dto.lsFeed

import eu.ralravik.multiplatform.feed.DelimiterType
import eu.ralravik.multiplatform.feed.FeedElement
import eu.ralravik.multiplatform.repository.model.EventOdds

class EventOddsObjectFactory :
    LsFeedObjectFactory<EventOdds.Builder, EventOdds>({ EventOdds.Builder() }) {

    override fun buildModel(modelBuilder: EventOdds.Builder): EventOdds {
        return modelBuilder.build()
    }

    override fun onAnchor(modelBuilder: EventOdds.Builder, anchor: FeedElement.Anchor) {
        if (anchor.delimiterType == DelimiterType.END_FEED) {
            modelBuilder.storeTab()
        }
        if (anchor.delimiterType == DelimiterType.END_ROW) {
            // The safe calls reach the group only when a second tab and a group already exist, so
            // an END_ROW with no open group creates nothing below the tab.
            modelBuilder.getOrCreateTabBuilder().childBuilder?.childBuilder
                ?.storeRow()
        }
    }

    override fun onValue(modelBuilder: EventOdds.Builder, value: FeedElement.Value) {
        // Each lambda walks down from modelBuilder again on every call instead of keeping a
        // builder, so a builder replaced after storeTab or storeChild is picked up by the next
        // lookup.
        val getTabBuilder = { modelBuilder.getOrCreateTabBuilder() }
        val getSecondTabBuilder = { getTabBuilder().getOrCreateChildBuilder() }
        val getGroupBuilder = { getSecondTabBuilder().getOrCreateChildBuilder() }
        val getHeaderBuilder = { getGroupBuilder().getOrCreateHeaderBuilder() }
        val getRowBuilder = { getGroupBuilder().getOrCreateRowBuilder() }

        when (value.property) {
            // tab stuff
            BETTING_TYPE -> {
                // The open tab is stored first, and then the new title and default flag are set on
                // the builder that getOrCreateTabBuilder returns.
                modelBuilder.storeTab()
                value.value.getTitleAndIsDefault().also {
                    getTabBuilder().apply {
                        title = it.first
                        isDefault = it.second
                    }
                }
            }

            ODDS_STAGE -> {
                modelBuilder.getOrCreateTabBuilder().storeChild()
                value.value.getTitleAndIsDefault().also {
                    getSecondTabBuilder().apply {
                        title = it.first
                        isDefault = it.second
                    }
                }
            }

            ODDS_GROUP -> {
                // A group symbol closes the current group, and its value becomes the special label
                // of the header.
                getSecondTabBuilder().storeChild()
                getHeaderBuilder().specialLabel = value.value
            }

            ODDS_LABEL_FIRST -> getHeaderBuilder().firstCell = value.value
            ODDS_LABEL_SECOND -> getHeaderBuilder().secondCell = value.value
            ODDS_LABEL_THIRD -> getHeaderBuilder().thirdCell = value.value

            BOOKMAKER_NAME -> {
                getRowBuilder().bookmakerName = value.value
            }

            BOOKMAKER_ID -> {
                // Non-numeric ids fall back to 0.
                getRowBuilder().bookmakerId = value.value.toIntOrNull() ?: 0
            }

            ODDS_AVAILABLE -> {
                // Only the exact string "1" counts as active. Because the row is stored here, its
                // cells and bonus must arrive before this element to be part of it.
                getRowBuilder().active = value.value == "1"
                getGroupBuilder().storeRow()
            }

            ODD_CELL_FIRST -> {
                getRowBuilder().firstCell = EventOdds.OddsCell(value.value)
            }

            ODD_CELL_SECOND -> {
                getRowBuilder().secondCell = EventOdds.OddsCell(value.value)
            }
            ODD_CELL_THIRD -> {
                getRowBuilder().thirdCell = EventOdds.OddsCell(value.value)
            }

            BONUS -> {
                getRowBuilder().bonus = value.value
            }

            "A1" -> {
                modelBuilder.getMetaDataBuilder().sign(value.value)
            }
        }
    }


    /**
     * Strips the leading '*' marker from the value and reports whether the value
     * started with it, which marks the tab as default.
     */
    private fun String.getTitleAndIsDefault(): Pair<String, Boolean> =
        this.trimStart('*') to REGEX_CONTAINS_STAR_AT_THE_START.matches(this)

    companion object {
        const val BETTING_TYPE = "OA"
        const val ODDS_STAGE = "OB"
        const val ODDS_GROUP = "OC"

        const val BONUS = "OF"

        // Header
        const val ODDS_LABEL_FIRST = "LX"
        const val ODDS_LABEL_SECOND = "LY"
        const val ODDS_LABEL_THIRD = "LZ"

        // Row
        const val BOOKMAKER_NAME = "OD"
        const val BOOKMAKER_ID = "OE"
        const val ODDS_AVAILABLE = "OG"
        const val ODD_CELL_FIRST = "XA"
        const val ODD_CELL_SECOND = "XB"
        const val ODD_CELL_THIRD = "XC"

        // Used by getTitleAndIsDefault, and matches must match the whole string. For example,
        // "**Main" yields ("Main", true), because trimStart drops every leading star while the
        // regex checks only the first character; "Main" yields ("Main", false).
        internal val REGEX_CONTAINS_STAR_AT_THE_START = """^\*.*""".toRegex()
    }
}

/*
 * Models an event's odds as tabs of nested tabs holding groups, each group being a header plus
 * bookmaker rows of three odds cells, and assembles them through mutable builders. Each builder
 * keeps one pending child builder, which a getOrCreate method hands out and a store method builds,
 * keeps and clears. The outer build then combines the stored tabs with the metadata.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.core.util.Log

data class EventOdds(
    val tabs: List<TabModel<TabModel<Group>>>,
    override val metaData: MetaData
) : HasMetaData {

    /**
     * @param header - for example [specialLabel, "1","X", "2"]
     * @param rows - for example [bookmaker: [ 1:1.03, X:2.03, 2:3.03] ....]
     */
    data class Group(
        val header: Header,
        val rows: List<Row>
    ) {
        /**
         * Collects one header and any number of rows, flushing the pending header and row builders
         * through storeHeader, storeRow or build.
         */
        class Builder : TabModel.IBuilder<Group> {
            private var headerBuilder: Header.Builder? = null
            private var header = Header()
            private var rowBuilder: Row.Builder? = null
            private val rows = mutableListOf<Row>()

            private fun storeHeader() {
                // Without a pending builder the header keeps its previous value, which starts as
                // all-empty strings.
                headerBuilder?.let {
                    header = it.build()
                }
                headerBuilder = null
            }
            /**
             * Clears the pending row builder even when its build returns null, so the next
             * getOrCreateRowBuilder starts a fresh row.
             */
            fun storeRow() {
                rowBuilder?.build()
                    ?.let { row ->
                        rows.add(row)
                    }
                rowBuilder = null
            }
            /**
             * Flushes the pending header and row first, so values set since the last store are not
             * lost.
             */
            override fun build(): Group {
                storeHeader()
                storeRow()
                return Group(
                    header = header,
                    rows = rows
                )
            }

            fun getOrCreateHeaderBuilder(): Header.Builder {
                return headerBuilder ?: Header.Builder().also {
                    headerBuilder = it
                }
            }

            fun getOrCreateRowBuilder(): Row.Builder {
                return rowBuilder ?: Row.Builder()
                    .also {
                        rowBuilder = it
                    }
            }

        }
    }

    data class Header(
        val specialLabel: String,
        val firstCell: String,
        val secondCell: String,
        val thirdCell: String
    ) {
        constructor() : this("", "", "", "")

        class Builder {
            var specialLabel: String = ""
            var firstCell: String = ""
            var secondCell: String = ""
            var thirdCell: String = ""

            fun build(): Header = Header(specialLabel, firstCell, secondCell, thirdCell)
        }
    }

    data class Row(
        val bookmakerId: Int,
        val bookmakerName: String,
        val firstCell: OddsCell,
        val secondCell: OddsCell,
        val thirdCell: OddsCell,
        val bonus: String?,
        val active: Boolean
    ) {
        /**
         * Required fields are nullable so that a missing value can be detected at build time,
         * while the cells default to an empty OddsCell.
         */
        class Builder : TabModel.IBuilder<Row> {
            var bookmakerId: Int? = null
            var bookmakerName: String? = null
            var firstCell: OddsCell = OddsCell()
            var secondCell: OddsCell = OddsCell()
            var thirdCell: OddsCell = OddsCell()
            var bonus: String? = null
            var active: Boolean? = null

            /**
             * Returns null when bookmakerId, bookmakerName or active was never set, because the !!
             * throws and the exception is logged and swallowed.
             */
            override fun build(): Row? =
                try {
                    Row(
                        bookmakerId = bookmakerId!!,
                        bookmakerName = bookmakerName!!,
                        firstCell = firstCell,
                        secondCell = secondCell,
                        thirdCell = thirdCell,
                        bonus = bonus,
                        active = active!!
                    )
                } catch (e: NullPointerException) {
                    Log.platformLogger(Log.Level.REMOTE_NON_FATAL,"Data Drop", e.message ?: "Parser error")
                    null
                }

        }
    }

    data class OddsCell(
        val value: String,
        val imagePrefix: String
    ) {
        constructor() : this("", "")
        /**
         * Splits a raw value into a one-character prefix and the rest, so "X2.50" gives prefix "X"
         * and value "2.50", while exactly "1.00" stays whole with an empty prefix.
         */
        constructor(valueWithPrefix: String)
            : this(
            value = if (NO_IMAGE_PREFIX_ODDS_VALUE != valueWithPrefix) valueWithPrefix.substring(1) else valueWithPrefix,
            imagePrefix = if (NO_IMAGE_PREFIX_ODDS_VALUE != valueWithPrefix) valueWithPrefix[0].toString() else ""
        )

        companion object {
            const val NO_IMAGE_PREFIX_ODDS_VALUE = "1.00"
        }
    }

    class Builder {
        private val metaDataBuilder = MetaData.Builder()
        private var tabModelBuilder: TabModel.Builder<TabModel<Group>, TabModel.Builder<Group, Group.Builder>>? =
            null
        private val tabs = mutableListOf<TabModel<TabModel<Group>>>()

        /**
         * Reuses the open tab builder, or creates one whose inner tab builders each produce
         * Group.Builder instances.
         */
        fun getOrCreateTabBuilder(): TabModel.Builder<TabModel<Group>, TabModel.Builder<Group, Group.Builder>> {
            return tabModelBuilder ?: TabModel.Builder<TabModel<Group>, TabModel.Builder<Group, Group.Builder>> {
                TabModel.Builder<Group, Group.Builder> { Group.Builder() }
            }
                .also {
                    tabModelBuilder = it
                }
        }

        /**
         * Appends the open tab only if its build returns non-null, then always resets it so the
         * next getOrCreateTabBuilder starts a new tab.
         */
        fun storeTab() {
            tabModelBuilder?.build()
                ?.let { tabModel ->
                    tabs += tabModel
                }
            tabModelBuilder = null
        }

        /**
         * Does not call storeTab, so a tab still open in the builder is left out unless it was
         * stored first.
         */
        fun build(): EventOdds = EventOdds(
            tabs = tabs,
            metaData = metaDataBuilder.build()
        )

        fun getMetaDataBuilder(): MetaData.Builder = metaDataBuilder

    }
}

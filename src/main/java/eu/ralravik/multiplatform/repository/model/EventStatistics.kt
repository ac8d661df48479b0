/*
 * Assembles event statistics as tabs of optionally labelled groups, each holding rows that pair a
 * home and an away value for one statistic. The builders nest three levels: the top-level Builder
 * holds one open tab builder, each Group.Builder holds one pending Row.Builder. At each level a
 * store call moves the open child into the finished list and clears it, so the next getOrCreate
 * call starts a new one. Each build stores its open child first, so the last tab or row is not
 * lost.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.feed.nodes.MenuBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.statistics.StatisticsDataType

data class EventStatistics(
    val tabs: List<TabModel<Group>>,
    override val metaData: MetaData
) : HasMetaData {



    data class Group(
        val label: String?,
        val rows: List<Row>
    ) {
        class Builder: TabModel.IBuilder<Group> {

            var label: String? = null
            private var rowBuilder: Row.Builder? = null
            private val rows = mutableListOf<Row>()

            /**
             * Returns the same row builder until storeRow clears it, so one row's fields can be
             * set across several calls.
             */
            fun getOrCreateRowBuilder() = rowBuilder ?: Row.Builder().also { rowBuilder = it }

            override fun build(): Group {
                // Without this flush, the last row of the group would be missing.
                storeRow()
                return Group(label, rows.toList())
            }

            fun storeRow() {
                // An incomplete row builds to null and is dropped instead of stored.
                rowBuilder?.build()?.also { rows.add(it) }
                rowBuilder = null
            }
        }

        data class Row(
            val statisticsDataType: StatisticsDataType,
            val incidentName: String,
            val valueHome: String,
            val valueAway: String,
            val valueRawHome: Int,
            val valueRawAway: Int
        ) {
            class Builder {
                /**
                 * The type defaults to UNKNOWN and, unlike the other fields, never makes build
                 * return null.
                 */
                var statisticsDataType: StatisticsDataType = StatisticsDataType.UNKNOWN
                var incidentName: String? = null
                var valueHome: String? = null
                var valueAway: String? = null
                var valueRawHome: Int? = null
                var valueRawAway: Int? = null

                // Returns null while any value is missing; otherwise builds the row and resets the builder.
                fun build(): Row? {
                    val result = Row(
                        statisticsDataType,
                        incidentName ?: return null,
                        valueHome ?: return null,
                        valueAway ?: return null,

                        valueRawHome ?: return null,
                        valueRawAway ?: return null
                    )
                    // On a null return nothing is reset, though storeRow discards the builder
                    // either way.
                    statisticsDataType = StatisticsDataType.UNKNOWN
                    incidentName = null
                    valueHome = null
                    valueAway = null
                    valueRawHome = null
                    valueRawAway = null

                    return result
                }
            }

        }
    }

    class Builder: MenuBuilder<Group, Group.Builder>, ModelBuilder<EventStatistics> {

        private var tabModelBuilder: TabModel.Builder<Group, Group.Builder>? = null

        /**
         * Queued tab builders are taken first in, first out by getOrCreateTabBuilder.
         */
        override val menuItemsQueue: ArrayDeque<TabModel.Builder<Group, Group.Builder>> = ArrayDeque<TabModel.Builder<Group, Group.Builder>>()
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        private val tabs = mutableListOf<TabModel<Group>>()

        // Reuses a queued menu tab builder when available, otherwise creates a new one.
        fun getOrCreateTabBuilder(): TabModel.Builder<Group, Group.Builder> {
            // Once taken from the queue or created, the builder is cached until storeTab, so
            // repeated calls return the same tab.
            return tabModelBuilder ?: run {
                if (menuItemsQueue.isEmpty()) {
                    TabModel.Builder<Group, Group.Builder> { Group.Builder() }
                } else {
                    menuItemsQueue.removeFirst()
                }
            }.also { tabModelBuilder = it }
        }


        override fun build(): EventStatistics {
            // Stores the open tab so the last one is included; with no tab open, nothing is added.
            storeTab()

            return EventStatistics(tabs.toList(), metaDataBuilder.build())
        }



        fun storeTab() {
            tabModelBuilder?.also {
                tabs.add(it.build())
            }
            // After this, the next getOrCreateTabBuilder takes the next queued builder or creates
            // a fresh one.
            tabModelBuilder = null
        }

        override fun setMetaData(sign: String) {
            metaDataBuilder.sign = sign
        }

    }
}

/*
 * Assembles a player statistics table made of tabs, whose rows are Player or Header rows, plus
 * metadata. The outer Builder keeps at most one tab builder open at a time. It takes that builder
 * from menuItemsQueue when the queue holds any, and otherwise creates one whose rows come from
 * Row.Builder. Row.Builder picks a Player or Header builder from a NodeType on first request and
 * drops it after build. Callers fill a tab, call storeTab to close it, and finally call build,
 * which also closes any open tab.
 */
package eu.ralravik.multiplatform.repository.model.playerStats

import eu.ralravik.multiplatform.feed.nodes.MenuBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.TabModel

data class PlayerStatistics(
    val tabs: List<TabModel<PlayerStatistics.Row>>,
    override val metaData: MetaData
) : HasMetaData {

    sealed interface Row {

        /**
         * Column text, widths and alignments are kept as parallel lists; nothing here checks that
         * their lengths match.
         */
        data class Player(
            val type: Type,
            val countryFlag: Int,
            val columnData: List<String>,
            val columnWidths: List<Int>,
            val columnAlignments: List<@JvmWildcard Alignment>,
            val additionalData: String?
        ) : Row {
            class Builder : TabModel.IBuilder<Player> {

                private var additionalData: String? = null
                /**
                 * Stays -1 when setCountryFlag is never called.
                 */
                private var countryFlag: Int = -1
                /**
                 * build passes this list itself, not a copy, as the Player's columnData.
                 */
                private val columns: MutableList<String> = mutableListOf()
                private var type: Type = Type.SingleRow
                private var columnWidths: List<Int> = listOf()
                private var columnAlignments: List<@JvmWildcard Alignment> = listOf()

                override fun build(): Player {
                    return Player(
                        type = type,
                        countryFlag = countryFlag,
                        columnData = columns,
                        columnWidths = columnWidths,
                        columnAlignments = columnAlignments,
                        additionalData = additionalData
                    )
                }

                fun setType(type: Type): Builder {
                    this.type = type
                    return this
                }

                fun addColumn(columnName: String): Builder {
                    columns.add(columnName)
                    return this
                }

                fun setColumnAlignments(list: List<@JvmWildcard Alignment>): Builder {
                    this.columnAlignments = list
                    return this
                }

                fun getCountryFlag(): Int {
                    return countryFlag
                }

                /**
                 * Returns Unit, unlike the other setters, so it cannot be chained.
                 */
                fun setCountryFlag(countryFlag: Int) {
                    this.countryFlag = countryFlag
                }

                /**
                 * Replaces any earlier value; only the last call is kept.
                 */
                fun addAdditionalData(columnName: String): Builder {
                    additionalData = columnName
                    return this
                }

                fun setColumnWidths(list: List<Int>): Builder {
                    this.columnWidths = list
                    return this
                }
            }

            enum class Type {
                SingleRow,
                DoubleRow,
                SingleRowWithCountry
            }
        }

        data class Header(
            val columns: List<String>,
            val columnWidths: List<Int>,
            val columnAlignments: List<@JvmWildcard Alignment>,
            ) : Row {
            class Builder : TabModel.IBuilder<Header> {

                private var columns: List<String> = listOf()
                private var columnWidths: List<Int> = listOf()
                private var columnAlignments: List<@JvmWildcard Alignment> = listOf()

                override fun build(): Header {
                    return Header(columns, columnWidths, columnAlignments)
                }

                /**
                 * Replaces the whole column list at once, unlike Player.Builder, which adds
                 * columns one by one.
                 */
                fun setColumns(columns: List<String>): Builder {
                    this.columns = columns
                    return this
                }

                fun setColumnWidths(list: List<Int>): Builder {
                    this.columnWidths = list
                    return this
                }

                fun setColumnAlignments(list: List<@JvmWildcard Alignment>): Builder {
                    this.columnAlignments = list
                    return this
                }
            }
        }

        enum class Alignment { Start, End, Center }

        class Builder : TabModel.IBuilder<Row> {
            private var rowBuilder: TabModel.IBuilder<out Row>? = null

            /**
             * The type only matters while no row builder is pending. After HEADER creates a
             * Header.Builder, a following ROW call still returns that Header.Builder until build
             * clears it. Types other than ROW and HEADER return null and leave nothing pending.
             */
            fun getOrCreateBuilder(type: NodeType): TabModel.IBuilder<out Row>? {
                if (rowBuilder == null) {
                    rowBuilder = when (type) {
                        NodeType.ROW -> Player.Builder()
                        NodeType.HEADER -> Header.Builder()
                        else -> null
                    }
                }

                return rowBuilder
            }

            /**
             * Returns null when no builder was created, and always clears the pending builder so
             * the next getOrCreateBuilder call can choose a new type.
             */
            override fun build(): Row? {
                val result = rowBuilder?.build()
                rowBuilder = null
                return result
            }
        }
    }

    class Builder : MenuBuilder<Row, Row.Builder>, ModelBuilder<PlayerStatistics> {
        private var tabModelBuilder: TabModel.Builder<Row, Row.Builder>? = null
        private val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        private val tabs: MutableList<TabModel<Row>> = mutableListOf()
        /**
         * Builders waiting here are handed out oldest first by getOrCreateTabBuilder before any
         * fresh builder is made.
         */
        override val menuItemsQueue: ArrayDeque<TabModel.Builder<Row, Row.Builder>> = ArrayDeque()

        /**
         * Returns the open tab builder, opening one if none is open; repeated calls without
         * storeTab return the same builder.
         */
        fun getOrCreateTabBuilder(): TabModel.Builder<Row, Row.Builder> {
            if (tabModelBuilder == null) {
                tabModelBuilder = if (menuItemsQueue.isEmpty()) {
                    TabModel.Builder { Row.Builder() }
                } else {
                    menuItemsQueue.removeFirst()
                }
            }

            return tabModelBuilder!!
        }

        /**
         * Builds the open tab into tabs, if there is one, then closes it so the next
         * getOrCreateTabBuilder opens another.
         */
        fun storeTab() {
            tabModelBuilder?.let {
                tabs.add(it.build())
            }
            tabModelBuilder = null
        }

        /**
         * Stores any still-open tab first so it is not lost, and copies tabs so later storeTab
         * calls do not change the returned model.
         */
        override fun build(): PlayerStatistics {
            storeTab()
            return PlayerStatistics(tabs.toList(), metaDataBuilder.build())
        }

        /**
         * Forwards the sign to the shared metadata builder that build later turns into MetaData.
         */
        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }

        fun getMetaDataBuilder(): MetaData.Builder {
            return metaDataBuilder
        }
    }
}

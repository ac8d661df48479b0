/*
 * Assembles a match history through nested builders: the history keeps one open tab builder, a
 * group keeps one open row builder, and a row keeps one open game-history builder. At each level a
 * getOrCreate method opens the current item lazily, and callers fill its mutable fields. A store
 * method then builds the item, appends it and clears the slot, so the next getOrCreate starts a
 * fresh item. Each build first calls its own store method, so the last open item is not lost.
 */
package eu.ralravik.multiplatform.repository.model.matchHistory

import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.nodes.MenuBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.TabModel

data class MatchHistory(val tabs: List<TabModel<Group>>, override val metaData: MetaData): HasMetaData {

    data class Group(
        val title: String?,
        val rows: List<Row>
    ) {
        /**
         * Collects the rows of one group, with only one row builder open at a time.
         */
        class Builder : TabModel.IBuilder<Group> {
            var title: String? = null
            private var rowBuilder: Row.Builder? = null
            private val rows = mutableListOf<Row>()

            fun storeRow() {
                rowBuilder?.also {
                    rows.add(it.build())
                }

                // The slot is cleared even when nothing was open, so repeated calls add nothing
                // extra.
                rowBuilder = null
            }

            override fun build(): Group {
                // Flushes the still-open row so the final row reaches the group.
                storeRow()

                return Group(
                    title,
                    rows
                )
            }

            /**
             * Returns the same row builder until storeRow is called, so successive calls fill one
             * row.
             */
            fun getOrCreateRowBuilder(): Row.Builder {
                if (rowBuilder == null) {
                    rowBuilder = Row.Builder()
                }
                return rowBuilder!!
            }
        }

        data class Row(
            val homeScore: String?,
            val homeScoreTiebreak: String?,
            val homeAhead: String?,
            val awayScore: String?,
            val awayScoreTiebreak: String?,
            val awayAhead: String?,
            val lastScored: ParticipantType?,
            val tiebreakBall: String?,
            val serving: ParticipantType?,
            val lostServe: ParticipantType?,
            val gameHistory: List<GameHistory>
        ) {

            data class GameHistory(
                val homeScore: String,
                val awayScore: String,
                val extraText: String,
                val changeParticipantType: ParticipantType?
            ) {
                class Builder {
                    var homeScore: String? = null
                    var awayScore: String? = null
                    var extraText: String = ""
                    var changeParticipantType: ParticipantType? = null

                    /**
                     * Both scores must be set before this call, because an unset one makes the !!
                     * throw a NullPointerException.
                     */
                    fun build(): GameHistory {
                        return GameHistory(
                            homeScore!!,
                            awayScore!!,
                            extraText,
                            changeParticipantType
                        )
                    }
                }
            }

            class Builder {
                var homeScore: String? = null
                /**
                 * The Ti-suffixed fields fill the Row's homeScoreTiebreak and awayScoreTiebreak.
                 */
                var homeScoreTi: String? = null
                var homeAhead: String? = null
                var awayScore: String? = null
                var awayScoreTi: String? = null
                var awayAhead: String? = null
                var lastScored: ParticipantType? = null
                var tiebreakBall: String? = null
                var serving: ParticipantType? = null
                var lostServe: ParticipantType? = null
                private var gameHistoryBuilder: GameHistory.Builder? = null
                private val gameHistory = mutableListOf<GameHistory>()

                fun build(): Row {
                    // Flushes any open game entry first. The list is copied with toList, so later
                    // stores do not change the built Row.
                    storeGameHistory()

                    return Row(
                        homeScore,
                        homeScoreTi,
                        homeAhead,
                        awayScore,
                        awayScoreTi,
                        awayAhead,
                        lastScored,
                        tiebreakBall,
                        serving,
                        lostServe,
                        gameHistory.toList()
                    )
                }

                /**
                 * Keeps one game entry open until storeGameHistory, as the row level does.
                 */
                fun getOrCreateGameHistoryBuilder(): GameHistory.Builder {
                    if (gameHistoryBuilder == null) {
                        gameHistoryBuilder = GameHistory.Builder()
                    }
                    return gameHistoryBuilder!!
                }

                fun storeGameHistory() {
                    gameHistoryBuilder?.also {
                        gameHistory.add(it.build())
                    }
                    gameHistoryBuilder = null
                }
            }
        }
    }

    class Builder : MenuBuilder<Group, Group.Builder>, ModelBuilder<MatchHistory> {
        /**
         * Holds tab builders supplied through the menu side, and getOrCreateTabBuilder takes them
         * from the front.
         */
        override val menuItemsQueue = ArrayDeque<TabModel.Builder<Group, Group.Builder>>()
        val metaDataBuilder = MetaData.Builder()
        private var tabModelBuilder: TabModel.Builder<Group, Group.Builder>? = null
        private val tabs = mutableListOf<TabModel<Group>>()

        fun getOrCreateTabBuilder(): TabModel.Builder<Group, Group.Builder> {
            if (tabModelBuilder == null) {
                // Reuse a queued menu tab builder if any, otherwise start a new one
                tabModelBuilder = if (menuItemsQueue.isEmpty()) {
                    TabModel.Builder { Group.Builder() }
                } else {
                    // Taking from the front keeps menu order: with A and B queued, the first two
                    // tabs stored are A and then B.
                    menuItemsQueue.removeFirst()
                }
            }
            return tabModelBuilder!!
        }

        /**
         * Only the sign is set here, and the rest of the metadata is reachable through the public
         * metaDataBuilder field.
         */
        override fun setMetaData(sign: String) {
            metaDataBuilder.sign = sign
        }

        /**
         * Ends the current tab, so the next getOrCreateTabBuilder pulls another queued tab or
         * creates a new one.
         */
        fun storeTab() {
            tabModelBuilder?.also {
                tabs.add(it.build())
            }
            tabModelBuilder = null
        }

        override fun build(): MatchHistory {
            // Stores the still-open tab before assembling the result.
            storeTab()

            return MatchHistory(
                tabs,
                metaDataBuilder.build()
            )
        }

    }
}

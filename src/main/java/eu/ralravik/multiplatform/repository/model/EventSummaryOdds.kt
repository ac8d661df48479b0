/*
 * Assembles an odds summary from step-by-step setter calls through three nested builders: the
 * outer builder collects rows, each row builder collects odds cells, and each cell builder holds
 * one cell's fields. At each level only one child builder is open at a time. The get-or-create
 * call returns that child, and the store call builds it into the parent list and clears it. The
 * outer build() stores a row that is still open, but a row's build() does not store its open cell,
 * so storeOddsCell must be called before the row is stored.
 */
package eu.ralravik.multiplatform.repository.model

import eu.ralravik.multiplatform.feed.nodes.ModelBuilder

data class EventSummaryOdds(
    val rows: List<Row>,
    override val metaData: MetaData,
) : HasMetaData {
    class Builder : ModelBuilder<EventSummaryOdds> {
        private var rowBuilder: Row.Builder? = null
        private val rows = mutableListOf<Row>()
        /**
         * Public so that callers fill the metadata directly; it is built only when the outer
         * build() runs.
         */
        val metaDataBuilder = MetaData.Builder()

        fun getOrCreateRowBuilder() = rowBuilder
                ?: Row.Builder().also { rowBuilder = it }

        /**
         * Builds and appends the open row if there is one, then clears it, so a second call with
         * no get-or-create in between adds nothing.
         */
        fun storeRow() {
            rowBuilder?.also {
                rows += it.build()
            }
            rowBuilder = null
        }

        override fun build(): EventSummaryOdds {
            storeRow()
            return EventSummaryOdds(
                    rows, metaDataBuilder.build()
            )
        }

    }

    companion object {
        const val BET_TYPE_OTHER = "2"
        const val BET_TYPE_1X2 = "1"
        const val BET_TYPE_12 = "3"
        const val BET_TYPE_TWP = "101"
    }

    data class Row(
            val bookmakerId: Int,
            val bookmakerName: String,
            val bettingType: String,
            val odds: List<OddsCell>,
    ) {
        class Builder {
            private var bookmakerId: Int? = null
            private var bookmakerName: String = ""
            private var bettingType: String = ""
            private val odds = mutableListOf<OddsCell>()
            private var oddBuilder: OddsCell.Builder? = null

            fun build(): Row {

                // Without an explicit betting type, derive it from the number of odds cells
                if (bettingType.isEmpty()) {
                    // For example, two cells give BET_TYPE_12, three give BET_TYPE_1X2, and zero,
                    // one or four give BET_TYPE_TWP; a type set explicitly is kept as it is.
                    bettingType = when (odds.size) {
                        2 -> BET_TYPE_12
                        3 -> BET_TYPE_1X2
                        else -> BET_TYPE_TWP
                    }
                }

                // Throws a NullPointerException if setBookmakerId was never called.
                return Row(
                        bookmakerId = bookmakerId!!,
                        bookmakerName = bookmakerName,
                        bettingType = bettingType,
                        odds = odds,
                )
            }

            fun storeOddsCell() {
                oddBuilder?.also {
                    odds += it.build()
                }
                oddBuilder = null
            }

            fun getOrCreateOddBuilder() = oddBuilder
                    ?: OddsCell.Builder().also { oddBuilder = it }

            fun setBettingType(value: String) {
                bettingType = value
            }

            fun setBookmakerId(bookmakerId: Int) {
                this.bookmakerId = bookmakerId
            }

            fun setBookmakerName(value: String) {
                bookmakerName = value
            }

        }
    }

    data class OddsCell(
            val value: String,
            val change: String,
            val active: Boolean,
    ) {
        class Builder {
            private var value: String = ""
            private var change: String = ""
            private var active = false
            /**
             * Only the exact string "1" makes the cell active; any other string, "true" included,
             * sets it inactive.
             */
            fun setActive(value: String) {
                active = value == "1"
            }

            fun setChange(value: String) {
                change = value
            }

            fun setValue(value: String) {
                this.value = value
            }

            fun build(): OddsCell {
                return OddsCell(
                        value, change, active
                )
            }
        }
    }
}

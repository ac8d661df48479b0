/*
 * Models ball-by-ball data as tabs of rows of balls plus metadata, assembled by three nested
 * builders of the same shape. Each builder keeps at most one open child builder: getOrCreate
 * returns it or starts a new one, and store builds it into its list and clears it. Callers fill
 * the current child and call store before starting the next one. Each build stores any open child
 * first, so the last item is not dropped.
 */
package eu.ralravik.multiplatform.repository.model

data class BallByBall(
    val tabs: List<Tab>,
    override val metaData: MetaData
) : HasMetaData {

    data class Tab(
        val tabName: String,
        val rows: List<Row>,
    ) {

        class Builder {

            var tabName: String = ""
            val rows: MutableList<Row> = mutableListOf()
            private var rowBuilder: Row.Builder? = null

            fun build(): Tab {
                storeRow()
                return Tab(tabName, rows)
            }

            /**
             * Repeated calls before storeRow return the same builder, so fields set across several
             * calls land in one row.
             */
            fun getOrCreateRowBuilder(): Row.Builder {
                return if (rowBuilder != null) {
                    rowBuilder!!
                } else {
                    val newBuilder = Row.Builder()
                    rowBuilder = newBuilder
                    newBuilder
                }
            }

            /**
             * With no open row nothing is added, so calling this twice in a row adds no empty row.
             */
            fun storeRow() {
                if (rowBuilder != null) {
                    rows.add(rowBuilder!!.build())
                }
                rowBuilder = null
            }
        }
    }

    data class Row(
        override val overs: String?,
        override val runs: String?,
        override val score: String?,
        override val bowlerToBatsmanInfo: String?,
        override val balls: List<Ball>
    ) : IRowModel {

        class Builder {

            var overs: String? = null
            var runs: String? = null
            var score: String? = null
            var bowlerToBatsmanInfo: String? = null
            val balls: MutableList<Ball> = mutableListOf()
            private var ballBuilder: Ball.Builder? = null

            fun build(): Row {
                // Stores any open ball first; Ball.build throws if that ball lacks a type or a
                // value.
                storeBall()
                return Row(overs, runs, score, bowlerToBatsmanInfo, balls)
            }

            fun getOrCreateBallBuilder(): Ball.Builder {
                return if (ballBuilder != null) {
                    ballBuilder!!
                } else {
                    val newBuilder = Ball.Builder()
                    ballBuilder = newBuilder
                    newBuilder
                }
            }

            fun storeBall() {
                if (ballBuilder != null) {
                    balls.add(ballBuilder!!.build())
                }
                ballBuilder = null
            }
        }
    }

    class Builder {

        private val tabs: MutableList<Tab> = mutableListOf()
        val metaDataBuilder: MetaData.Builder = MetaData.Builder()
        private var tabBuilder: Tab.Builder? = null

        fun build(): BallByBall {
            storeTab()
            return BallByBall(tabs, metaDataBuilder.build())
        }

        fun getOrCreateTabBuilder(): Tab.Builder {
            return if (tabBuilder != null) {
                tabBuilder!!
            } else {
                val newBuilder = Tab.Builder()
                tabBuilder = newBuilder
                newBuilder
            }
        }

        fun storeTab() {
            if (tabBuilder != null) {
                tabs.add(tabBuilder!!.build())
            }
            tabBuilder = null
        }
    }

}

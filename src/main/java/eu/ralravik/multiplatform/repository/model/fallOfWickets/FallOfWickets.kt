/*
 * Builds a fall-of-wickets model made of tabs of rows plus metadata. The outer Builder keeps one
 * open tab builder at a time. It takes that builder from menuItemsQueue in queue order, or creates
 * a fresh one when the queue is empty, and returns the same builder until storeTab builds it into
 * the tab list and clears it. Callers must call storeTab between tabs, or rows meant for the next
 * tab go into the current one.
 */
package eu.ralravik.multiplatform.repository.model.fallOfWickets

import eu.ralravik.multiplatform.feed.nodes.MenuBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.repository.model.HasMetaData
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.TabModel

data class FallOfWickets(
    val tabs: List<TabModel<Row>>,
    override val metaData: MetaData,
) : HasMetaData {
    data class Row(
        val name: String,
        val countryId: Int,
        val ballsAndOvers: String,
        val runsAndWickets: String,
        val status: String
    ) {
        class Builder(
            var ballsAndOvers: String = "",
            var countryId: Int = 0,
            var name: String = "",
            var runsAndWickets: String = "",
            var status: String = ""
        ) : TabModel.IBuilder<Row> {
            /**
             * Any field left unset keeps its default, so a row can have empty strings and
             * countryId 0.
             */
            override fun build(): Row {
                return Row(name, countryId, ballsAndOvers, runsAndWickets, status)
            }
        }
    }

    class Builder : MenuBuilder<Row, Row.Builder>, ModelBuilder<FallOfWickets> {
        override val menuItemsQueue = ArrayDeque<TabModel.Builder<Row, Row.Builder>>()
        val metaDataBuilder = MetaData.Builder()
        private val tabs = arrayListOf<TabModel<Row>>()

        private var tabModelBuilder: TabModel.Builder<Row, Row.Builder>? = null

        // Reuses the current tab builder, else takes a queued one or starts a new one
        fun getOrCreateTabBuilder(): TabModel.Builder<Row, Row.Builder> {
            return tabModelBuilder ?: run {
                val builder = if (menuItemsQueue.isEmpty()) {
                    TabModel.Builder<Row, Row.Builder> { Row.Builder() }
                } else {
                    // Queued builders are used front first, so the stored tabs follow the queue's
                    // order.
                    menuItemsQueue.removeFirst()
                }
                tabModelBuilder = builder
                builder
            }
        }

        override fun build(): FallOfWickets {
            // Stores the tab that is still open, so callers need not call storeTab before build.
            storeTab()
            return FallOfWickets(tabs.toList(), metaDataBuilder.build())
        }

        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }

        fun storeTab() {
            // Adds nothing when no tab is open. Calling storeTab twice, or build after storeTab,
            // therefore never adds the same tab twice.
            tabModelBuilder?.let { tabs.add(it.build()) }
            this.tabModelBuilder = null
        }
    }
}

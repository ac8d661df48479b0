/*
 * Builds a live-comments model step by step: a row builder holds one pending cricket ball, over or
 * comment row picked by node type, a tab builder gathers rows, and the outer builder gathers
 * finished tabs plus metadata. Tab builders are taken first from menuItemsQueue in order,
 * otherwise a fresh one is made. Call storeTab before starting the next tab, because
 * getOrCreateTabBuilder keeps returning the open builder until then.
 */
package eu.ralravik.multiplatform.repository.model.liveComments

import eu.ralravik.multiplatform.feed.nodes.MenuBuilder
import eu.ralravik.multiplatform.feed.nodes.ModelBuilder
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.repository.model.BallType
import eu.ralravik.multiplatform.repository.model.MetaData
import eu.ralravik.multiplatform.repository.model.TabModel

data class LiveCommentsNode(val tabs: List<TabModel<Row>>, override val metaData: MetaData) : ILiveComments {

    sealed interface Row {

        data class Ball(val number: String, val type: BallType, val value: String, val comment: String): Row {
            class Builder : TabModel.IBuilder<Ball> {
                var number = ""
                var typeId = ""
                var value = ""
                var comment = ""
                /**
                 * typeId is resolved through BallType.findById only here, so the fields may be set
                 * in any order before build.
                 */
                override fun build(): Ball = Ball(number, BallType.findById(typeId), value, comment)
            }
        }

        data class Over(val text: String): Row {
            class Builder : TabModel.IBuilder<Over> {
                var text = ""
                override fun build(): Over { return Over(text) }
            }
        }

        data class Comment(val text: String): Row {
            class Builder : TabModel.IBuilder<Comment> {
                var text = ""
                override fun build(): Comment { return Comment(text) }
            }
        }

        class Builder : TabModel.IBuilder<Row> {

            private var rowBuilder: TabModel.IBuilder<out Row>? = null

            /**
             * Once a builder is pending it is returned whatever type is passed, so a ROW_COMMENT
             * after a ball still gets the Ball builder until build clears it; an unmatched type
             * returns null and leaves the slot empty.
             */
            fun getOrCreateBuilder(type: NodeType): TabModel.IBuilder<out Row>? {
                return rowBuilder ?: when(type) {
                    NodeType.ROW_CRICKET_BALL -> Ball.Builder()
                    NodeType.ROW_COMMENT -> Comment.Builder()
                    NodeType.ROW_CRICKET_OVER -> Over.Builder()
                    else -> null
                }.also {
                    rowBuilder = it
                }
            }

            /**
             * Returns null when no row is pending, and clearing the slot lets the next
             * getOrCreateBuilder choose a type afresh.
             */
            override fun build(): Row? {
                val row = rowBuilder?.build()
                rowBuilder = null

                return row
            }
        }

    }

    class Builder : MenuBuilder<Row, Row.Builder>, ModelBuilder<LiveCommentsNode> {
        override val menuItemsQueue = ArrayDeque<TabModel.Builder<Row, Row.Builder>>()
        val metaDataBuilder = MetaData.Builder()
        private var tabModelBuilder: TabModel.Builder<Row, Row.Builder>? = null
        private val tabs: MutableList<TabModel<Row>> = mutableListOf()

        fun getOrCreateTabBuilder(): TabModel.Builder<Row, Row.Builder> {
            return tabModelBuilder ?: when {
                // Example: with two queued builders, the first two tabs use them in order and the
                // third gets a new one.
                menuItemsQueue.isEmpty() -> {
                    TabModel.Builder { Row.Builder() }
                }
                else -> {
                    menuItemsQueue.removeFirst()
                }
            }.also {
                tabModelBuilder = it
            }
        }

        fun storeTab() {
            tabModelBuilder?.let {
                tabs.add(it.build())
            }
            // Cleared even when no tab was open, so repeated calls add nothing.
            tabModelBuilder = null
        }

        override fun build(): LiveCommentsNode {
            storeTab()
            // build stores any open tab first, and toList copies the tabs so later storeTab calls
            // don't change the returned node.
            return LiveCommentsNode(
                tabs.toList(),
                metaDataBuilder.build()
            )
        }

        override fun setMetaData(sign: String) {
            metaDataBuilder.sign(sign)
        }

    }
}

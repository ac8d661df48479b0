/*
 * Fills a live-comments tab from a group node. It first calls storeTab and then takes the tab
 * builder. It reads only the node's first child group and turns each child of that group into a
 * ball, comment or over row, chosen by the child's type. parseChildren is false, and the group's
 * children are read directly here.
 */
package eu.ralravik.multiplatform.feed.liveComments

import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType
import eu.ralravik.multiplatform.repository.model.liveComments.LiveCommentsNode

class LiveCommentsNodeConverter : NodeConverter<LiveCommentsNode.Builder> {
    override val parseChildren = false

    override fun convert(node: Node, modelBuilder: LiveCommentsNode.Builder) {
        modelBuilder.storeTab()
        val liveCommentsTabBuilder = modelBuilder.getOrCreateTabBuilder()

        // A node with no children returns here, after storeTab has already been called. Every
        // group after the first is ignored.
        val group = node.children.firstOrNull() ?: return

        group.children?.forEach {
            // This return skips only the current row. A row type with no builder is left out, and
            // the remaining rows of the group are still read.
            val liveCommentsRowBuilder = liveCommentsTabBuilder.getOrCreateChildBuilder().getOrCreateBuilder(type = it.type) ?: return@forEach
            when (liveCommentsRowBuilder) {
                is LiveCommentsNode.Row.Ball.Builder -> {
                    // A missing property becomes an empty string. A present value that is not a
                    // String makes the cast throw a ClassCastException.
                    liveCommentsRowBuilder.number = it.properties[PropertyType.BALL_NUMBER.id] as String? ?: ""
                    liveCommentsRowBuilder.typeId = it.properties[PropertyType.BALL_TYPE.id] as String? ?: ""
                    liveCommentsRowBuilder.value = it.properties[PropertyType.BALL_VALUE.id] as String? ?: ""
                    liveCommentsRowBuilder.comment = it.properties[PropertyType.COMMENT.id] as String? ?: ""
                }
                is LiveCommentsNode.Row.Comment.Builder -> {
                    liveCommentsRowBuilder.text = it.properties[PropertyType.COMMENT.id] as String? ?: ""
                }
                is LiveCommentsNode.Row.Over.Builder -> {
                    liveCommentsRowBuilder.text = it.properties[PropertyType.TEXT.id] as String? ?: ""
                }
            }
            // Called once for each row, after that row's fields have been filled.
            liveCommentsTabBuilder.storeChild()
        }
    }
}

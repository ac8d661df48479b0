/*
 * Sets row-level fields on the current row of the current match-history group. It reads the
 * serving and lost-serve sides from the node's own properties. From each child it reads a home or
 * away score. This converter never calls storeRow, so the row stays open for later converters to
 * fill and store.
 */
package eu.ralravik.multiplatform.repository.model.matchHistory

import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.PropertyType

class RowScoreNodeConverter: NodeConverter<MatchHistory.Builder> {
    /**
     * False because convert reads node.children itself.
     */
    override val parseChildren: Boolean
        get() = false

    override fun convert(node: Node, modelBuilder: MatchHistory.Builder) {
        val groupBuilder = modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder() as MatchHistory.Group.Builder
        val rowBuilder = groupBuilder.getOrCreateRowBuilder()
        // A missing or unknown id leaves serving null. The same holds for lostServe below.
        rowBuilder.serving = ParticipantType.getById(node.properties.get(PropertyType.SERVICE_PARTICIPANT_TYPE.id))
        rowBuilder.lostServe = ParticipantType.getById(node.properties.get(PropertyType.SERVICE_LOST_PARTICIPANT_TYPE.id))
        // Children are handled alike whatever their type. A later child for the same side
        // overwrites the earlier score.
        node.children.forEach { childNode ->
            ParticipantType.getById(childNode.properties[PropertyType.PARTICIPANT_TYPE.id])?.let { side ->
                when (side) {
                    ParticipantType.HOME -> {
                        rowBuilder.homeScore = childNode.properties[PropertyType.VALUE.id]
                    }
                    ParticipantType.AWAY -> {
                        rowBuilder.awayScore = childNode.properties[PropertyType.VALUE.id]
                    }
                    else -> {
                        // NOOP
                    }
                }
                // Presence of IS_CHANGED on a child marks that side as the one that scored last.
                // Its value is ignored.
                childNode.properties[PropertyType.IS_CHANGED.id]?.let {
                    rowBuilder.lastScored = side
                }
            }
        }
    }
}

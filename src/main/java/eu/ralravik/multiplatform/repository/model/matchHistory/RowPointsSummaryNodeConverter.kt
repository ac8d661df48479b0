/*
 * Fills one row of the current match-history group from a node's SCORE and TEXT_SPEC children,
 * then stores that row. Score handling is the same as in RowPointsNodeConverter: an entry with
 * both scores is stored before the next score starts. Unlike that converter, a TEXT_SPEC child
 * only appends to the current entry's extra text and does not store the entry. Several specs
 * therefore collect on one entry until a later score causes it to be stored.
 */
package eu.ralravik.multiplatform.repository.model.matchHistory

import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.PropertyType

class RowPointsSummaryNodeConverter: NodeConverter<MatchHistory.Builder> {
    /**
     * False because convert walks node.children itself.
     */
    override val parseChildren: Boolean
        get() = false

    private fun convertScoreNode(builder: MatchHistory.Group.Row.Builder, node: Node) {
        // store the finished game history (both scores set) before starting a new one
        val gameHistory = builder.getOrCreateGameHistoryBuilder()
        if (gameHistory.homeScore != null && gameHistory.awayScore != null) {
            builder.storeGameHistory()
        }
        val currentGameHistory = builder.getOrCreateGameHistoryBuilder()
        // A missing or unknown participant id skips the child, including its IS_CHANGED flag.
        ParticipantType.getById(node.properties[PropertyType.PARTICIPANT_TYPE.id])?.let { side ->
            when (side) {
                ParticipantType.HOME -> {
                    currentGameHistory.homeScore = node.properties[PropertyType.VALUE.id]
                }
                ParticipantType.AWAY -> {
                    currentGameHistory.awayScore = node.properties[PropertyType.VALUE.id]
                }
                else -> {
                    // NOOP
                }
            }
            // Only the presence of IS_CHANGED matters, not its value.
            node.properties[PropertyType.IS_CHANGED.id]?.let {
                currentGameHistory.changeParticipantType = side
            }
        }
    }

    private fun convertTextSpecNode(builder: MatchHistory.Group.Row.Builder, node: Node) {
        // A missing value still appends a comma, so the text gains just ",".
        val specStr = node.properties.get(PropertyType.VALUE.id)?:""
        // Each spec is followed by a comma, so specs A then B append "A,B,".
        builder.getOrCreateGameHistoryBuilder().let { gh ->
            gh.extraText = gh.extraText + specStr + ","
        }
    }

    override fun convert(node: Node, modelBuilder: MatchHistory.Builder) {
        // Throws ClassCastException if the tab's current child builder is not a
        // MatchHistory.Group.Builder.
        val groupBuilder = modelBuilder.getOrCreateTabBuilder().getOrCreateChildBuilder() as MatchHistory.Group.Builder
        val rowBuilder = groupBuilder.getOrCreateRowBuilder()
        node.children.forEach { childNode ->
            when (childNode.type) {
                NodeType.SCORE -> convertScoreNode(rowBuilder, childNode)
                NodeType.TEXT_SPEC -> convertTextSpecNode(rowBuilder, childNode)
                else -> {
                    // NOOP
                }
            }
        }
        groupBuilder.storeRow()
    }
}

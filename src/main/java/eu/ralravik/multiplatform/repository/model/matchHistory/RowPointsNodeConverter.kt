/*
 * Fills one row of the current match-history group from a node's SCORE and TEXT_SPEC children,
 * then stores that row. Each SCORE child writes the home or away score of the row's current
 * game-history entry. An entry that already has both scores is stored before the next score is
 * written. A TEXT_SPEC child sets the entry's extra text and stores the entry at once, even if a
 * score is still missing. Children of other types are ignored.
 */
package eu.ralravik.multiplatform.repository.model.matchHistory

import eu.ralravik.multiplatform.data.participant.ParticipantType
import eu.ralravik.multiplatform.feed.nodes.Node
import eu.ralravik.multiplatform.feed.nodes.NodeConverter
import eu.ralravik.multiplatform.feed.nodes.NodeType
import eu.ralravik.multiplatform.feed.nodes.PropertyType

class RowPointsNodeConverter: NodeConverter<MatchHistory.Builder> {
    /**
     * False because convert walks node.children itself.
     */
    override val parseChildren: Boolean
        get() = false

    private fun convertScoreNode(builder: MatchHistory.Group.Row.Builder, node: Node) {
        // store the finished game history (both scores set) before starting a new one
        val gameHistory = builder.getOrCreateGameHistoryBuilder()
        // With HOME 6 and AWAY 4 already set, a third SCORE child first stores that entry.
        if (gameHistory.homeScore != null && gameHistory.awayScore != null) {
            builder.storeGameHistory()
        }
        // Fetched again because storeGameHistory may have changed which entry is current.
        val currentGameHistory = builder.getOrCreateGameHistoryBuilder()
        // If the participant id is missing or unknown, getById gives null and the whole child is
        // skipped, IS_CHANGED included.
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
        val gameHistoryBuilder = builder.getOrCreateGameHistoryBuilder()
        // A missing value gives empty text, and the entry is still stored on the next line.
        gameHistoryBuilder.extraText = node.properties.get(PropertyType.VALUE.id) ?: ""
        builder.storeGameHistory()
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

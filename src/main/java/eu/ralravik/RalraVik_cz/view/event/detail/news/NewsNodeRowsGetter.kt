/*
 * Decides which delimiter row, if any, goes between two neighbouring rows of a news list. It picks
 * one of three prebuilt ROW_DELIMITER rows that differ only in their height and margin property
 * values. It is handed to the NodeRowsInserter built in ParticipantNewsDataProviderFactoryImpl. No
 * delimiter is added before the first row or after the last.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.news

import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeRowsGetter
import eu.ralravik.sharedlib.data.table.model.NodeImpl
import eu.ralravik.sharedlib.data.table.model.NodeType
import eu.ralravik.sharedlib.data.table.model.PropertyType
import eu.ralravik.sharedlib.data.table.view.news.NewsFeedType
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModelImpl

class NewsNodeRowsGetter : NodeRowsGetter {

    /**
     * Branches are tried top to bottom and the first match wins, so two consecutive ROW_NEWS_EVENT
     * rows get delimiterMargin, not delimiterHigher. Pairs that match no branch get null, meaning
     * no row between them.
     */
    override fun getBetween(nodeRowBefore: NodeRowModel, nodeRowAfter: NodeRowModel): NodeRowModel? {
        return when {
            nodeRowBefore.nodeType == NodeType.ROW_NEWS_ITEM && nodeRowAfter.nodeType == NodeType.ROW_NEWS_ITEM ->
                when (nodeRowBefore.node.getProperty(PropertyType.NEWS_FEED_TYPE_ID).toIntOrNull()) {
                    // A feed type id that is missing or not an integer falls back to the plain
                    // delimiter, the same as any id other than EVENT_PARTICIPANT. Only the row
                    // before is checked.
                    null -> delimiter
                    NewsFeedType.EVENT_PARTICIPANT.ident -> delimiterMargin // set delimiter margin for event participant news
                    else -> delimiter
                }
            // For example, an event row followed by a news item, or a news item followed by a more
            // row, gets the small delimiter with the margin set.
            nodeRowBefore.nodeType == NodeType.ROW_NEWS_EVENT
                    || nodeRowAfter.nodeType == NodeType.ROW_NEWS_MORE -> delimiterMargin
            // This branch is reached only if the margin branch failed, for example a more row
            // followed by a news item, or a news item followed by an event row.
            nodeRowBefore.nodeType == NodeType.ROW_NEWS_MORE
                    || nodeRowAfter.nodeType == NodeType.ROW_NEWS_EVENT -> delimiterHigher
            else -> null
        }
    }

    /**
     * Returning null here and in getAfterLast means the list gets no leading or trailing
     * delimiter.
     */
    override fun getBeforeFirst(nodeRowAfter: NodeRowModel): NodeRowModel? {
        return null
    }

    override fun getAfterLast(nodeRowBefore: NodeRowModel): NodeRowModel? {
        return null
    }

    /**
     * The values are strings because they are stored as node property values (HEIGHT, MARGIN) in
     * the delimiter rows below.
     */
    companion object {
        const val DELIMITER_HEIGHT_SMALL = "1"
        const val DELIMITER_HEIGHT_BIG = "8"
        const val DELIMITER_MARGIN_ZERO = "0"
        const val DELIMITER_MARGIN_SET = "10"
    }

    /**
     * Each delimiter is built once per getter, and getBetween returns that same instance every
     * time it picks that kind.
     */
    private val delimiter = NodeRowModelImpl(NodeImpl(NodeType.ROW_DELIMITER, "", false, listOf(), mapOf(),
        mapOf(Pair(PropertyType.HEIGHT, DELIMITER_HEIGHT_SMALL), Pair(PropertyType.MARGIN, DELIMITER_MARGIN_ZERO))))
    private val delimiterHigher = NodeRowModelImpl(NodeImpl(NodeType.ROW_DELIMITER, "", false, listOf(), mapOf(),
        mapOf(Pair(PropertyType.HEIGHT, DELIMITER_HEIGHT_BIG), Pair(PropertyType.MARGIN, DELIMITER_MARGIN_ZERO))))
    private val delimiterMargin = NodeRowModelImpl(NodeImpl(NodeType.ROW_DELIMITER, "", false, listOf(), mapOf(),
        mapOf(Pair(PropertyType.HEIGHT, DELIMITER_HEIGHT_SMALL), Pair(PropertyType.MARGIN, DELIMITER_MARGIN_SET))))

}

package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeRowsGetter;
import eu.ralravik.sharedlib.data.table.model.NodeImpl;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModelImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Separates the games of a match history: a thin delimiter goes before each score or current-game
 * row that follows another game's rows (not right after a header). Nothing is added before the
 * first row or after the last one.
 */
public class MatchHistoryNodeRowsGetter implements NodeRowsGetter {

    private static final String DELIMITER_HEIGHT = "1";
    private static final String DELIMITER_MARGIN = "0";

    /**
     * Built once and returned for every gap that takes a delimiter.
     */
    private final NodeRowModel delimiter;

    public MatchHistoryNodeRowsGetter() {
        Map<PropertyType, String> properties = new HashMap<>();
        properties.put(PropertyType.HEIGHT, DELIMITER_HEIGHT);
        properties.put(PropertyType.MARGIN, DELIMITER_MARGIN);
        delimiter = new NodeRowModelImpl(new NodeImpl(NodeType.ROW_DELIMITER, "", false,
                Collections.emptyList(), Collections.emptyMap(), properties));
    }

    @Override
    public NodeRowModel getBeforeFirst(NodeRowModel nodeRowAfter) {
        return null;
    }

    @Override
    public NodeRowModel getBetween(NodeRowModel nodeRowBefore, NodeRowModel nodeRowAfter) {
        boolean gameStarts = nodeRowAfter.getNodeType() == NodeType.ROW_SCORE || nodeRowAfter.getNodeType() == NodeType.ROW_CURRENT;
        if (gameStarts && nodeRowBefore.getNodeType() != NodeType.HEADER) {
            return delimiter;
        }
        return null;
    }

    @Override
    public NodeRowModel getAfterLast(NodeRowModel nodeRowBefore) {
        return null;
    }
}

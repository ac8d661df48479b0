/*
 * Names the four columns of a match statistics row; each constant holds the short node id that its
 * ValueKey getNodeId returns.
 */
package eu.ralravik.sharedlib.data.table.view.statistics;

import eu.ralravik.sharedlib.data.table.view.ValueKey;

/**
 * Columns of the match statistics rows.
 */
public enum StatisticsNodeId implements ValueKey {
    HEADER_NAME("hN"),
    STAT_NAME("sN"),
    STAT_HOME("sH"),
    STAT_AWAY("sA");

    private final String nodeId;

    StatisticsNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public String getNodeId() {
        return nodeId;
    }
}

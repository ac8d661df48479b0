/*
 * Maps each basketball player column to the id of the COLUMN child that holds its value, as looked
 * up by MapKeyValueRowModelFactory.
 */
package eu.ralravik.sharedlib.data.table.view.basketball;

import eu.ralravik.sharedlib.data.table.view.ValueKey;

/**
 * Columns of the basketball player stats rows.
 */
public enum BasketballNodeId implements ValueKey {
    FLAG_ID("fI"),
    PARTICIPANT_NAME("pN"),
    POINTS("pT"),
    ASSISTANCE("aS"),
    REBOUNDS("rB");

    private final String nodeId;

    BasketballNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public String getNodeId() {
        return nodeId;
    }
}

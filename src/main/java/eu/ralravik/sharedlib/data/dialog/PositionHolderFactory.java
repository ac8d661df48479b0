/*
 * Makes flat-list selections whose child position is always -1.
 */
package eu.ralravik.sharedlib.data.dialog;

public class PositionHolderFactory {

    public PositionHolder makePositionHolder(int groupPosition) {
        return new PositionHolderGroupOnlyImpl(groupPosition);
    }
}

/*
 * Immutable, serializable selection of a group and a child position; both are stored as given,
 * with no range checks.
 */
package eu.ralravik.sharedlib.data.dialog;

public class PositionHolderImpl implements PositionHolder {

    /**
     * A fixed serial id keeps saved selections readable while the fields stay unchanged.
     */
    private static final long serialVersionUID = 1L;

    private final int groupPosition;
    private final int childPosition;

    public PositionHolderImpl(int groupPosition, int childPosition) {
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
    }

    @Override
    public int getGroupPosition() {
        return groupPosition;
    }

    @Override
    public int getChildPosition() {
        return childPosition;
    }
}

package eu.ralravik.sharedlib.data.dialog;

/**
 * Selection in a flat list: only the group position is set.
 */
public class PositionHolderGroupOnlyImpl extends PositionHolderImpl {

    private static final long serialVersionUID = 1L;

    public PositionHolderGroupOnlyImpl(int groupPosition) {
        super(groupPosition, -1);
    }
}

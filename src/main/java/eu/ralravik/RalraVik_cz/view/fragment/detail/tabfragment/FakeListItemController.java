package eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment;

/**
 * The fake rows a detail tab list starts with: a zero-height row at position 0 and, at position 1,
 * the spacer that reserves the parent's header height. Menu and data rows follow them.
 */
public class FakeListItemController {

    private static final int FAKE_ROW_ZERO_HEIGHT = 1;
    private static final int FAKE_ROW_HEADER_SPACER = 1;

    public int getFakeListItemCount() {
        return FAKE_ROW_ZERO_HEIGHT + FAKE_ROW_HEADER_SPACER;
    }
}

package eu.ralravik.RalraVik_cz.view.fragment.detail.rowsExpandable;

import java.util.List;

import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModel;

/**
 * Rows shown collapsed to the first few until the user expands them, with the text of the
 * show-more button. The expanded state stays with the model, so a redrawn list keeps it.
 */
public class RowsExpandableModelImpl {

    static final int COLLAPSED_ROWS_COUNT = 3;

    private final List<? extends RecyclerViewModel<?>> rows;
    private final String showMoreText;
    private boolean expanded;

    public RowsExpandableModelImpl(List<? extends RecyclerViewModel<?>> rows, String showMoreText) {
        this.rows = rows;
        this.showMoreText = showMoreText;
    }

    public List<? extends RecyclerViewModel<?>> getVisibleRows() {
        return expanded || rows.size() <= COLLAPSED_ROWS_COUNT ? rows : rows.subList(0, COLLAPSED_ROWS_COUNT);
    }

    public boolean canExpand() {
        return !expanded && rows.size() > COLLAPSED_ROWS_COUNT;
    }

    public void expand() {
        expanded = true;
    }

    public String getShowMoreText() {
        return showMoreText;
    }
}

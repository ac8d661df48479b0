/*
 * Builds a fresh vertical LinearLayout on each fillView and fills it from the model's visible
 * rows. Each row view comes from the RecyclerViewType registered for the row's view type id. The
 * expanded flag lives in RowsExpandableModelImpl, so a later fillView after expanding shows every
 * row.
 */
package eu.ralravik.RalraVik_cz.view.fragment.detail.rowsExpandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import eu.ralravik.RalraVik_cz.view.ViewFiller;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.DetailTabSettings;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewHolder;
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewModel;
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewRow;
import eu.ralravik.RalraVik_cz.view.recyclerView.RecyclerViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A detail list row holding a block of rows (e.g. match comments) drawn one under the other,
 * collapsed to the first few with a show-more button below. A tap on the button expands the block
 * when expanding is allowed (isExpandAllowed), reports it (onExpanded) and redraws the block.
 */
public class RowsExpandableTabListable implements TabListableInterface {

    private final RowsExpandableModelImpl model;
    private final ViewType viewType;
    /**
     * Called after each expansion, before the block is redrawn.
     */
    private final Function0<Unit> onExpanded;
    /**
     * Asked anew at every tap, so a refusal leaves the block collapsed and the button in place.
     */
    private final Function0<Boolean> isExpandAllowed;

    public RowsExpandableTabListable(RowsExpandableModelImpl model, ViewType viewType,
                                     Function0<Unit> onExpanded, Function0<Boolean> isExpandAllowed) {
        this.model = model;
        this.viewType = viewType;
        this.onExpanded = onExpanded;
        this.isExpandAllowed = isExpandAllowed;
    }

    @Override
    public ViewType getViewType() {
        return viewType;
    }

    @Override
    public ViewFiller.ViewModel viewModel() {
        // The view model is just fillView, so filling through it also builds a new block.
        return (ViewFiller.ViewModel<DetailTabSettings>) this::fillView;
    }

    @Override
    public View fillView(DetailTabSettings settings) {
        final LinearLayout block = new LinearLayout(settings.context());
        block.setOrientation(LinearLayout.VERTICAL);
        // Width fills the parent, and height wraps, so the block grows as rows and the button are
        // added.
        block.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        fillBlock(block);
        return block;
    }

    private void fillBlock(final LinearLayout block) {
        // Needed because the show-more click refills the same block. With 5 rows, collapsed gives
        // 3 rows plus button (4 children); after expanding, it gives 5 rows and no button, since
        // canExpand is then false.
        block.removeAllViews();
        for (RecyclerViewModel<?> row : model.getVisibleRows()) {
            block.addView(makeRowView(block, row));
        }
        if (model.canExpand()) {
            TextView showMore = new TextView(block.getContext());
            showMore.setText(model.getShowMoreText());
            showMore.setOnClickListener(v -> {
                // A null answer from isExpandAllowed counts as not allowed.
                if (Boolean.TRUE.equals(isExpandAllowed.invoke())) {
                    // Expanding first means onExpanded and the redraw both see the expanded state.
                    model.expand();
                    onExpanded.invoke();
                    fillBlock(block);
                }
            });
            block.addView(showMore);
        }
    }

    @SuppressWarnings("unchecked")
    private static View makeRowView(ViewGroup parent, RecyclerViewModel<?> row) {
        // Looks up the row type by the model's view type id. The unchecked cast lets its filler
        // take the data model as an Object.
        RecyclerViewRow<RecyclerViewHolder, Object> rowType = (RecyclerViewRow<RecyclerViewHolder, Object>)
                RecyclerViewType.Companion.getByViewTypeId(row.getViewType().getViewTypeId()).getRow();
        RecyclerViewHolder holder = rowType.createViewHolder(parent);
        rowType.getFiller().fillView(holder, row.getDataModel());
        // The holder is not kept; only its itemView joins the block.
        return holder.itemView;
    }
}

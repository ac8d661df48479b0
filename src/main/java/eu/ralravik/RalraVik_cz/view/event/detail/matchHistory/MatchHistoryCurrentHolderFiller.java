package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Fills a match history current row: the shared row view is pointed at the row's holder, the node
 * filler writes the node into it, and the view lets go of the holder again.
 */
public class MatchHistoryCurrentHolderFiller<HOLDER extends MatchHistoryCurrentViewHolder, VIEW extends MatchHistoryCurrentViewImpl>
        implements ViewHolderFiller<HOLDER, NodeRowModel> {

    private final VIEW viewImpl;
    private final NodeViewFiller<MatchHistoryCurrentView> nodeViewFiller;

    public MatchHistoryCurrentHolderFiller(VIEW viewImpl, NodeViewFiller<MatchHistoryCurrentView> nodeViewFiller) {
        this.viewImpl = viewImpl;
        this.nodeViewFiller = nodeViewFiller;
    }

    @Override
    public void fillHolder(Context context, HOLDER holder, NodeRowModel model) {
        viewImpl.setViewHolder(holder);
        nodeViewFiller.fill(model, viewImpl);
        viewImpl.recycle();
    }
}

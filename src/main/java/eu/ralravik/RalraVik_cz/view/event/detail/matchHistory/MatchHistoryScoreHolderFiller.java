package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Fills a match history score row: the shared row view is pointed at the row's holder (reading its
 * colours from the context), the node filler writes the node into it, and the view lets go of the
 * holder again.
 */
public class MatchHistoryScoreHolderFiller<HOLDER extends MatchHistoryScoreViewHolder, VIEW extends MatchHistoryScoreViewImpl>
        implements ViewHolderFiller<HOLDER, NodeRowModel> {

    private final VIEW viewImpl;
    private final NodeViewFiller<MatchHistoryScoreView> nodeViewFiller;

    public MatchHistoryScoreHolderFiller(VIEW viewImpl, NodeViewFiller<MatchHistoryScoreView> nodeViewFiller) {
        this.viewImpl = viewImpl;
        this.nodeViewFiller = nodeViewFiller;
    }

    @Override
    public void fillHolder(Context context, HOLDER holder, NodeRowModel model) {
        viewImpl.setViewHolder(holder, context);
        nodeViewFiller.fill(model, viewImpl);
        viewImpl.recycle();
    }
}

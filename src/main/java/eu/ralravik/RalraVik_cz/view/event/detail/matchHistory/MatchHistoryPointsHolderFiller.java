package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Fills a match history points row: the shared row view is pointed at the row's holder, the node
 * filler writes the node into it, and the view lets go of the holder again.
 */
public class MatchHistoryPointsHolderFiller<HOLDER extends MatchHistoryPointsViewHolder, VIEW extends MatchHistoryPointsViewImpl>
        implements ViewHolderFiller<HOLDER, NodeRowModel> {

    private final VIEW viewImpl;
    private final NodeViewFiller<MatchHistoryPointsView> nodeViewFiller;

    public MatchHistoryPointsHolderFiller(VIEW viewImpl, NodeViewFiller<MatchHistoryPointsView> nodeViewFiller) {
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

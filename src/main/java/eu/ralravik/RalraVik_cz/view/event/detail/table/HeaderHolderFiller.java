package eu.ralravik.RalraVik_cz.view.event.detail.table;

import android.content.Context;

import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.table.view.HeaderView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowModel;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

/**
 * Fills a header row of a node table: the shared header view is pointed at the row's holder, the
 * node filler writes the header node into it, and the view lets go of the holder again.
 */
public class HeaderHolderFiller<HOLDER extends SimpleHeaderViewHolder, VIEW extends HeaderViewImpl>
        implements ViewHolderFiller<HOLDER, NodeRowModel> {

    private final VIEW viewImpl;
    private final NodeViewFiller<HeaderView> nodeViewFiller;

    public HeaderHolderFiller(VIEW viewImpl, NodeViewFiller<HeaderView> nodeViewFiller) {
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

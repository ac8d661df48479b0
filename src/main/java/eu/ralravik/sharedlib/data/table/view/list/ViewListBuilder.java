package eu.ralravik.sharedlib.data.table.view.list;

import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeTypeRowModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns rows into list items. Unless the factory disables borders, a border goes between two
 * rows: a full one before a header, a thin one elsewhere. Nothing goes before the first row or
 * after the last.
 */
public class ViewListBuilder<DATA, M extends NodeTypeRowModel> {

    private final RowViewFactory<DATA, M> rowViewFactory;

    public ViewListBuilder(RowViewFactory<DATA, M> rowViewFactory) {
        this.rowViewFactory = rowViewFactory;
    }

    public List<DATA> buildFrom(List<M> rows) {
        List<DATA> items = new ArrayList<>(rows.size() * 2);
        boolean bordersDisabled = rowViewFactory.isBorderBetweenRowsDisabled();
        for (int i = 0; i < rows.size(); i++) {
            M row = rows.get(i);
            if (i > 0 && !bordersDisabled) {
                items.add(row.getNodeType() == NodeType.HEADER
                        ? rowViewFactory.makeBorder()
                        : rowViewFactory.makeBorderThin());
            }
            items.add(rowViewFactory.makeRow(row));
        }
        return items;
    }
}

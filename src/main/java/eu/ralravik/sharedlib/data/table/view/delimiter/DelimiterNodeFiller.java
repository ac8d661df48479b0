package eu.ralravik.sharedlib.data.table.view.delimiter;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;
import eu.ralravik.sharedlib.utils.NumberUtils;

/**
 * Reads the HEIGHT and MARGIN properties (dp) of a ROW_DELIMITER node; a missing height gives a
 * 1 dp line, a missing margin none.
 */
public class DelimiterNodeFiller implements NodeFiller<DelimiterView> {

    private static final int DEFAULT_HEIGHT = 1;
    private static final int DEFAULT_MARGIN = 0;

    @Override
    public void fill(Node node, DelimiterView view) {
        view.fillDelimiter(
                NumberUtils.parseIntSafe(node.getProperty(PropertyType.HEIGHT), DEFAULT_HEIGHT),
                NumberUtils.parseIntSafe(node.getProperty(PropertyType.MARGIN), DEFAULT_MARGIN));
    }
}

package eu.ralravik.sharedlib.data.table.view;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeFiller;

/**
 * A header shows the VALUE property of its node.
 */
public class HeaderNodeFiller implements NodeFiller<HeaderView> {

    @Override
    public void fill(Node node, HeaderView view) {
        view.fillHeader(node.getProperty(PropertyType.VALUE));
    }
}

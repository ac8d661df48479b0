package eu.ralravik.sharedlib.data.table.view.menu;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.PropertyType;

/**
 * Makes a tab of a TAB node, titled by its VALUE property (empty when missing), and hands the
 * title to the collector.
 */
public final class TabFactoryImpl implements TabFactory {

    private final TabExtendedNodeDataCollector collector;

    public TabFactoryImpl(TabExtendedNodeDataCollector collector) {
        this.collector = collector;
    }

    @Override
    public Tab make(Node tabNode) {
        Tab tab = new Tab(tabNode);
        collector.collect(tab, tabNode.getProperty(PropertyType.VALUE));
        return tab;
    }
}

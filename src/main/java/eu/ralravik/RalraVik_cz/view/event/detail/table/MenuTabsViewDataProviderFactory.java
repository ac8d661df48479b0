package eu.ralravik.RalraVik_cz.view.event.detail.table;

import eu.ralravik.sharedlib.data.table.model.Node;

/**
 * Makes the view data of a detail section from its parsed node, and gives the data provider the
 * section's rows are read with (null where the section has none of its own).
 */
public interface MenuTabsViewDataProviderFactory<DATA, NODE_VIEW_DATA_PROVIDER> {

    MenuTabsViewDataProvider<DATA> makeMenuTabsViewDataProvider(Node node);

    NODE_VIEW_DATA_PROVIDER getNodeViewDataProvider();
}

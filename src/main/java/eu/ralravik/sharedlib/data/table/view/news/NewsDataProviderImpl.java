/*
 * Supplies the news list of a match through one row setup. The setup binds ROW_NEWS_ITEM nodes to
 * the platform article view through a NewsItemNodeFiller, which uses the shared time singletons
 * and the image size given at construction. For each feed root, getDataProvider returns a provider
 * that collects only ROW_NEWS_ITEM rows, tab by tab.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeMenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl;

/**
 * News of a match: article rows only.
 */
public class NewsDataProviderImpl implements NodeDataProvider {

    private final NodeRowSetup<NodeViewFiller<NewsItemView>, NewsItemView> rowSetupItem;

    public NewsDataProviderImpl(NewsItemView newsItemView, ImageVariantType imageVariantType) {
        rowSetupItem = new NodeRowSetupImpl<NewsItemView, NewsItemView>(NodeType.ROW_NEWS_ITEM,
                new NodeViewFiller<NewsItemView>(new NewsItemNodeFiller(
                        TimeFactoryImpl.getInstance(), TimeFormatterFactoryImpl.getInstance(), imageVariantType)),
                newsItemView);
    }

    public NodeRowSetup<NodeViewFiller<NewsItemView>, NewsItemView> getRowSetupItem() {
        return rowSetupItem;
    }

    @Override
    public MenuTabsDataProvider getDataProvider(Node node) {
        // Each call makes a new provider with its own tab collector; rows of any other node type
        // in the tree are left out.
        return new NodeMenuTabsDataProvider(node, NodeType.ROW_NEWS_ITEM);
    }
}

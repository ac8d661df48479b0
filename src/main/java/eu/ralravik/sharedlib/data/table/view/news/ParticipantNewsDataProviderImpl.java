/*
 * Supplies the news list of a team through three row setups. Article rows are filled by
 * NewsItemNodeFiller. Event rows are filled by NewsEventNodeFiller using the given stage names.
 * More rows only pass on the event id. Each setup pairs a node type with its filler and platform
 * view, and the platform reads them through the getters. getDataProvider lists rows of all three
 * types from a feed root.
 */
package eu.ralravik.sharedlib.data.table.view.news;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeMenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.utils.time.TimeFactoryImpl;
import eu.ralravik.sharedlib.utils.time.formatter.TimeFormatterFactoryImpl;

/**
 * News of a team: articles, the events they are about, and "more" rows that open an event.
 */
public class ParticipantNewsDataProviderImpl implements NodeDataProvider {

    private final NodeRowSetup<NodeViewFiller<NewsItemView>, NewsItemView> rowSetupItem;
    private final NodeRowSetup<NodeViewFiller<NewsEventView>, NewsEventView> rowSetupEvent;
    private final NodeRowSetup<NodeViewFiller<NewsClickableView>, NewsClickableView> rowSetupMore;

    public ParticipantNewsDataProviderImpl(NewsItemView newsItemView, NewsEventView newsEventView,
                                           NewsClickableView newsMoreView, StageNameGetter stageNameGetter,
                                           ImageVariantType imageVariantType) {
        // The article and event fillers share the same time and formatter singletons.
        rowSetupItem = new NodeRowSetupImpl<NewsItemView, NewsItemView>(NodeType.ROW_NEWS_ITEM,
                new NodeViewFiller<NewsItemView>(new NewsItemNodeFiller(
                        TimeFactoryImpl.getInstance(), TimeFormatterFactoryImpl.getInstance(), imageVariantType)),
                newsItemView);
        rowSetupEvent = new NodeRowSetupImpl<NewsEventView, NewsEventView>(NodeType.ROW_NEWS_EVENT,
                new NodeViewFiller<NewsEventView>(new NewsEventNodeFiller(
                        stageNameGetter, TimeFactoryImpl.getInstance(), TimeFormatterFactoryImpl.getInstance())),
                newsEventView);
        // A more row carries only the event ID, so a lambda filler is enough. Its view type is
        // NewsClickableView, which NewsEventView also extends.
        rowSetupMore = new NodeRowSetupImpl<NewsClickableView, NewsClickableView>(NodeType.ROW_NEWS_MORE,
                new NodeViewFiller<NewsClickableView>((node, view) -> view.fillEventId(node.getProperty(PropertyType.ID))),
                newsMoreView);
    }

    public NodeRowSetup<NodeViewFiller<NewsItemView>, NewsItemView> getRowSetupItem() {
        return rowSetupItem;
    }

    public NodeRowSetup<NodeViewFiller<NewsEventView>, NewsEventView> getRowSetupEvent() {
        return rowSetupEvent;
    }

    public NodeRowSetup<NodeViewFiller<NewsClickableView>, NewsClickableView> getRowSetupMore() {
        return rowSetupMore;
    }

    @Override
    public MenuTabsDataProvider getDataProvider(Node node) {
        // Each call makes a new provider with its own tab collector; rows of any other node type
        // in the tree are left out.
        return new NodeMenuTabsDataProvider(node, NodeType.ROW_NEWS_ITEM, NodeType.ROW_NEWS_EVENT, NodeType.ROW_NEWS_MORE);
    }
}

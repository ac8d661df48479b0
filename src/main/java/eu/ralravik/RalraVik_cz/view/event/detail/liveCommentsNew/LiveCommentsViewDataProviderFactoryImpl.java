/*
 * Builds the row rendering for the live comments tab. For each of three row kinds (comment, ball
 * and over), it takes the row setup from one shared data provider. Each setup's view and filler
 * are paired with a holder class and a layout in a NodeConvertViewManager, which is registered on
 * a builder under the setup's node type. The finished map goes to a TabListableRowViewFactory. The
 * provider's data for the parent node, that factory and the live comments analytics type are
 * wrapped into the returned MenuTabsViewDataProviderImpl.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.liveCommentsNew;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.MPTaggedTextImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.event.detail.taggedText.TaggedTextViewImpl;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsDataProvider;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsBallView;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsCommentView;
import eu.ralravik.sharedlib.data.table.view.liveComments.LiveCommentsOverView;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public class LiveCommentsViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory<TabListableInterface, LiveCommentsDataProvider> {

    /**
     * Static, so a single comment, ball and over view object is created once and used by every
     * list this class builds. The comment and ball views each get their own TaggedTextViewImpl, so
     * the two row kinds never share one.
     */
    private static LiveCommentsDataProvider<LiveCommentsCommentViewImpl, LiveCommentsBallViewImpl, LiveCommentsOverViewImpl> NODE_VIEW_DATA_PROVIDER
            = new LiveCommentsDataProviderImpl<>(
                new LiveCommentsCommentViewImpl(new TaggedTextViewImpl(new MPTaggedTextImpl())),
                new LiveCommentsBallViewImpl(new TaggedTextViewImpl(new MPTaggedTextImpl())),
                new LiveCommentsOverViewImpl()
        );

    @Override
    public MenuTabsViewDataProvider<TabListableInterface> makeMenuTabsViewDataProvider(Node parent) {
        // Collects a convert view manager per node type. All three kinds must be registered before
        // createNodeTypesConvertViewManager is called.
        final NodeTypesConvertViewManagerBuilder builder = new NodeTypesConvertViewManagerBuilder();

        {
            Class<LiveCommentsCommentHolder> holderClass = LiveCommentsCommentHolder.class;
            // The cast through raw NodeRowSetup turns the provider's setup into the
            // holder-specific generic form that RowDefaultFiller needs. It is unchecked, so the
            // holder class and layout here must match the view type that getRowSetupComment
            // actually carries.
            NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, RowDefaultViewImpl<LiveCommentsCommentHolder>> rowSetup = (NodeRowSetup<NodeViewFiller<LiveCommentsCommentView>, RowDefaultViewImpl<LiveCommentsCommentHolder>>) ((NodeRowSetup) NODE_VIEW_DATA_PROVIDER.getRowSetupComment());

            ConvertViewManager convertViewManager = new NodeConvertViewManager<>(
                    holderClass,
                    R.layout.fragment_event_detail_tab_live_comments_comment,
                    new RowDefaultFiller<>(
                            rowSetup.getNodeViewImpl(),
                            rowSetup.getNodeViewFiller()
                    )
            ).getConvertViewManager();

            builder.setNodeTypeConvertViewManager(rowSetup.getNodeType(), convertViewManager);
        }

        {
            Class<LiveCommentsBallHolder> holderClass = LiveCommentsBallHolder.class;
            // Same unchecked cast as for comments, here for ball rows. They are bound through
            // LiveCommentsBallHolder and the cricket ball layout.
            NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, RowDefaultViewImpl<LiveCommentsBallHolder>> rowSetup = (NodeRowSetup<NodeViewFiller<LiveCommentsBallView>, RowDefaultViewImpl<LiveCommentsBallHolder>>) ((NodeRowSetup) NODE_VIEW_DATA_PROVIDER.getRowSetupBall());

            ConvertViewManager convertViewManager = new NodeConvertViewManager<>(
                    holderClass,
                    R.layout.fragment_event_detail_tab_live_comments_cricket_ball,
                    new RowDefaultFiller<>(
                            rowSetup.getNodeViewImpl(),
                            rowSetup.getNodeViewFiller()
                    )
            ).getConvertViewManager();

            builder.setNodeTypeConvertViewManager(rowSetup.getNodeType(), convertViewManager);
        }

        {
            Class<LiveCommentsOverHolder> holderClass = LiveCommentsOverHolder.class;
            // Same unchecked cast again, for over rows with LiveCommentsOverHolder.
            NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, RowDefaultViewImpl<LiveCommentsOverHolder>> rowSetup = (NodeRowSetup<NodeViewFiller<LiveCommentsOverView>, RowDefaultViewImpl<LiveCommentsOverHolder>>) ((NodeRowSetup) NODE_VIEW_DATA_PROVIDER.getRowSetupOver());

            ConvertViewManager convertViewManager = new NodeConvertViewManager<>(
                    holderClass,
                    R.layout.fragment_event_detail_tab_live_comments_over,
                    new RowDefaultFiller<>(
                            rowSetup.getNodeViewImpl(),
                            rowSetup.getNodeViewFiller()
                    )
            ).getConvertViewManager();

            builder.setNodeTypeConvertViewManager(rowSetup.getNodeType(), convertViewManager);
        }

        TabListableRowViewFactory factory = new TabListableRowViewFactory(builder.createNodeTypesConvertViewManager(), false);
        // The data provider is built per parent node on each call, while the row views stay the
        // shared static ones.
        return new MenuTabsViewDataProviderImpl(NODE_VIEW_DATA_PROVIDER.getDataProvider(parent), factory, AnalyticsEvent.Type.SCN_TAB_DETAIL_LIVE_COMMENTS);
    }

    @Override
    public LiveCommentsDataProvider<LiveCommentsCommentViewImpl, LiveCommentsBallViewImpl, LiveCommentsOverViewImpl> getNodeViewDataProvider() {
        return NODE_VIEW_DATA_PROVIDER;
    }
}

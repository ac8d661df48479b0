/*
 * Builds the match-history tab of an event detail screen for one node. One
 * MatchHistoryDataProviderImpl is made from header, score, points and current view
 * implementations. It supplies the header, score, points and current row setups and, at the end,
 * the node's data. For each setup, and for a delimiter setup made here, the setup's node type is
 * paired with a ConvertViewManager built from a view-holder class, a layout and a filler. All five
 * pairs go into one NodeTypesConvertViewManagerBuilder. Its result, the node's data and a row
 * inserter are combined into the returned MenuTabsViewDataProviderImpl.
 */
package eu.ralravik.RalraVik_cz.view.event.detail.matchHistory;

import android.text.SpannableStringBuilder;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.DelimiterViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.table.DelimiterViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.table.HeaderViewImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeRowsInserter;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.multiplatform.core.analytics.AnalyticsEvent;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.delimiter.DelimiterNodeFiller;
import eu.ralravik.sharedlib.data.table.view.delimiter.DelimiterView;
import eu.ralravik.sharedlib.data.table.view.HeaderView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryCurrentView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryPointsView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryScoreView;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryDataProvider;
import eu.ralravik.sharedlib.data.table.view.matchHistory.MatchHistoryDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public class MatchHistoryViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory<TabListableInterface, MatchHistoryDataProvider> {


    /**
     * Sport identifier given to the score and current view implementations on every call of
     * makeMenuTabsViewDataProvider; it is set only by the constructor.
     */
    private int sportId;

    public MatchHistoryViewDataProviderFactoryImpl(int sportId) {
        this.sportId = sportId;
    }

    @Override
    public MenuTabsViewDataProvider<TabListableInterface> makeMenuTabsViewDataProvider(Node node) {
        // A new data provider is created per call, so each node gets its own views and row setups.
        // The points view receives a fresh SpannableStringBuilder here.
        MatchHistoryDataProviderImpl matchHistoryDataProvider = new MatchHistoryDataProviderImpl(
                new HeaderViewImpl(),
                new MatchHistoryScoreViewImpl(sportId),
                new MatchHistoryPointsViewImpl(new SpannableStringBuilder()),
                new MatchHistoryCurrentViewImpl(sportId));

        // Collects one ConvertViewManager per node type. It is turned into the final manager only
        // after all registrations below have been made.
        NodeTypesConvertViewManagerBuilder nodeTypesConvertViewManagerBuilder = new NodeTypesConvertViewManagerBuilder();

        // The header row reuses the statistics tab's header layout and HeaderHolderFiller, fed
        // with the view implementation and filler held by the setup.
        NodeRowSetup<NodeViewFiller<HeaderView>, HeaderViewImpl> header = matchHistoryDataProvider.getRowSetupHeader();
        ConvertViewManager headerConvertViewManager = new NodeConvertViewManager<>(
                HeaderViewHolder.class, R.layout.fragment_event_detail_tab_statistics_header_layout,
                new HeaderHolderFiller<HeaderViewHolder, HeaderViewImpl>(header.getNodeViewImpl(), header.getNodeViewFiller())
        ).getConvertViewManager();
        // The key is the node type reported by the setup, not a constant, so the layout is used
        // for whatever type the data provider assigns to header rows.
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(header.getNodeType(), headerConvertViewManager);

        // Score rows pair MatchHistoryScoreViewHolder with the score row layout; the same
        // three-step pattern of setup, manager and registration repeats for points and current
        // rows.
        NodeRowSetup<NodeViewFiller<MatchHistoryScoreView>, MatchHistoryScoreViewImpl> score = matchHistoryDataProvider.getRowSetupScore();
        ConvertViewManager scoreConvertViewManager = new NodeConvertViewManager<>(
                MatchHistoryScoreViewHolder.class, R.layout.fragment_event_detail_tab_match_history_row_score,
                new MatchHistoryScoreHolderFiller<MatchHistoryScoreViewHolder, MatchHistoryScoreViewImpl>(score.getNodeViewImpl(), score.getNodeViewFiller())
        ).getConvertViewManager();
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(score.getNodeType(), scoreConvertViewManager);

        NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, MatchHistoryPointsViewImpl> points = matchHistoryDataProvider.getRowSetupPoints();
        ConvertViewManager pointsConvertViewManager = new NodeConvertViewManager<>(
                MatchHistoryPointsViewHolder.class, R.layout.fragment_event_detail_tab_match_history_row_points,
                new MatchHistoryPointsHolderFiller<MatchHistoryPointsViewHolder, MatchHistoryPointsViewImpl>(points.getNodeViewImpl(), points.getNodeViewFiller())
        ).getConvertViewManager();
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(points.getNodeType(), pointsConvertViewManager);

        NodeRowSetup<NodeViewFiller<MatchHistoryCurrentView>, MatchHistoryCurrentViewImpl> current = matchHistoryDataProvider.getRowSetupCurrent();
        ConvertViewManager currentConvertViewManager = new NodeConvertViewManager<>(
                MatchHistoryCurrentViewHolder.class, R.layout.fragment_event_detail_tab_match_history_row_current,
                new MatchHistoryCurrentHolderFiller<MatchHistoryCurrentViewHolder, MatchHistoryCurrentViewImpl>(current.getNodeViewImpl(), current.getNodeViewFiller())
        ).getConvertViewManager();
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(current.getNodeType(), currentConvertViewManager);

        // The delimiter setup is built here rather than taken from the data provider, with its
        // node type fixed to ROW_DELIMITER and the generic RowDefaultFiller.
        NodeRowSetupImpl<DelimiterView, DelimiterViewImpl> delimiter = new NodeRowSetupImpl<>(NodeType.ROW_DELIMITER,
                new NodeViewFiller<>(new DelimiterNodeFiller()), new DelimiterViewImpl());
        ConvertViewManager delimiterConvertViewManager = new NodeConvertViewManager<>(
                DelimiterViewHolder.class, R.layout.view_delimiter,
                new RowDefaultFiller<>(delimiter.getNodeViewImpl(), delimiter.getNodeViewFiller())
        ).getConvertViewManager();
        // Without this registration, rows of type ROW_DELIMITER produced for this tab would have
        // no convert view manager in the combined manager.
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(delimiter.getNodeType(), delimiterConvertViewManager);


        // The row view factory receives true, so it reports borders between rows as disabled; rows
        // are placed by a NodeRowsInserter using MatchHistoryNodeRowsGetter, and the tab is tagged
        // with the match-history analytics type.
        return new MenuTabsViewDataProviderImpl<>(
                matchHistoryDataProvider.getDataProvider(node),
                new TabListableRowViewFactory<>(nodeTypesConvertViewManagerBuilder.createNodeTypesConvertViewManager(), true),
                new NodeRowsInserter(new MatchHistoryNodeRowsGetter()),
                AnalyticsEvent.Type.SCN_TAB_DETAIL_MATCH_HISTORY);
    }

    /**
     * Returns null; the match-history data provider exists only inside
     * makeMenuTabsViewDataProvider and is not exposed through this method.
     */
    @Override
    public MatchHistoryDataProvider getNodeViewDataProvider() {
        return null;
    }
}

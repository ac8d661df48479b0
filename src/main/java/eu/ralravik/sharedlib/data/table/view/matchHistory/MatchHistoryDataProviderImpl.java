/*
 * Row setups for the match history tab: headers, game scores, point sequences and the game in
 * progress, each pairing a node type with its filler and the platform view passed in. The score,
 * points and current fillers come from MatchHistoryNodeFillers, and the header filler shows the
 * VALUE property. getDataProvider lists the same four node types for a node, in the order header,
 * score, points, current.
 */
package eu.ralravik.sharedlib.data.table.view.matchHistory;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.view.HeaderNodeFiller;
import eu.ralravik.sharedlib.data.table.view.HeaderView;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeMenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public class MatchHistoryDataProviderImpl<HEADER extends HeaderView, SCORE extends MatchHistoryScoreView,
        POINTS extends MatchHistoryPointsView, CURRENT extends MatchHistoryCurrentView> implements MatchHistoryDataProvider {

    private final NodeRowSetup<NodeViewFiller<HeaderView>, HEADER> rowSetupHeader;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryScoreView>, SCORE> rowSetupScore;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, POINTS> rowSetupPoints;
    private final NodeRowSetup<NodeViewFiller<MatchHistoryCurrentView>, CURRENT> rowSetupCurrent;

    public MatchHistoryDataProviderImpl(HEADER headerView, SCORE scoreView, POINTS pointsView, CURRENT currentView) {
        // Each filler either keeps no state or, for points, creates a fresh writer per row, so one
        // setup can fill any number of rows.
        rowSetupHeader = new NodeRowSetupImpl<HeaderView, HEADER>(NodeType.HEADER,
                new NodeViewFiller<HeaderView>(new HeaderNodeFiller()), headerView);
        rowSetupScore = new NodeRowSetupImpl<MatchHistoryScoreView, SCORE>(NodeType.ROW_SCORE,
                new NodeViewFiller<>(MatchHistoryNodeFillers.SCORE), scoreView);
        rowSetupPoints = new NodeRowSetupImpl<MatchHistoryPointsView, POINTS>(NodeType.ROW_POINTS,
                new NodeViewFiller<>(MatchHistoryNodeFillers.POINTS), pointsView);
        // Its filler shows only the serving side and a fixed current-game text.
        rowSetupCurrent = new NodeRowSetupImpl<MatchHistoryCurrentView, CURRENT>(NodeType.ROW_CURRENT,
                new NodeViewFiller<>(MatchHistoryNodeFillers.CURRENT), currentView);
    }

    public NodeRowSetup<NodeViewFiller<HeaderView>, HEADER> getRowSetupHeader() {
        return rowSetupHeader;
    }

    public NodeRowSetup<NodeViewFiller<MatchHistoryScoreView>, SCORE> getRowSetupScore() {
        return rowSetupScore;
    }

    public NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, POINTS> getRowSetupPoints() {
        return rowSetupPoints;
    }

    public NodeRowSetup<NodeViewFiller<MatchHistoryCurrentView>, CURRENT> getRowSetupCurrent() {
        return rowSetupCurrent;
    }

    @Override
    public MenuTabsDataProvider getDataProvider(Node node) {
        // The type list is written out by hand, so any setup added above needs its type added here
        // as well.
        return new NodeMenuTabsDataProvider(node, NodeType.HEADER, NodeType.ROW_SCORE, NodeType.ROW_POINTS, NodeType.ROW_CURRENT);
    }
}

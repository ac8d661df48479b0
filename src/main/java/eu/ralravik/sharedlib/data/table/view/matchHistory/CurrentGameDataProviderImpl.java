/*
 * Sets up the current game summary: header rows show their VALUE, and points rows are written by
 * the shared match history points filler, each bound to the platform view passed to the
 * constructor. getDataProvider passes the same two node types, HEADER and ROW_POINTS, for a node.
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

public class CurrentGameDataProviderImpl<POINTS extends MatchHistoryPointsView, HEADER extends HeaderView>
        implements CurrentGameDataProvider {

    private final NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, POINTS> rowSetupPoints;
    private final NodeRowSetup<NodeViewFiller<HeaderView>, HEADER> headerSetup;

    public CurrentGameDataProviderImpl(POINTS pointsView, HEADER headerView) {
        // Uses the same POINTS filler as the full match history, so points are written the same
        // way in both places.
        rowSetupPoints = new NodeRowSetupImpl<MatchHistoryPointsView, POINTS>(NodeType.ROW_POINTS,
                new NodeViewFiller<>(MatchHistoryNodeFillers.POINTS), pointsView);
        headerSetup = new NodeRowSetupImpl<HeaderView, HEADER>(NodeType.HEADER,
                new NodeViewFiller<HeaderView>(new HeaderNodeFiller()), headerView);
    }

    public NodeRowSetup<NodeViewFiller<HeaderView>, HEADER> getHeaderSetup() {
        return headerSetup;
    }

    public NodeRowSetup<NodeViewFiller<MatchHistoryPointsView>, POINTS> getRowSetupPoints() {
        return rowSetupPoints;
    }

    @Override
    public MenuTabsDataProvider getDataProvider(Node node) {
        // The types are written out by hand here, so any setup added above needs its type added to
        // this list too.
        return new NodeMenuTabsDataProvider(node, NodeType.HEADER, NodeType.ROW_POINTS);
    }
}

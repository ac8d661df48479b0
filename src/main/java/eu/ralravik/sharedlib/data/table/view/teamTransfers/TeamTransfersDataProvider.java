/*
 * Extends NodeDataProvider with one accessor for the row setup that pairs a transfer view filler
 * with the platform VIEW type of transfer rows.
 */
package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.data.table.view.nodeList.NodeDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;

public interface TeamTransfersDataProvider<VIEW> extends NodeDataProvider {

    NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>, VIEW> getRowSetupTeamTransfer();
}

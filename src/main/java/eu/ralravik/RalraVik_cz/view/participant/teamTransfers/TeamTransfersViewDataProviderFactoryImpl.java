/*
 * Builds the menu-tab data provider for a team transfers list. The constructor creates one
 * TeamTransfersDataProviderImpl from a TeamTransfersTransferViewImpl and a player-click callback.
 * makeMenuTabsViewDataProvider then takes that provider's transfer row setup and wraps its view
 * and filler in a NodeConvertViewManager bound to the transfer row layout. It registers that
 * manager under the setup's node type and pairs the resulting row view factory with the provider's
 * data for the given stage node. Every tab built here and getNodeViewDataProvider share the same
 * provider instance.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import eu.ralravik.RalraVik_cz.LsFragmentActivity;
import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.stats.TabListableRowViewFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProvider;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.table.MenuTabsViewDataProviderImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeConvertViewManager;
import eu.ralravik.RalraVik_cz.view.event.detail.table.NodeTypesConvertViewManagerBuilder;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.multiplatform.navigation.Destination;
import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.data.table.view.teamTransfers.TeamTransfersDataProvider;
import eu.ralravik.sharedlib.data.table.view.teamTransfers.TeamTransfersDataProviderImpl;
import eu.ralravik.sharedlib.data.table.view.teamTransfers.TeamTransfersTransferView;

public class TeamTransfersViewDataProviderFactoryImpl implements MenuTabsViewDataProviderFactory<TabListableInterface, TeamTransfersDataProvider> {
    /**
     * Created once in the constructor and never replaced, so every provider made by this factory
     * reads data and row setup from this one object.
     */
    private  TeamTransfersDataProvider<TeamTransfersTransferViewImpl>  nodeViewDataProvider;

    public TeamTransfersViewDataProviderFactoryImpl(final int sportId) {

        nodeViewDataProvider = new TeamTransfersDataProviderImpl<>(new TeamTransfersTransferViewImpl(),
                playerId -> {
                    LsFragmentActivity.ActivityTaskQueue.addTask(activity -> {
                        activity.navigator.navigateWithinAppTo(new Destination.PlayerPage(sportId, playerId));
                    });
                }
        );
    }

    @Override
    public MenuTabsViewDataProvider<TabListableInterface> makeMenuTabsViewDataProvider(
            Node stageNode) {

        // A new builder on each call, so each tab gets its own mapping from node type to view
        // manager.
        NodeTypesConvertViewManagerBuilder nodeTypesConvertViewManagerBuilder = new NodeTypesConvertViewManagerBuilder();

        final NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>,TeamTransfersTransferViewImpl> transferSetup
                = nodeViewDataProvider.getRowSetupTeamTransfer();
        NodeConvertViewManager teamTransferCVM = new NodeConvertViewManager<>(TeamTransfersTransferViewHolder.class,
                R.layout.fragment_participant_page_team_transfer_row,
                new RowDefaultFiller<>(
                        transferSetup.getNodeViewImpl(),
                        transferSetup.getNodeViewFiller()
                ));
        // Only the transfer node type is registered, so the resulting manager provides views for
        // that type alone.
        nodeTypesConvertViewManagerBuilder.setNodeTypeConvertViewManager(
                transferSetup.getNodeType(),
                teamTransferCVM.getConvertViewManager());

        // Pairs the shared provider's data for this stage node with a row factory built from the
        // single-type mapping above.
        return new MenuTabsViewDataProviderImpl<>(
                nodeViewDataProvider.getDataProvider(stageNode),
                new TabListableRowViewFactory(nodeTypesConvertViewManagerBuilder.createNodeTypesConvertViewManager(), false),
                null
        );

    }

    @Override
    public TeamTransfersDataProvider<TeamTransfersTransferViewImpl> getNodeViewDataProvider() {

        return nodeViewDataProvider;
    }
}

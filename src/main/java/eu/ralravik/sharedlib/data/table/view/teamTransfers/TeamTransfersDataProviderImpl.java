/*
 * Fills team transfer rows. The constructor wraps the private fill method in a NodeViewFiller and
 * hands it, with ROW_TEAM_TRANSFER and the view, to a NodeRowSetupImpl, which
 * getRowSetupTeamTransfer returns. Filling a row sets the date and type texts and picks the
 * direction arrow. It then splits the row's children into the player and the team nodes, fills the
 * three logo-name holders, and attaches a click handler that reports the player's id to the
 * PlayerClickListener given at construction. getDataProvider supplies menu tabs for the same row
 * type.
 */
package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.data.table.model.Node;
import eu.ralravik.sharedlib.data.table.model.NodeType;
import eu.ralravik.sharedlib.data.table.model.PropertyType;
import eu.ralravik.sharedlib.data.table.view.news.ParticipantKind;
import eu.ralravik.sharedlib.data.table.view.nodeList.MenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeMenuTabsDataProvider;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetup;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeRowSetupImpl;
import eu.ralravik.sharedlib.data.table.view.nodeList.NodeViewFiller;
import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.viewCP.widgets.ImageProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Transfers of a team (ROW_TEAM_TRANSFER rows). A row holds the date, the transfer type and its
 * direction; its NODE_COL_PLAYER child is the player, its NODE_COL_TEAM children the team left
 * and the team joined, in that order. A click on the row opens the player.
 */
public class TeamTransfersDataProviderImpl<VIEW extends TeamTransfersTransferView> implements TeamTransfersDataProvider<VIEW> {

    /**
     * Receives the PARTICIPANT_ID of the player in a clicked transfer row; the click handler calls
     * it only when that id is non-empty.
     */
    public interface PlayerClickListener {
        void onPlayerClick(String playerId);
    }

    /**
     * Platform-neutral icon ids of the direction arrow: green for a player who joined, red for one
     * who left.
     */
    private static final int ICON_ARRIVAL = 103;
    private static final int ICON_DEPARTURE = 102;
    /**
     * The TRANSFER_DIRECTION value that selects ICON_ARRIVAL; any other value, null included,
     * selects ICON_DEPARTURE.
     */
    private static final String DIRECTION_ARRIVAL = "1";

    private final NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>, VIEW> rowSetup;
    private final PlayerClickListener playerClickListener;

    /**
     * The method reference this::fill serves as the NodeFiller, and NodeViewFiller calls it only
     * for a non-null node, so fill never sees a null row node.
     */
    public TeamTransfersDataProviderImpl(VIEW view, PlayerClickListener playerClickListener) {
        this.playerClickListener = playerClickListener;
        rowSetup = new NodeRowSetupImpl<TeamTransfersTransferView, VIEW>(NodeType.ROW_TEAM_TRANSFER,
                new NodeViewFiller<TeamTransfersTransferView>(this::fill), view);
    }

    private void fill(Node node, TeamTransfersTransferView view) {
        view.getTextViewTransferDate().setText(node.getProperty(PropertyType.DATE));
        view.getTextViewTransferType().setText(node.getProperty(PropertyType.TRANSFER_TYPE));
        view.getImageViewTransferDirection().setImageIcon(
                DIRECTION_ARRIVAL.equals(node.getProperty(PropertyType.TRANSFER_DIRECTION)) ? ICON_ARRIVAL : ICON_DEPARTURE,
                new ImageProperties());

        // Only the first NODE_COL_PLAYER child is kept, because the player == null check skips
        // later ones. Every NODE_COL_TEAM child is collected in order, and other child types are
        // ignored.
        Node player = null;
        List<Node> teams = new ArrayList<>(2);
        for (Node child : node.getChildren()) {
            if (child.getType() == NodeType.NODE_COL_PLAYER && player == null) {
                player = child;
            } else if (child.getType() == NodeType.NODE_COL_TEAM) {
                teams.add(child);
            }
        }
        fillParticipant(view.getLogoNameHolderPlayer(), player, ParticipantKind.PLAYER);
        // The first team fills the home holder and the second fills the away holder. A missing
        // team passes null, which fillParticipant turns into empty texts; with one team child,
        // home gets it and away is blanked. A third team is never shown.
        fillParticipant(view.getLogoNameHolderTeamHome(), teams.size() > 0 ? teams.get(0) : null, ParticipantKind.TEAM);
        fillParticipant(view.getLogoNameHolderTeamAway(), teams.size() > 1 ? teams.get(1) : null, ParticipantKind.TEAM);

        // The id is read once, at fill time, so a click reports the player this row was filled
        // with. With no player child the id is empty, and the click does nothing.
        final String playerId = player == null ? "" : player.getProperty(PropertyType.PARTICIPANT_ID);
        view.getRoot().setOnClickListener(() -> {
            if (!playerId.isEmpty()) {
                playerClickListener.onPlayerClick(playerId);
            }
        });
    }

    /**
     * Each call builds fresh ImageProperties carrying the kind, so no settings are shared between
     * holders. A null participant fills the holder with an empty name and image.
     */
    private static void fillParticipant(LogoNameHolder holder, Node participant, ParticipantKind kind) {
        ImageProperties properties = new ImageProperties();
        properties.setParticipantKind(kind);
        if (participant == null) {
            holder.fill("", "", properties);
        } else {
            holder.fill(participant.getProperty(PropertyType.PARTICIPANT_NAME),
                    participant.getProperty(PropertyType.PARTICIPANT_IMAGE), properties);
        }
    }

    @Override
    public NodeRowSetup<NodeViewFiller<TeamTransfersTransferView>, VIEW> getRowSetupTeamTransfer() {
        return rowSetup;
    }

    @Override
    public MenuTabsDataProvider getDataProvider(Node node) {
        // Each call builds a new NodeMenuTabsDataProvider for the given node, tied to
        // ROW_TEAM_TRANSFER.
        return new NodeMenuTabsDataProvider(node, NodeType.ROW_TEAM_TRANSFER);
    }
}

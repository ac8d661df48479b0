/*
 * Adapts a TeamTransfersTransferViewHolder to the shared TeamTransfersTransferView interface. Each
 * getter forwards to getViewHolder(), so the direction icon, the player and both team logo-name
 * holders, the root, and the date and type text views all come from whichever holder was last
 * passed to setViewHolder.
 */
package eu.ralravik.RalraVik_cz.view.participant.teamTransfers;

import eu.ralravik.RalraVik_cz.view.event.detail.nodeRows.RowDefaultViewImpl;
import eu.ralravik.sharedlib.data.table.view.teamTransfers.TeamTransfersTransferView;
import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;

public class TeamTransfersTransferViewImpl extends RowDefaultViewImpl<TeamTransfersTransferViewHolder> implements TeamTransfersTransferView {

    /**
     * Overridden only to fix the holder type to TeamTransfersTransferViewHolder; storing the
     * holder is left entirely to RowDefaultViewImpl.
     */
    @Override
    public void setViewHolder(TeamTransfersTransferViewHolder viewHolder) {
        super.setViewHolder(viewHolder);
    }

    @Override
    public CPImageView getImageViewTransferDirection() {
        return getViewHolder().getImageViewTransferDirection();
    }

    @Override
    public LogoNameHolder getLogoNameHolderPlayer() {
        return getViewHolder().getLogoNameHolderPlayer();
    }

    @Override
    public LogoNameHolder getLogoNameHolderTeamAway() {
        return getViewHolder().getLogoNameHolderTeamAway();
    }

    @Override
    public LogoNameHolder getLogoNameHolderTeamHome() {
        return getViewHolder().getLogoNameHolderTeamHome();
    }

    @Override
    public CPView getRoot() {
        return getViewHolder().getRoot();
    }

    @Override
    public CPTextView getTextViewTransferDate() {
        return getViewHolder().getTextViewTransferDate();
    }

    @Override
    public CPTextView getTextViewTransferType() {
        return getViewHolder().getTextViewTransferType();
    }

    /**
     * Adds nothing to RowDefaultViewImpl's recycle, so any reset a row needs has to happen in the
     * parent.
     */
    @Override
    public void recycle() {
        super.recycle();
    }
}

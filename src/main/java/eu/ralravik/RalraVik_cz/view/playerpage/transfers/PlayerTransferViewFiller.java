/*
 * Fills a transfer row from a TransferModel: date and reason go straight into text views, and
 * fillTeam handles the from and to sides the same way.
 */
package eu.ralravik.RalraVik_cz.view.playerpage.transfers;

import android.content.Context;

import eu.ralravik.RalraVik_cz.databinding.FragmentPlayerTransferLayoutBinding;
import eu.ralravik.RalraVik_cz.view.ImageLoaderView;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferTeam;

/**
 * One transfer row: date, reason, and the team the player left and the one he joined. A side
 * without a team shows no name and no logo.
 */
public class PlayerTransferViewFiller implements ViewHolderFiller<FragmentPlayerTransferLayoutBinding, TransferModel> {

    @Override
    public void fillHolder(Context context, FragmentPlayerTransferLayoutBinding holder, TransferModel model) {
        // Date and reason are shown as the model gives them, with no formatting here.
        holder.transferDate.setText(model.getTransferDate());
        holder.transferReason.setText(model.getTransferReason());
        fillTeam(holder.transferFromTeamName, holder.transferFromTeamLogo, model.getFromTeam());
        fillTeam(holder.transferToTeamName, holder.transferToTeamLogo, model.getToTeam());
    }

    /**
     * Each branch sets both views, so a recycled row never keeps the previous transfer's name or
     * logo; a team with a name but no logo shows the name and clears the image.
     */
    private void fillTeam(android.widget.TextView name, ImageLoaderView logo, TransferTeam team) {
        if (team == null) {
            name.setText("");
            logo.clearImage();
            return;
        }
        name.setText(team.getName());
        if (team.getLogo() == null) {
            logo.clearImage();
        } else {
            logo.setImageName(team.getLogo());
        }
    }
}

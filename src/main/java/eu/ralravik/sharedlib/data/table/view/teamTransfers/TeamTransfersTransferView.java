package eu.ralravik.sharedlib.data.table.view.teamTransfers;

import eu.ralravik.sharedlib.filler.logoName.LogoNameHolder;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPImageView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPTextView;
import eu.ralravik.sharedlib.viewCP.basePlatform.CPView;

/**
 * Platform view of one transfer of a team: the player, the team he left and the team he joined.
 */
public interface TeamTransfersTransferView {

    CPView<?> getRoot();

    CPImageView<?> getImageViewTransferDirection();

    LogoNameHolder getLogoNameHolderPlayer();

    LogoNameHolder getLogoNameHolderTeamHome();

    LogoNameHolder getLogoNameHolderTeamAway();

    CPTextView<?> getTextViewTransferDate();

    CPTextView<?> getTextViewTransferType();
}

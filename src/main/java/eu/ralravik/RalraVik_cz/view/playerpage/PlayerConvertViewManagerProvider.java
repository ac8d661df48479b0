/*
 * Supplies the ConvertViewManager for each kind of row on the player page: career rows grouped by
 * league or by team, transfer rows, match rows, and the career and transfer headers. The headers
 * take a Void model because they show no per-row data.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;

public interface PlayerConvertViewManagerProvider {

    ConvertViewManager<PlayerCareerRowModel> getForCareerLeague(PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled);

    ConvertViewManager<PlayerCareerRowModel> getForCareerTeam(PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled);

    ConvertViewManager<TransferModel> getForTransfers();

    ConvertViewManager<PlayerMatchModel> getForMatch(int sportId);

    ConvertViewManager<Void> getForCareerHeader(PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled);

    ConvertViewManager<Void> getForTransfersHeader();
}

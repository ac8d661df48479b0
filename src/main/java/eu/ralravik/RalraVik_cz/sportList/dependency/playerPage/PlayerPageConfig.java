package eu.ralravik.RalraVik_cz.sportList.dependency.playerPage;

import eu.ralravik.RalraVik_cz.view.playerpage.PlayerCareerColumnsType;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerTabTypes;

/**
 * How a sport's player page shows the career: the stat columns per kind of player, and whether
 * career rows open the team or league they name.
 */
public interface PlayerPageConfig {

    PlayerCareerColumnsTypeProvider getPlayerCareerColumnsTypeProvider();

    boolean getPlayerCareerNavigationEnabled();

    interface PlayerCareerColumnsTypeProvider {
        PlayerCareerColumnsType getPlayerCareerColumnsType(PlayerCareerTabTypes tabType);
    }
}

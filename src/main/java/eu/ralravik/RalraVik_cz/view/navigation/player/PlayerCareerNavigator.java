package eu.ralravik.RalraVik_cz.view.navigation.player;

import eu.ralravik.RalraVik_cz.sportList.dependency.playerPage.PlayerPageConfig;
import eu.ralravik.javalib.tabMenu.menuManager.TabSchemeItem;
import eu.ralravik.multiplatform.navigation.Navigator;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Clicks on a player's career rows. A career row carries no team or competition id, so it opens
 * no page: a row with sub-rows (a season with several competitions) opens or closes them, and the
 * list is redrawn through onRowsChanged. Other rows do nothing.
 */
public class PlayerCareerNavigator {

    public void handleOpenPage(PlayerPageConfig playerPageConfig,
                               int sportId,
                               PlayerCareerRowModel row,
                               TabSchemeItem.Id tabSchemeId,
                               Navigator navigator,
                               Function0<Unit> onRowsChanged) {
        if (!row.hasSubRows()) {
            return;
        }
        row.setSubRowsOpened(!row.hasSubRowsOpened());
        onRowsChanged.invoke();
    }
}

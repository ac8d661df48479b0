/*
 * Builds the player match rows once in the constructor: one wrapper per match with the match view
 * manager for the given type, each followed by a delimiter. getDataForTab ignores the tab and
 * returns a fresh copy of that list, and no tab menu is offered.
 */
package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProviderImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchesModel;

import java.util.ArrayList;
import java.util.List;

public final class PlayerPageSectionMatchesDataProviderImpl implements PlayerPageSectionDataProvider {

    final private ArrayList<TabListableInterface> list = new ArrayList<>();

    public PlayerPageSectionMatchesDataProviderImpl(PlayerMatchesModel playerMatchesModel, int type) {
        // getForMatch(type) is called once per match, so each row gets whatever manager the
        // provider returns for that call.
        PlayerConvertViewManagerProviderImpl convertViewManagerProvider = new PlayerConvertViewManagerProviderImpl();
        for (PlayerMatchModel rowModel : playerMatchesModel.getPlayerMatches()) {
            list.add(new TabFragmentListableWrapper(rowModel, convertViewManagerProvider.getForMatch(type), TabListableInterface.ViewType.PLAYER_ROW_MATCH));
            list.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
        }
    }

    @Override
    public List<TabListableInterface> getDataForTab(Tab tab) {
        // A copy is returned, so callers that add or remove items don't change the stored rows
        // seen by later calls.
        return new ArrayList<>(list);
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        // Null means this section has no tab menu.
        return null;
    }
}

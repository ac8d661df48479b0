package eu.ralravik.RalraVik_cz.data.player.page;

import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactoryImpl;
import eu.ralravik.RalraVik_cz.view.event.detail.TabFragmentListableWrapper;
import eu.ralravik.RalraVik_cz.view.fragment.detail.tabfragment.TabListableInterface;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProvider;
import eu.ralravik.RalraVik_cz.view.playerpage.PlayerConvertViewManagerProviderImpl;
import eu.ralravik.javalib.tabMenu.Menu;
import eu.ralravik.javalib.tabMenu.Tab;
import eu.ralravik.sharedlib.data.player.page.transfers.PlayerTransferList;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are built once in the constructor: the transfers header, then each transfer followed by a
 * delimiter. A player without transfers gets no rows. The tab argument is ignored.
 */
public final class PlayerPageSectionTransfersDataProviderImpl implements PlayerPageSectionDataProvider {

    final private ArrayList<TabListableInterface> list = new ArrayList<>();

    public PlayerPageSectionTransfersDataProviderImpl(PlayerTransferList playerTransferList) {
        List<TransferModel> transfers = playerTransferList.getTransfers();
        if (transfers == null || transfers.isEmpty()) {
            return;
        }
        PlayerConvertViewManagerProvider convertViewManagerProvider = new PlayerConvertViewManagerProviderImpl();
        list.add(new TabFragmentListableWrapper(null, convertViewManagerProvider.getForTransfersHeader(), TabListableInterface.ViewType.PLAYER_TRANSFERS_HEADER));
        for (TransferModel transferModel : transfers) {
            list.add(new TabFragmentListableWrapper(transferModel, convertViewManagerProvider.getForTransfers(), TabListableInterface.ViewType.PLAYER_TRANSFERS_ROW));
            list.add(DelimiterFactoryImpl.INSTANCE.makeForDetail());
        }
    }

    @Override
    public List<TabListableInterface> getDataForTab(Tab tab) {
        // A copy, so callers that change the returned list do not alter the cached rows.
        return new ArrayList<>(list);
    }

    @Override
    public Menu getMenuForTab(Tab tab) {
        // This section has no sub-menu.
        return null;
    }
}

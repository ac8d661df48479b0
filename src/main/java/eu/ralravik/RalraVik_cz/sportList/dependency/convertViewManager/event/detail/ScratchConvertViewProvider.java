/*
 * Supplies the managers for scratch-list rows. The player-row manager is built on the first
 * request and then cached; delimiter rows come from the injected DelimiterFactory. Player rows
 * inflate fragment_event_detail_scratch_player_row and bind it through
 * FragmentEventDetailScratchPlayerRowBinding.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.FragmentEventDetailScratchPlayerRowBinding;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.detail.list.PlayersRowModel;
import eu.ralravik.RalraVik_cz.view.event.detail.scratch.list.PlayersRowHolderFiller;
import eu.ralravik.RalraVik_cz.view.playerpage.click.PlayerPageNavigator;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;
import eu.ralravik.javalib.data.event.lineup.scratch.Player;

public class ScratchConvertViewProvider {

    private final DelimiterFactory delimiterFactory;

    private ConvertViewManager<PlayersRowModel<Player>> convertViewManager;

    public ScratchConvertViewProvider(DelimiterFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
    }

    /**
     * The navigator is used only on the first call. Later calls return the cached manager, which
     * keeps that first navigator whatever is passed.
     */
    public ConvertViewManager<PlayersRowModel<Player>> getPlayersRow(PlayerPageNavigator navigator) {
        if (convertViewManager == null) {
            PlayersRowHolderFiller playersRowFiller =
                    new PlayersRowHolderFiller(navigator);

            ClassBindingFactory<FragmentEventDetailScratchPlayerRowBinding> viewViewBindingFactory =
                    new ClassBindingFactory<>(FragmentEventDetailScratchPlayerRowBinding::bind, FragmentEventDetailScratchPlayerRowBinding.class);
            ViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_event_detail_scratch_player_row);

            convertViewManager = new ConvertViewManagerImpl<>(playersRowFiller, viewViewBindingFactory, viewFactory);
        }

        return convertViewManager;
    }

    /**
     * Nothing is cached here; makeCvm runs on every call, so whether a fresh manager comes back
     * each time depends on the DelimiterFactory.
     */
    public ConvertViewManager<Void> getDelimiterRow() {
        return delimiterFactory.makeCvm();
    }
}

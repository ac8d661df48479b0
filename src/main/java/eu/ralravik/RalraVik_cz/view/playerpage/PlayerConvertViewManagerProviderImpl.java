/*
 * Builds the ConvertViewManagers for the player page, each pairing a layout inflater, a view
 * binding factory and a row filler. Every public getter creates its manager on the first call and
 * returns that same instance afterwards, so arguments passed on later calls (columns type,
 * navigation flag, sport id) are not applied, and changing them needs a new provider. The career
 * league and team managers share one builder and differ only in the showLeague flag.
 */
package eu.ralravik.RalraVik_cz.view.playerpage;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.FragmentPlayerCareerHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentPlayerCareerLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.FragmentPlayerTransferLayoutBinding;
import eu.ralravik.RalraVik_cz.databinding.PlayerMatchBinding;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.WinLoseIconFiller;
import eu.ralravik.RalraVik_cz.view.playerpage.transfers.PlayerTransferViewFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.convertView.ConvertViewManagerFactory;
import eu.ralravik.sharedlib.data.player.page.career.PlayerCareerRowModel;
import eu.ralravik.sharedlib.data.player.page.matches.PlayerMatchModel;
import eu.ralravik.sharedlib.data.player.page.transfers.TransferModel;

public class PlayerConvertViewManagerProviderImpl implements PlayerConvertViewManagerProvider {

    /**
     * Cached managers, one per row kind; each is null until its getter is first called.
     */
    private ConvertViewManager<PlayerCareerRowModel> playerCareerLeagueManager;
    private ConvertViewManager<PlayerCareerRowModel> playerCareerTeamManager;
    private ConvertViewManager<TransferModel> transfersManager;
    private ConvertViewManager<PlayerMatchModel> playerMatchManager;
    private ConvertViewManager<Void> playerCareerHeaderManager;
    private ConvertViewManager<Void> transfersHeaderManager;

    /**
     * This builder caches nothing itself. Each call creates a new manager over the career row
     * layout, and the caller stores the result. With showLeague true, rows are labelled by league
     * and flag; with false, by team and logo.
     */
    private ConvertViewManager<PlayerCareerRowModel> getForCareer(boolean showLeague, PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled) {

        InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_player_career_layout);
        PlayerCareerFiller filler = new PlayerCareerFiller(showLeague, columnsType, careerNavigationEnabled);
        ClassBindingFactory viewBindingFactory =
                new ClassBindingFactory<>(FragmentPlayerCareerLayoutBinding::bind, FragmentPlayerCareerLayoutBinding.class);
        return new ConvertViewManagerImpl<>(filler, viewBindingFactory, viewFactory);
    }

    @Override
    public ConvertViewManager<Void> getForCareerHeader(PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled) {
        // Only columnsType reaches the header filler; careerNavigationEnabled has no effect on the
        // header.
        if (playerCareerHeaderManager == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_player_career_header_layout);
            PlayerCareerHeaderFiller filler = new PlayerCareerHeaderFiller(columnsType);
            ClassBindingFactory viewBindingFactory =
                    new ClassBindingFactory<>(FragmentPlayerCareerHeaderLayoutBinding::bind, FragmentPlayerCareerHeaderLayoutBinding.class);

            playerCareerHeaderManager = new ConvertViewManagerImpl<>(filler, viewBindingFactory, viewFactory);
        }
        return playerCareerHeaderManager;

    }

    @Override
    public ConvertViewManager<PlayerCareerRowModel> getForCareerLeague(PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled) {
        if (playerCareerLeagueManager == null) {
            playerCareerLeagueManager = getForCareer(true, columnsType, careerNavigationEnabled);
        }
        return playerCareerLeagueManager;
    }

    @Override
    public ConvertViewManager<PlayerCareerRowModel> getForCareerTeam(PlayerCareerColumnsType columnsType, boolean careerNavigationEnabled) {
        // This uses the same career layout with showLeague false and is cached separately from the
        // league manager, so both managers can exist at once.
        if (playerCareerTeamManager == null) {
            playerCareerTeamManager = getForCareer(false, columnsType, careerNavigationEnabled);
        }
        return playerCareerTeamManager;
    }

    @Override
    public ConvertViewManager<PlayerMatchModel> getForMatch(int sportId) {

        // sportId is captured into the filler only on the first call. The filler later uses it for
        // analytics and to choose the event detail screen when a match row is tapped.
        if (playerMatchManager == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.player_match);
            PlayerMatchFiller filler = new PlayerMatchFiller(new MgIconOrDateFiller(), new WinLoseIconFiller(), sportId);
            ClassBindingFactory viewBindingFactory =
                    new ClassBindingFactory<>(PlayerMatchBinding::bind, PlayerMatchBinding.class);
            playerMatchManager = new ConvertViewManagerImpl<>(filler, viewBindingFactory, viewFactory);
        }
        return playerMatchManager;
    }

    @Override
    public ConvertViewManager<TransferModel> getForTransfers() {

        if (transfersManager == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.fragment_player_transfer_layout);
            PlayerTransferViewFiller filler = new PlayerTransferViewFiller();
            ClassBindingFactory viewBindingFactory =
                    new ClassBindingFactory<>(FragmentPlayerTransferLayoutBinding::bind, FragmentPlayerTransferLayoutBinding.class);

            transfersManager = new ConvertViewManagerImpl<>(filler, viewBindingFactory, viewFactory);
        }
        return transfersManager;
    }

    @Override
    public ConvertViewManager<Void> getForTransfersHeader() {

        // This manager is built from the header layout alone through ConvertViewManagerFactory,
        // without the filler and binding factory that the other managers use.
        if (transfersHeaderManager == null) {
            transfersHeaderManager = ConvertViewManagerFactory.makeLayoutInflateConvertViewManager(R.layout.fragment_player_transfer_header_layout);
        }
        return transfersHeaderManager;
    }
}

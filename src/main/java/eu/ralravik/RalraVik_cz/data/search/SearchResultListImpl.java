/*
 * Builds the search result list shown by DataAdapter. Each add method converts a raw model into a
 * SearchItem, then wraps it with that kind's convert-view manager, click listener and view type.
 * getAdapterItems turns the collected results into rows: a no-results message when nothing was
 * kept, otherwise an optional popular-searches header and each result followed by a delimiter.
 * setIsMyFavorite alters the participant filler that the team rows render through.
 */
package eu.ralravik.RalraVik_cz.data.search;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.net.updater.SearchUpdater;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.list.DataAdapter;
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantModelConverter;
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.participant.ParticipantResultItemHolder;
import eu.ralravik.RalraVik_cz.view.search.player.PlayerModelConverter;
import eu.ralravik.RalraVik_cz.view.search.player.PlayerResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.player.PlayerResultItemHolder;
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchItem;
import eu.ralravik.RalraVik_cz.view.search.resultItem.SearchResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentModelConverter;
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentResultItemFiller;
import eu.ralravik.RalraVik_cz.view.search.tournament.TournamentResultItemHolder;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.core.translate.Translate;
import eu.ralravik.javalib.data.search.ParticipantResultItemModel;
import eu.ralravik.javalib.data.search.TournamentResultItemModel;
import eu.ralravik.multiplatform.navigation.Destination;

import java.util.ArrayList;
import java.util.List;

public class SearchResultListImpl implements SearchResultList {

    private final List<SearchResultAdapterItem> results = new ArrayList<>();
    private final ConvertViewManager<SearchItem.Participant.Team> participantConvertViewManager;
    private final ConvertViewManager<SearchItem.Participant.Player> playerConvertViewManager;
    private final ConvertViewManager<SearchItem.Competition> tournamentConvertViewManager;
    private final SearchUpdater.SearchType searchType;
    private final DelimiterFactory delimiterFactory;

    private final ParticipantModelConverter participantModelConverter;
    private final PlayerModelConverter playerModelConverter;
    private final TournamentModelConverter tournamentModelConverter;

    /**
     * Teams open the participant page and players open the player page, both keyed by the result's
     * sport id and participant id.
     */
    private final SearchResultItemClickedListener<SearchItem.Participant.Team> onClickToParticipantPage =
            (team, navigator) -> navigator.navigateWithinAppTo(new Destination.ParticipantPage(
                    team.getSportId(),
                    team.getParticipantId()
            ));

    private final SearchResultItemClickedListener<SearchItem.Participant.Player> onClickToPlayerPage =
            (player, navigator) -> navigator.navigateWithinAppTo(new Destination.PlayerPage(
                    player.getSportId(),
                    player.getParticipantId()
            ));

    /**
     * Competitions must choose between a single league stage and a stage list, so their listener
     * is a separate class.
     */
    private final SearchResultItemClickedListener<SearchItem.Competition> onClickToTournamentPage =
            new TournamentResultItemClickedListener();

    /**
     * Kept as a field because setIsMyFavorite changes it after construction.
     */
    private final ParticipantResultItemFiller participantResultItemFiller;


    public SearchResultListImpl(
            SearchUpdater.SearchType searchType,
            DelimiterFactory delimiterFactory,
            ParticipantModelConverter participantModelConverter,
            PlayerModelConverter playerModelConverter,
            TournamentModelConverter tournamentModelConverter
    ) {

        this.searchType = searchType;
        this.delimiterFactory = delimiterFactory;

        this.participantModelConverter = participantModelConverter;
        this.playerModelConverter = playerModelConverter;
        this.tournamentModelConverter = tournamentModelConverter;

        // One filler and one view factory inflating search_result_item_layout are shared by all
        // three managers. Each manager gets its own holder class factory and its own kind-specific
        // filler wrapped around the shared one.
        final SearchResultItemFiller fillerImpl = new SearchResultItemFiller();
        final InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.search_result_item_layout);
        participantResultItemFiller = new ParticipantResultItemFiller(fillerImpl);
        ClassViewHolderFactory participantViewHolderFactory = new ClassViewHolderFactory<>(ParticipantResultItemHolder.class);
        this.participantConvertViewManager = new ConvertViewManagerImpl<>(participantResultItemFiller, participantViewHolderFactory, viewFactory);
        ClassViewHolderFactory playerViewHolderFactory = new ClassViewHolderFactory<>(PlayerResultItemHolder.class);
        this.playerConvertViewManager = new ConvertViewManagerImpl<>(new PlayerResultItemFiller(fillerImpl), playerViewHolderFactory, viewFactory);
        ClassViewHolderFactory tournamentViewHolderFactory = new ClassViewHolderFactory<>(TournamentResultItemHolder.class);
        this.tournamentConvertViewManager = new ConvertViewManagerImpl<>(new TournamentResultItemFiller(fillerImpl), tournamentViewHolderFactory, viewFactory);

    }

    /**
     * The converter may return null, in which case the result is dropped without error. Kept
     * results are shown in the order these add methods are called.
     */
    public void addParticipantResultItem(ParticipantResultItemModel resultItem) {

        SearchItem.Participant.Team participantResultItem = participantModelConverter.convert(resultItem);
        if (participantResultItem == null) {
            return;
        }

        final SearchResultAdapterItem<SearchItem.Participant.Team> item =
                new SearchResultAdapterItem<>(participantConvertViewManager, participantResultItem, onClickToParticipantPage, SearchViewTypes.RESULT_PARTICIPANT);
        results.add(item);
    }

    /**
     * Same flow as for teams, but the player converter turns the ParticipantResultItemModel into a
     * player row with the player page listener.
     */
    public void addPlayerResultItem(ParticipantResultItemModel playerResultItem) {

        SearchItem.Participant.Player playerItem = playerModelConverter.convert(playerResultItem);
        if (playerItem == null) {
            return;
        }

        final SearchResultAdapterItem<SearchItem.Participant.Player> item =
                new SearchResultAdapterItem<>(playerConvertViewManager, playerItem, onClickToPlayerPage, SearchViewTypes.RESULT_PLAYER);
        results.add(item);
    }

    public void addTournamentResultItem(TournamentResultItemModel tournamentResultItemModel) {

        final SearchItem.Competition competitionItem = tournamentModelConverter.convert(tournamentResultItemModel);
        if (competitionItem == null) {
            return;
        }

        final SearchResultAdapterItem<SearchItem.Competition> item =
                new SearchResultAdapterItem<>(tournamentConvertViewManager, competitionItem, onClickToTournamentPage, SearchViewTypes.RESULT_TOURNAMENT);
        results.add(item);
    }

    @Override
    public List<DataAdapter.AdapterItem> getAdapterItems() {
        List<DataAdapter.AdapterItem> items = new ArrayList<>();
        if (results.isEmpty()) {
            items.add(new SearchMsgAdapterItem(Translate.INSTANCE.get(R.string.PHP_TRANS_SEARCH_NO_RESULTS)));
        } else {
            if (searchType == SearchUpdater.SearchType.TOP_QUERY) {
                items.add(new HeaderAdapterItem(2, Translate.INSTANCE.get(R.string.PHP_TRANS_SEARCH_MOST_POPULAR_SEARCHES)));
            }

            for (SearchResultAdapterItem u : results) {
                items.add(u);
                // Each result, including the last, is followed by a fresh delimiter item from the
                // factory.
                items.add(delimiterFactory.makeAdapterItem());
            }
        }
        return items;
    }

    @Override
    public void setIsMyFavorite(boolean isMyFavorite) {
        participantResultItemFiller.setIsMyFavorite(isMyFavorite);
    }
}

/*
 * Supplies the ranking list with a view manager for each kind of row: the ranking header, section
 * headers, rows with one or two participants, delimiters and the empty screen. The four row
 * managers are built lazily on first request and then kept in fields, so later calls return the
 * same object. Each pairs a filler that writes data into the row, a binding factory for the
 * layout's binding class and an inflater for the layout resource. Delimiters come from the
 * delimiter factory on every call, and the empty-list view is taken from the standings row
 * factory.
 */
package eu.ralravik.RalraVik_cz.view.rankingList;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.databinding.RankingListHeaderBinding;
import eu.ralravik.RalraVik_cz.databinding.RankingListItemBinding;
import eu.ralravik.RalraVik_cz.databinding.RankingListItemTwoParticipantsBinding;
import eu.ralravik.RalraVik_cz.databinding.StandingCountryHeaderLayoutBinding;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.EmptyScreenModel;
import eu.ralravik.RalraVik_cz.view.util.ClassBindingFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.javalib.data.ranking.ParticipantPageEnableResolverImpl;
import eu.ralravik.javalib.data.ranking.Ranking;
import eu.ralravik.javalib.data.ranking.RankingRow;
import eu.ralravik.multiplatform.time.TimeZoneProviderImpl;

public class RowFactoryImpl implements RowFactory {

    private final eu.ralravik.RalraVik_cz.view.standings.RowFactory standingsRowFactory;
    private final DelimiterFactory delimiterFactory;
    private final Sport sport;
    /**
     * Lazy caches that stay null until the matching getter first runs. From then on, one manager
     * serves every row of that kind.
     */
    private ConvertViewManager<Ranking> headerConvertView;
    private ConvertViewManager<String> rowHeaderConvertView;
    private ConvertViewManager<RankingRow> rowOneParticipantConvertView;
    private ConvertViewManager<RankingRow> rowTwoParticipantsConvertView;

    public RowFactoryImpl(eu.ralravik.RalraVik_cz.view.standings.RowFactory standingsRowFactory, DelimiterFactory delimiterFactory, Sport sport) {
        this.standingsRowFactory = standingsRowFactory;
        this.delimiterFactory = delimiterFactory;
        this.sport = sport;
    }

    @Override
    public ConvertViewManager<Ranking> getHeaderWithDelimiterListConvertView() {
        // Built once with the shared time-zone provider instance, so the header's time formatting
        // follows that provider.
        if (headerConvertView == null) {
            headerConvertView = new ConvertViewManagerImpl<>(
                new HeaderHolderFiller(TimeZoneProviderImpl.INSTANCE),
                new ClassBindingFactory<>(StandingCountryHeaderLayoutBinding::bind, StandingCountryHeaderLayoutBinding.class),
                new InflaterViewFactory(R.layout.standing_country_header_layout)
            );
        }

        return headerConvertView;
    }

    @Override
    public ConvertViewManager<String> getRowHeaderConvertView() {
        if (rowHeaderConvertView == null) {
            rowHeaderConvertView = new ConvertViewManagerImpl<>(
                new HeaderFillerImpl(),
                new ClassBindingFactory<>(RankingListHeaderBinding::bind, RankingListHeaderBinding.class),
                new InflaterViewFactory(R.layout.ranking_list_header)
            );
        }

        return rowHeaderConvertView;
    }

    @Override
    public ConvertViewManager<RankingRow> getRowOneParticipantConvertView() {
        if (rowOneParticipantConvertView == null) {
            // Whether a participant row links to its page is fixed from the sport when this
            // manager is first built. A later change to the sport's flag will not reach the cached
            // manager.
            rowOneParticipantConvertView = new ConvertViewManagerImpl<>(
                    new ParticipantFillerImpl(
                            new DefaultItemFiller(),
                            new ParticipantPageEnableResolverImpl(sport.isParticipantPageEnabled())
                    ),
                    new ClassBindingFactory<>(RankingListItemBinding::bind, RankingListItemBinding.class),
                    new InflaterViewFactory(R.layout.ranking_list_item)
            );
        }
        return rowOneParticipantConvertView;
    }

    @Override
    public ConvertViewManager<RankingRow> getRowTwoParticipantsConvertView() {
        if (rowTwoParticipantsConvertView == null) {
            // Unlike the one-participant manager, no page-enable resolver is passed, so this
            // filler gets no per-sport participant-page setting.
            rowTwoParticipantsConvertView = new ConvertViewManagerImpl<>(
                    new TwoParticipantsFillerImpl(new DefaultItemFiller()),
                    new ClassBindingFactory<>(RankingListItemTwoParticipantsBinding::bind, RankingListItemTwoParticipantsBinding.class),
                    new InflaterViewFactory(R.layout.ranking_list_item_two_participants)
            );
        }
        return rowTwoParticipantsConvertView;
    }

    @Override
    public ConvertViewManager<Void> getDelimiter() {
        // Not cached here, so each call returns whatever makeCvm gives.
        return delimiterFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<EmptyScreenModel> getEmptyListConvertView() {
        // The standings empty screen is reused rather than a ranking-specific one.
        return standingsRowFactory.getEmptyListConvertView();
    }

}

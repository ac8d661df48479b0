/*
 * Supplies the convert view managers for the mixed rows of a participant page: duel result rows,
 * race rows, category headers, league headers, section headers, delimiters and the empty-list
 * message. Most are built on first request and cached in fields. Each joins an inflater for a
 * layout, a holder factory for a holder class and a filler in a ConvertViewManagerImpl. Entity
 * rows are further wrapped in a ModelTransformConvertViewManager that turns the entity into a row
 * model first. League headers and delimiters come from other providers, and the empty-message
 * manager is made anew on each call.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import android.content.Context;
import android.view.View;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.sportList.Dependency;
import eu.ralravik.RalraVik_cz.sportList.DependencyConfig;
import eu.ralravik.RalraVik_cz.sportList.Sport;
import eu.ralravik.RalraVik_cz.sportList.dependency.event.formatter.EventResultFillerResolver;
import eu.ralravik.RalraVik_cz.view.EventWinnerHighlightFiller;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.EmptyListMessageFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.WinnerModelFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.RalraVik_cz.view.util.ViewPassHolderFactory;

public class MixedConvertViewManagerProviderImpl implements MixedConvertViewManagerProvider {

    /**
     * One instance is shared by every duel-result manager this provider builds, including those
     * rebuilt after a sport change.
     */
    private EventWinnerHighlightFiller highlightFiller = new EventWinnerHighlightFiller();

    private final DelimiterFactory delimiterFactory;

    /**
     * Valid only together with duelOneResultSport; the pair is replaced as a whole.
     */
    private ConvertViewManager<EventEntity> duelOneResultCVM;
    private Sport duelOneResultSport;
    private ConvertViewManager<LeagueEntity> headerCVM;
    private ConvertViewManager<EventEntity> raceRowCVM;
    private ConvertViewManagerImpl<SectionViewHolder, Void> sectionCVM;

    public MixedConvertViewManagerProviderImpl(DelimiterFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public ConvertViewManager<EventEntity> getForDuelOneResultRow(Sport sport) {
        // The cache holds the manager for the last requested sport and is rebuilt when the sport
        // changes.
        if(duelOneResultCVM == null || duelOneResultSport != sport) {
            // Sports are compared by reference, so a different Sport object, even an equal one,
            // forces a rebuild, and alternating between two sports rebuilds on every call.
            duelOneResultSport = sport;
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.event_list_one_result);
            // The result filler depends on the sport's dependency config, which is why this
            // manager is tied to a sport while the other cached managers are not.
            EventResultFillerResolver eventResultFillerResolver = Dependency.getForConfig(DependencyConfig.forSport(sport)).getEventResultFillerResolver();
            DuelOneResultFiller filler = new DuelOneResultFiller(
                    eventResultFillerResolver.getForParticipantPage(),
                    new MgIconOrDateFiller(),
                    new EventDetailOnClickListenerFactory(),
                    highlightFiller,
                    new WinnerModelFactory());
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(DuelOneResultHolder.class);
            ConvertViewManagerImpl convertViewManagerImpl = new ConvertViewManagerImpl<>(
                    filler,
                    viewHolderFactory,
                    inflaterViewFactory);
            // The transformer converts each EventEntity into a duel row model before the inner
            // manager fills the DuelOneResultHolder.
            DuelOneResultRowModelTransformer transformer = new DuelOneResultRowModelTransformer();
            duelOneResultCVM = new ModelTransformConvertViewManager<>(transformer, convertViewManagerImpl);
        }
        return duelOneResultCVM;
    }

    @Override
    public ConvertViewManager<LeagueEntity> getForHeader() {
        // Built once and kept for the provider's lifetime, because nothing in it depends on the
        // sport.
        if(headerCVM == null) {
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.participant_page_header_small);
            CategoryNameFiller filler = new CategoryNameFiller();
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(CategoryNameViewHolder.class);
            ConvertViewManagerImpl convertViewManagerImpl = new ConvertViewManagerImpl<>(
                    filler,
                    viewHolderFactory,
                    inflaterViewFactory
            );
            CategoryNameModelTransformer transformer = new CategoryNameModelTransformer();
            headerCVM = new ModelTransformConvertViewManager<>(transformer, convertViewManagerImpl);
        }
        return headerCVM;
    }

    @Override
    public ConvertViewManager<LeagueEntity> getForLeagueHeader(Sport sport) {
        // Not cached here: each call asks the sport's dependency config for its resolver, so any
        // reuse depends on that resolver.
        return Dependency.getForConfig(DependencyConfig.forSport(sport))
                .convertViewManagerResolver()
                .forFirstParticipantPageLeagueHeader();
    }

    @Override
    public ConvertViewManager<EventEntity> getForRow() {
        // Built once, like the header; the rank, date and time fillers and the click listener
        // factory do not vary by sport here.
        if(raceRowCVM == null) {
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.participant_page_row_no_duel_racing);
            RaceRowFiller filler = new RaceRowFiller(
                    new ParticipantRankFiller(NetTranslate.instance(), true),
                    new MgIconOrDateFiller(),
                    new TimeFormatterImpl(),
                    new EventDetailOnClickListenerFactory()
            );
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(ParticipantPageRacingHolder.class);
            ConvertViewManagerImpl convertViewManagerImpl = new ConvertViewManagerImpl<>(
                    filler,
                    viewHolderFactory,
                    inflaterViewFactory
            );
            // Turns each EventEntity into the racing row model that RaceRowFiller expects.
            ParticipantPageRacingModelTransformer transformer = new ParticipantPageRacingModelTransformer();
            raceRowCVM = new ModelTransformConvertViewManager<>(transformer, convertViewManagerImpl);
        }
        return raceRowCVM;
    }

    @Override
    public ConvertViewManager<Void> getForSection() {
        // The section header has no data (model type Void), so the inflated layout is shown
        // unchanged.
        if(sectionCVM == null) {
            InflaterViewFactory inflaterViewFactory = new InflaterViewFactory(R.layout.participant_page_header_tournament_rank);
            // Does nothing, because nothing in this header changes from row to row.
            ViewHolderFiller<SectionViewHolder, Void> holderFiller = new ViewHolderFiller<SectionViewHolder, Void>() {
                @Override
                public void fillHolder(Context context, SectionViewHolder holder, Void value) {
                }
            };
            ClassViewHolderFactory viewHolderFactory = new ClassViewHolderFactory<>(SectionViewHolder.class);
            sectionCVM = new ConvertViewManagerImpl<>(
                    holderFiller,
                    viewHolderFactory,
                    inflaterViewFactory
            );
        }
        return sectionCVM;
    }

    @Override
    public ConvertViewManager<Void> getForDelimiter() {
        // Delegates on every call; whether the result is new or shared is up to the delimiter
        // factory.
        return delimiterFactory.makeCvm();
    }

    @Override
    public ConvertViewManager<String> getForEmptyMsg() {
        // Created fresh on each call instead of being cached in a field like the row and header
        // managers.
        return new ConvertViewManagerImpl<>(
                new EmptyListMessageFiller(),
                new ViewPassHolderFactory<String>(),
                new InflaterViewFactory(R.layout.fragment_event_list_empty_layout)
        );
    }

    /**
     * Holder for the section header; it keeps only the inflated root, since the empty filler never
     * touches any child view.
     */
    public static class SectionViewHolder {
        public final View root;

        public SectionViewHolder(View root) {
            this.root = root;
        }
    }
}

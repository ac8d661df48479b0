/*
 * Supplies the view managers that build the participant page race list: a league header, a race
 * row and a delimiter. The header and row managers are each assembled on first request and then
 * returned from a field. Each one pairs a model transformer, which turns the entity into a view
 * model, with a ConvertViewManagerImpl that inflates a layout, creates a view holder from a class
 * and fills it.
 */
package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.R;
import eu.ralravik.RalraVik_cz.data.EventEntity;
import eu.ralravik.RalraVik_cz.data.LeagueEntity;
import eu.ralravik.RalraVik_cz.net.NetTranslate;
import eu.ralravik.RalraVik_cz.view.delimiter.DelimiterFactory;
import eu.ralravik.RalraVik_cz.view.event.list.item.ParticipantRankFiller;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.InflaterViewFactory;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewHolderFiller;
import eu.ralravik.javalib.data.ModelTransformer;

public class RaceConvertViewManagerProviderImpl implements RaceConvertViewManagerProvider {

    private ConvertViewManager<LeagueEntity> headerCVM;
    private ConvertViewManager<EventEntity> raceRowCVM;
    /**
     * Used only by getForDelimiter; it is the only collaborator passed in from outside.
     */
    private final DelimiterFactory delimiterFactory;

    public RaceConvertViewManagerProviderImpl(DelimiterFactory delimiterFactory) {
        this.delimiterFactory = delimiterFactory;
    }

    @Override
    public ConvertViewManager<LeagueEntity> getForHeader() {
        // On the first call this builds the header pipeline; later calls return the same instance,
        // so every header row goes through one shared transformer and filler.
        if(headerCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.participant_page_header_small);
            CategoryNameFiller filler = new CategoryNameFiller();
            ClassViewHolderFactory<CategoryNameViewHolder> viewHolderFactory = new ClassViewHolderFactory<>(CategoryNameViewHolder.class);
            ConvertViewManagerImpl impl = new ConvertViewManagerImpl<>(filler, viewHolderFactory, viewFactory);
            CategoryNameModelTransformer modelTransformer = new CategoryNameModelTransformer();
            headerCVM = new ModelTransformConvertViewManager<>(modelTransformer, impl);
        }
        return headerCVM;
    }

    @Override
    public ConvertViewManager<EventEntity> getForRow() {
        if(raceRowCVM == null) {
            InflaterViewFactory viewFactory = new InflaterViewFactory(R.layout.participant_page_row_no_duel_racing);
            // The row filler combines a rank filler, the date filler, a time formatter for the
            // rank column of scheduled races, and a factory for the row's click listener.
            ViewHolderFiller<ParticipantPageRacingHolder, ParticipantPageRacingModel> filler =
                    new RaceRowFiller(new ParticipantRankFiller(NetTranslate.instance(), true), new MgIconOrDateFiller(), new TimeFormatterImpl(), new EventDetailOnClickListenerFactory());
            ClassViewHolderFactory<ParticipantPageRacingHolder> viewHolderFactory = new ClassViewHolderFactory<>(ParticipantPageRacingHolder.class);
            ConvertViewManagerImpl impl = new ConvertViewManagerImpl<>(filler, viewHolderFactory, viewFactory);

            // Turns each EventEntity into the racing model that RaceRowFiller reads. It refills
            // one shared model object on each call.
            ModelTransformer<EventEntity, ParticipantPageRacingModel> modelTransformer = new ParticipantPageRacingModelTransformer();
            raceRowCVM = new ModelTransformConvertViewManager<>(modelTransformer, impl);
        }
        return raceRowCVM;
    }

    @Override
    public ConvertViewManager<Void> getForDelimiter() {
        // Not kept in a field: the delimiter factory is asked for a manager on every call.
        return delimiterFactory.makeCvm();
    }

}

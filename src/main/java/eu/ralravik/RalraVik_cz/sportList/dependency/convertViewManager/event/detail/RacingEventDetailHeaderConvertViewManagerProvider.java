/*
 * Gives one header manager for the detail of race events. It combines a participant filler, a
 * columns filler that shows time then gap, and a text with background filler into a
 * RaceViewFiller. A model transformer puts that filler in front, and the finished manager is kept
 * in a field. The event passed in plays no part in which manager is returned.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.detail.header.ParticipantLogoFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ColumnsDetailType;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.ParticipantHolderFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceViewFiller;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceViewHolder;
import eu.ralravik.RalraVik_cz.view.event.detail.header.noduel.RaceViewModelTransformer;
import eu.ralravik.RalraVik_cz.view.event.summary.RaceStageClickListenerFiller;
import eu.ralravik.RalraVik_cz.view.util.ClassViewHolderFactory;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManagerImpl;
import eu.ralravik.RalraVik_cz.view.util.ModelTransformConvertViewManager;
import eu.ralravik.RalraVik_cz.view.util.ViewFactory;
import eu.ralravik.multiplatform.ui.widgetFiller.TextWithBackgroundFiller;

/**
 * Supplies the race event detail header: the participant, the main stage's time and gap, and the
 * info line. Built on the first call and reused for every later event.
 */
public class RacingEventDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {
    /**
     * Null until the first request, then holds the one manager for every event.
     */
    private ConvertViewManager<EventModel> racingEventDetailHeaderConvertView;

    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(EventModel model) {
        // Built once; later calls skip this block and return the stored manager.
        if (racingEventDetailHeaderConvertView == null) {
            // the header view is the parent group itself
            ViewFactory headerViewFactory = (context, parent) -> parent;
            RaceViewFiller filler = new RaceViewFiller(
                    new ParticipantHolderFiller(new ParticipantLogoFiller()),
                    new ColumnsDetailFiller(new ColumnsDetailType[]{ColumnsDetailType.TIME, ColumnsDetailType.GAP}, new RaceStageClickListenerFiller()),
                    new TextWithBackgroundFiller()
            );
            // The transformer turns each EventModel into the model the race filler reads; holders
            // are RaceViewHolder instances made from their class.
            racingEventDetailHeaderConvertView = new ModelTransformConvertViewManager<>(
                    new RaceViewModelTransformer(),
                    new ConvertViewManagerImpl<>(filler, new ClassViewHolderFactory<>(RaceViewHolder.class), headerViewFactory)
            );
        }
        return racingEventDetailHeaderConvertView;
    }
}

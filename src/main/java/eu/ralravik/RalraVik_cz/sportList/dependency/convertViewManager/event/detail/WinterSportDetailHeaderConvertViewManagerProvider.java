/*
 * Gives the detail header manager for winter sport events, keyed by the discipline of each event.
 * On a request it reads the event's sport type, looks up a stored manager, and builds one on a
 * miss. The build uses the same parts as the race header, except that the columns filler gets the
 * discipline's columns. The new manager is then cached under that sport type. One provider can so
 * serve several disciplines, each with its own columns.
 */
package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.sportList.SportType;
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

import java.util.EnumMap;
import java.util.Map;

/**
 * Supplies the winter sports event detail header. The main stage's columns follow the discipline:
 * jump length and points for ski jumping, shooting, time and gap for biathlon, time and gap for the
 * others. One manager per discipline, built on its first event and reused.
 */
public class WinterSportDetailHeaderConvertViewManagerProvider implements DetailHeaderConvertViewManagerProvider {
    /**
     * One manager per sport type read from the events; the entries are never replaced once stored.
     */
    private final Map<SportType, ConvertViewManager<EventModel>> convertViewBySportType = new EnumMap<>(SportType.class);

    /**
     * Returns a new array on each call. Example: BIATHLON gives SHOOTING_BIATHLON, TIME, GAP, in
     * that column order; any type other than SKI_JUMPING and BIATHLON gives TIME, GAP.
     */
    static ColumnsDetailType[] getColumnsDetailTypes(SportType sportType) {
        if (sportType == SportType.SKI_JUMPING) {
            return new ColumnsDetailType[]{ColumnsDetailType.LENGTH_SKI_JUMP, ColumnsDetailType.POINTS};
        } else if (sportType == SportType.BIATHLON) {
            return new ColumnsDetailType[]{ColumnsDetailType.SHOOTING_BIATHLON, ColumnsDetailType.TIME, ColumnsDetailType.GAP};
        }
        return new ColumnsDetailType[]{ColumnsDetailType.TIME, ColumnsDetailType.GAP};
    }

    @Override
    public ConvertViewManager<EventModel> getConvertViewProvider(EventModel model) {
        // The key comes from the event's own sport, not from the config, so events of different
        // disciplines get different managers.
        SportType sportType = model.sport.getSportType();
        ConvertViewManager<EventModel> convertView = convertViewBySportType.get(sportType);
        if (convertView == null) {
            // the header view is the parent group itself
            ViewFactory headerViewFactory = (context, parent) -> parent;
            RaceViewFiller filler = new RaceViewFiller(
                    new ParticipantHolderFiller(new ParticipantLogoFiller()),
                    new ColumnsDetailFiller(getColumnsDetailTypes(sportType), new RaceStageClickListenerFiller()),
                    new TextWithBackgroundFiller()
            );
            convertView = new ModelTransformConvertViewManager<>(
                    new RaceViewModelTransformer(),
                    new ConvertViewManagerImpl<>(filler, new ClassViewHolderFactory<>(RaceViewHolder.class), headerViewFactory)
            );
            // Stored so the next event of this discipline gets the same instance back.
            convertViewBySportType.put(sportType, convertView);
        }
        return convertView;
    }
}

package eu.ralravik.RalraVik_cz.sportList.dependency.convertViewManager.event.detail;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.util.ConvertViewManager;

/**
 * Gives the convert view manager that draws an event's detail header; HeaderViewType picks the
 * provider for a sport.
 */
public interface DetailHeaderConvertViewManagerProvider {
    ConvertViewManager<EventModel> getConvertViewProvider(EventModel model);
}

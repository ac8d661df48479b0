package eu.ralravik.RalraVik_cz.view.participantPage;

import eu.ralravik.RalraVik_cz.data.EventModel;
import eu.ralravik.RalraVik_cz.view.event.list.item.filler.MgIconOrDateModel;

/**
 * One duel of a participant page: both participants' names, the date and the event behind it.
 */
public interface DuelOneResultRowModel {

    String getHome();

    String getAway();

    MgIconOrDateModel getDateModel();

    EventModel getEventModel();
}
